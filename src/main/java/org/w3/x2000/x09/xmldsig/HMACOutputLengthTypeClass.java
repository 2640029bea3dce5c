/*
 * Describes the "HMACOutputLengthType" simple type as an integer data type held in one lazily
 * created shared instance. init only assigns its name and the XML Signature data model. Value
 * handling is left entirely to the integer superclass.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.IntegerDataType;

/**
 * Data binding component for simpleType "HMACOutputLengthType"
 */
public class HMACOutputLengthTypeClass
    extends IntegerDataType
{


    protected HMACOutputLengthTypeClass() {
    }

    /**
     * Singleton instance of this type
     */
    protected static HMACOutputLengthTypeClass instance;

    private static volatile boolean initialized = false;

    /**
     * Access singleton instance of this type
     */
    public static DataType getInstance() {
        if (!initialized) {
            // The lock is the Class object for this type, loaded by name. The inner null check
            // stops a second thread that waited on the lock from creating another instance.
            synchronized(((classHMACOutputLengthTypeClass == null)?(classHMACOutputLengthTypeClass = loadClass("org.w3.x2000.x09.xmldsig.HMACOutputLengthTypeClass")):classHMACOutputLengthTypeClass)) {
                if (instance == null) {
                    instance = new HMACOutputLengthTypeClass();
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
        setName("HMACOutputLengthType");
        setModel(XmldsigcoreschemaDataModel.getInstance());
    }

    private static Class classHMACOutputLengthTypeClass;

    /* Required to ensure correct singleton pattern for serialization */
    private Object readResolve() {
        // Deserialization hands back the existing singleton instead of the freshly read object.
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
