/*
 * Describes the X509IssuerSerialType schema type as a singleton descriptor. It is a sequence of
 * exactly one X509IssuerName string and exactly one X509SerialNumber integer, whose valid object
 * class is X509IssuerSerialType. getInstance builds it once under a lock on its own Class object,
 * runs init, then sets a volatile flag checked on the unlocked fast path. X509IssuerSerialType's
 * no-argument constructor calls this getInstance, and X509DataTypeClass names this class for its
 * X509IssuerSerial element.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;

public class X509IssuerSerialTypeClass extends ComplexDataType {
    
    
    protected static X509IssuerSerialTypeClass instance = null;
    protected X509IssuerSerialTypeClass(){
    }
    
    // initialise abstract variables
    protected void init() {
        //set name
        setName("X509IssuerSerialType");
        setModel(XmldsigcoreschemaDataModel.getInstance());
        //set valid class
        setValidObjectClass((x509IssuerSerialTypeRef==null)?(x509IssuerSerialTypeRef=classForName("org.w3.x2000.x09.xmldsig.X509IssuerSerialType")):x509IssuerSerialTypeRef);
        setContentModel(ContentModelEnum.SEQUENCE);
        
        // Declarations are added in sequence order, issuer name before serial number.
        addElementDecl(new Element("X509IssuerName", 1,1,(genericStringDataTypeRef==null)?(genericStringDataTypeRef=classForName("biz.c24.io.api.data.GenericStringDataType")):genericStringDataTypeRef,XmldsigcoreschemaDataModel.getInstance()));
        addElementDecl(new Element("X509SerialNumber", 1,1,(integerDataTypeRef==null)?(integerDataTypeRef=classForName("biz.c24.io.api.data.IntegerDataType")):integerDataTypeRef,XmldsigcoreschemaDataModel.getInstance()));
    }
    
    /* override readResolve so that singleton pattern is maintained */
    private java.lang.Object readResolve() {
        return getInstance();
    }
    /**
     * Class caches local to this file, separate from the same-named fields in X509DataTypeClass.
     */
    static Class genericStringDataTypeRef;
    static Class integerDataTypeRef;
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
    
    
    static Class x509IssuerSerialTypeClassRef;
    static Class x509IssuerSerialTypeRef;
    public static DataType getInstance() {
        if (! initialized) {
            // Locks on this class's own Class object; the recheck inside ensures only one instance
            // is created when threads race.
            synchronized ((x509IssuerSerialTypeClassRef==null)?(x509IssuerSerialTypeClassRef=classForName("org.w3.x2000.x09.xmldsig.X509IssuerSerialTypeClass")):x509IssuerSerialTypeClassRef) {
                if (instance == null) {
                    // The instance is set before init and initialized only after it, so a caller
                    // on the fast path never gets an unfinished descriptor.
                    instance = new X509IssuerSerialTypeClass();
                    instance.init();
                    initialized = true;
                }
            }
        }
        return instance;
    }
    
    /**
     * A static field, false from class initialization, before any call to getInstance.
     */
    private static volatile boolean initialized = false;
}
