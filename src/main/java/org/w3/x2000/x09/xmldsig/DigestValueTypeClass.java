/*
 * Describes the "DigestValueType" simple type as a Base64 binary data type held in one lazily
 * created shared instance. init only names it and attaches it to the XML Signature data model. All
 * other behaviour comes from the base64 superclass.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.Base64BinaryDataType;
import biz.c24.io.api.data.DataType;

/**
 * Data binding component for simpleType "DigestValueType"
 */
public class DigestValueTypeClass
    extends Base64BinaryDataType
{


    protected DigestValueTypeClass() {
    }

    /**
     * Singleton instance of this type
     */
    protected static DigestValueTypeClass instance;

    private static volatile boolean initialized = false;

    /**
     * Access singleton instance of this type
     */
    public static DataType getInstance() {
        if (!initialized) {
            // init runs while the lock is held and before initialized becomes true, so callers
            // that skip the lock never see an unnamed, modelless type.
            synchronized(((classDigestValueTypeClass == null)?(classDigestValueTypeClass = loadClass("org.w3.x2000.x09.xmldsig.DigestValueTypeClass")):classDigestValueTypeClass)) {
                if (instance == null) {
                    instance = new DigestValueTypeClass();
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
        setName("DigestValueType");
        setModel(XmldsigcoreschemaDataModel.getInstance());
    }

    private static Class classDigestValueTypeClass;

    /* Required to ensure correct singleton pattern for serialization */
    private Object readResolve() {
        // A deserialized copy resolves to the shared type, so the same instance stays the only
        // one.
        return getInstance();
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
