package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.DataModel;
import biz.c24.io.api.data.FormEnum;
import biz.c24.io.api.data.IDGeneratorMethodEnum;
import biz.c24.io.api.presentation.XMLSink;
import biz.c24.io.api.presentation.XMLSource;

/**
 * The DataModel for the xmldsig-core-schema.
 */
public class XmldsigcoreschemaDataModel extends DataModel {
    
    // protected constructor
    // calls init() if called with the boolean true
    // (call with false if you want to call init() yourself)
    protected XmldsigcoreschemaDataModel(boolean doInit) {
        // Passing false lets the caller run init itself after construction, as getInstance does.
        if (doInit) init();
    }
    
    // factory method
    static Class xmldsigcoreschemaDataModelRef;
    public static XmldsigcoreschemaDataModel getInstance() {
        if (!initialized) {
            synchronized ((xmldsigcoreschemaDataModelRef==null)?(xmldsigcoreschemaDataModelRef=classForName("org.w3.x2000.x09.xmldsig.XmldsigcoreschemaDataModel")):xmldsigcoreschemaDataModelRef) {
                if (instance == null) {
                    // Built with false and initialised explicitly, so that init runs exactly once,
                    // inside the lock.
                    instance = new XmldsigcoreschemaDataModel(false);
                    instance.init();
                    initialized = true;
                }
            }
        }
        return instance;
    }
    
    private void init() {
        setName("xmldsig-core-schema");
        // All qualified elements of this model belong to this namespace; the wildcard in
        // X509DataType-SG2 excludes it through ##other.
        setTargetNamespace("http://www.w3.org/2000/09/xmldsig#");
        setUserVersion("0.1");
        // Local elements are namespace-qualified, while attributes are left unqualified.
        setElementFormDefault(FormEnum.QUALIFIED);
        setAttributeFormDefault(FormEnum.UNQUALIFIED);
        setIdGeneratorMethodDefault(IDGeneratorMethodEnum.NATIVE);
        
        // XML is both the default input and the default output format for documents of this model.
        setSource(new XMLSource());
        setSink(new XMLSink());
        
    }
    // singleton instance
    private static XmldsigcoreschemaDataModel instance;
    
    private static volatile boolean initialized = false;
    /*
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException cnfe) {
            NoClassDefFoundError error = new NoClassDefFoundError();
            error.initCause(cnfe);
            throw error;
        }
    }
    
}
