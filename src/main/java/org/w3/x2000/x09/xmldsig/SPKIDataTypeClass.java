package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.AnyElement;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.ProcessContentsEnum;

/**
 * This class provides the implementation of the SPKIDataType schema definition
 */
public class SPKIDataTypeClass extends ComplexDataType
{
    /** instance variable */
    protected static SPKIDataTypeClass instance;
    /**
     * This is volatile. The unsynchronized fast path reads initialized before instance, and
     * the instance check under the lock keeps init from running twice.
     */
    private static volatile boolean initialized;

    /**
     * Constructor - this is protected so that this class may only be instantiated by
     * the getInstance method
     */
    protected SPKIDataTypeClass(){}

    /**
     * Gets or creates the singleton instance of this class
     *
     * @return the instance
     */
    public static DataType getInstance()
    {
        if(!initialized)
        {
            // The lock object is the Class object loaded by name and cached in a static field, so
            // all callers synchronize on the same monitor.
            synchronized(
                classSPKIDataTypeClass == null 
                ? classSPKIDataTypeClass = loadClass("org.w3.x2000.x09.xmldsig.SPKIDataTypeClass")
                : classSPKIDataTypeClass
            )
            {
                if(instance == null)
                {
                    instance = new SPKIDataTypeClass();
                    instance.init();
                    // The flag is set only after init completes, so a failure in init leaves the
                    // next caller to retry.
                    initialized = true;
                }
            }
        }
        return instance;
    }

    /**
     * Initialise me
     */
    protected void init()
    {
        setName( "SPKIDataType" );
        setModel( XmldsigcoreschemaDataModel.getInstance() );
        setValidObjectClass(classSPKIDataType == null ? classSPKIDataType = loadClass("org.w3.x2000.x09.xmldsig.SPKIDataType") : classSPKIDataType);
        setContentModel( ContentModelEnum.SEQUENCE );

        Element element = null;
        // The group is declared with minimum 1 and maximum -1 (no upper bound). Its name must
        // equal the NATIVE_ELEMENTS entry in SPKIDataType.
        addElementDecl(element = new Element("SPKIDataType-SG1", 1, -1, classSPKIDataTypeClassSPKIDataTypeSG1Class == null ? classSPKIDataTypeClassSPKIDataTypeSG1Class = loadClass("org.w3.x2000.x09.xmldsig.SPKIDataTypeClass$SPKIDataTypeSG1Class") : classSPKIDataTypeClassSPKIDataTypeSG1Class, XmldsigcoreschemaDataModel.getInstance()));
        element.setGroup(true);
    }


    /**
     * Ensures singular instance when deserialised
     *
     * @return the one and only instance of this class after having deserialised
     */
    private Object readResolve()
    {
        // Deserialisation yields the shared singleton rather than a second copy.
        return getInstance();
    }

    /**
     * An inner class that inherits from ComplexDataType
     */
    public static class SPKIDataTypeSG1Class extends ComplexDataType
    {
        /** instance variable */
        protected static SPKIDataTypeSG1Class instance;
        private static volatile boolean initialized;


        /**
         * Constructor - this is protected so that this class may only be instantiated by
         * the getInstance method
         */
        protected SPKIDataTypeSG1Class(){}

        /**
         * Gets or creates the singleton instance of this class
         *
         * @return the instance
         */
        public static DataType getInstance()
        {
            if(!initialized)
            {
                synchronized(
                    classSPKIDataTypeClassSPKIDataTypeSG1Class == null 
                    ? classSPKIDataTypeClassSPKIDataTypeSG1Class = loadClass("org.w3.x2000.x09.xmldsig.SPKIDataTypeClass$SPKIDataTypeSG1Class")
                    : classSPKIDataTypeClassSPKIDataTypeSG1Class
                )
                {
                    if(instance == null)
                    {
                        instance = new SPKIDataTypeSG1Class();
                        instance.init();
                        initialized = true;
                    }
                }
            }
            return instance;
        }

        /**
         * Initialise me
         */
        protected void init()
        {
            setName( "SPKIDataTypeSG1" );
            setModel( XmldsigcoreschemaDataModel.getInstance() );
            setOriginalName( "SPKIDataType-SG1" );
            setDatabaseColumnName( "SPKIDataType-SG1" );
            setLocal(true);
            setValidObjectClass(classSPKIDataTypeSPKIDataTypeSG1 == null ? classSPKIDataTypeSPKIDataTypeSG1 = loadClass("org.w3.x2000.x09.xmldsig.SPKIDataType$SPKIDataTypeSG1") : classSPKIDataTypeSPKIDataTypeSG1);
            setElementGroup( true );
            setContentModel( ContentModelEnum.SEQUENCE );

            Element element = null;
            addElementDecl(element = new Element("SPKISexp", 1, 1, classBase64BinaryDataType == null ? classBase64BinaryDataType = loadClass("biz.c24.io.api.data.Base64BinaryDataType") : classBase64BinaryDataType, XmldsigcoreschemaDataModel.getInstance()));
            // The wildcard accepts at most one element from namespaces other than the target one,
            // with lax processing.
            addElementDecl(element = new AnyElement( 0, 1, XmldsigcoreschemaDataModel.getInstance() ));
            ((AnyElement)element).setProcessContents( ProcessContentsEnum.LAX );
            ((AnyElement)element).addNamespace( "##other" );
        }


        /**
         * Ensures singular instance when deserialised
         *
         * @return the one and only instance of this class after having deserialised
         */
        private Object readResolve()
        {
            return getInstance();
        }
    }

    static Class loadClass(String className)
    {
        try {
            return Class.forName( className );
        }
        catch( ClassNotFoundException e )
        {
            // A missing generated class is reported as an Error, not a checked exception, with the
            // cause attached.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( e );
        }
    }

    static Class classSPKIDataTypeClass;
    static Class classSPKIDataType;
    static Class classSPKIDataTypeClassSPKIDataTypeSG1Class;
    static Class classSPKIDataTypeSPKIDataTypeSG1;
	static Class classBase64BinaryDataType;
}
