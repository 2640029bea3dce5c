/*
 * Describes the XML Signature "DigestMethodType" complex type as one shared, lazily built type
 * object. getInstance creates it under a lock on this class's own Class object, and init then sets
 * its name, model and bound object class. init also declares mixed sequence content made of one
 * wildcard element and one required "Algorithm" attribute typed as a URI. Each Class reference is
 * looked up by name through loadClass and cached in a static field the first time it is needed.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.AnyElement;
import biz.c24.io.api.data.Attribute;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.ProcessContentsEnum;

/**
 * Data binding component for complexType "DigestMethodType"
 */
public class DigestMethodTypeClass
    extends ComplexDataType
{


    protected DigestMethodTypeClass() {
    }

    /**
     * Singleton instance of this type
     */
    protected static DigestMethodTypeClass instance;

    private static volatile boolean initialized = false;

    /**
     * Access singleton instance of this type
     */
    public static DataType getInstance() {
        if (!initialized) {
            // The instance is stored before init runs and initialized is set only afterwards.
            // Other threads therefore keep taking the lock until setup has finished, while a call
            // re-entering from the same thread during init gets the stored object rather than
            // building a second one.
            synchronized(((classDigestMethodTypeClass == null)?(classDigestMethodTypeClass = loadClass("org.w3.x2000.x09.xmldsig.DigestMethodTypeClass")):classDigestMethodTypeClass)) {
                if (instance == null) {
                    instance = new DigestMethodTypeClass();
                    instance.init();
                    initialized = true;
                }
            }
        }
        return instance;
    }

    /**
     * Initialise the type
     */
    protected void init() {
        setName("DigestMethodType");
        setModel(XmldsigcoreschemaDataModel.getInstance());
        setValidObjectClass(((classDigestMethodType == null)?(classDigestMethodType = loadClass("org.w3.x2000.x09.xmldsig.DigestMethodType")):classDigestMethodType));
        setMixed((true));
        setContentModel(ContentModelEnum.SEQUENCE);
        Element temp = null;
        // The wildcard admits elements from namespaces other than the schema's target namespace
        // ("##other"). Lax processing validates them only where a declaration for them is known.
        temp = new AnyElement(0, -1, XmldsigcoreschemaDataModel.getInstance());
        addElementDecl(temp);
        ((AnyElement) temp).setProcessContents(ProcessContentsEnum.LAX);
        ((AnyElement) temp).addNamespace("##other");
        Attribute attribute = new Attribute("Algorithm", 1, 1,((classAnyURIDataType == null)?(classAnyURIDataType = loadClass("biz.c24.io.api.data.AnyURIDataType")):classAnyURIDataType), XmldsigcoreschemaDataModel.getInstance());
        addAttrDecl(attribute);
    }

    private static Class classDigestMethodTypeClass;

    private static Class classAnyURIDataType;

    private static Class classDigestMethodType;

    /* Required to ensure correct singleton pattern for serialization */
    private Object readResolve() {
        return getInstance();
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class is rethrown as an unchecked NoClassDefFoundError that keeps the
            // ClassNotFoundException as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
