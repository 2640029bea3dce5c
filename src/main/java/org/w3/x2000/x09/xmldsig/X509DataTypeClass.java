/*
 * Describes the X509DataType schema type as three nested singleton descriptors. The outer type is
 * a sequence of the group X509DataType-SG1, and that group is a sequence holding exactly one
 * X509DataType-SG2. That inner group is a choice among issuer/serial, SKI, subject name,
 * certificate, CRL and a lax wildcard element from another namespace. Each level builds itself
 * once through getInstance, which creates the object, runs init and only then sets a volatile
 * flag. Child declarations refer to the nested descriptors by Class object, loaded lazily into
 * static fields that all three classes share.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.AnyElement;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.ProcessContentsEnum;

public class X509DataTypeClass extends ComplexDataType {
    
    
    /**
     * Holds the singleton; it is assigned before init runs, so the fast path relies on the
     * volatile initialized flag rather than on this field being non-null.
     */
    protected static X509DataTypeClass instance = null;
    protected X509DataTypeClass(){
    }
    
    // initialise abstract variables
    protected void init() {
        //set name
        setName("X509DataType");
        // Every descriptor in this file, including both nested groups, registers the same
        // XmldsigcoreschemaDataModel singleton.
        setModel(XmldsigcoreschemaDataModel.getInstance());
        //set valid class
        setValidObjectClass((x509DataTypeRef==null)?(x509DataTypeRef=classForName("org.w3.x2000.x09.xmldsig.X509DataType")):x509DataTypeRef);
        setContentModel(ContentModelEnum.SEQUENCE);
        
        Element element = null;
        
        // Declares the only child as the SG1 group descriptor, with bounds 1 and -1 as passed; the
        // name X509DataType-SG1 matches the original name that X509DataTypeSG1Class gives itself.
        addElementDecl(element = new Element("X509DataType-SG1", 1,-1,(x509DataTypeSG1ClassRef==null)?(x509DataTypeSG1ClassRef=classForName("org.w3.x2000.x09.xmldsig.X509DataTypeClass$X509DataTypeSG1Class")):x509DataTypeSG1ClassRef,XmldsigcoreschemaDataModel.getInstance()));
        // Marks this declaration as a group, pairing with setElementGroup(true) in the nested
        // descriptor's init.
        element.setGroup(true);
    }
    
    /* override readResolve so that singleton pattern is maintained */
    private java.lang.Object readResolve() {
        // Calling getInstance also builds the singleton if a deserialized copy arrives before any
        // other use.
        return getInstance();
    }
    /**
     * Descriptor for the X509DataType-SG1 group, a local sequence whose one member is the SG2
     * choice group; it uses the same singleton steps as the outer class.
     */
    public static class X509DataTypeSG1Class extends ComplexDataType {
        
        
        protected static X509DataTypeSG1Class instance = null;
        /**
         * Set only after init completes; getInstance reads it without locking, and volatile makes
         * the finished init visible to other threads.
         */
        private static volatile boolean initialized = false;
        protected X509DataTypeSG1Class(){
        }
        
        public static DataType getInstance() {
            if (! initialized) {
                // Locks on this nested class's own Class object, cached in the shared outer field;
                // a racing duplicate load stores the same Class object, so every caller locks the
                // same monitor.
                synchronized ((x509DataTypeSG1ClassRef==null)?(x509DataTypeSG1ClassRef=classForName("org.w3.x2000.x09.xmldsig.X509DataTypeClass$X509DataTypeSG1Class")):x509DataTypeSG1ClassRef) {
                    // Rechecks under the lock so two threads that both saw initialized false
                    // create only one instance.
                    if (instance == null) {
                        instance = new X509DataTypeSG1Class();
                        instance.init();
                        initialized = true;
                    }
                }
            }
            return instance;
        }
        
        // initialise abstract variables
        protected void init() {
            //set name
            setName("X509DataTypeSG1");
            setModel(XmldsigcoreschemaDataModel.getInstance());
            // Keeps the hyphenated schema name, which equals the element name declared in the
            // outer init, while setName uses the form without the hyphen.
            setOriginalName("X509DataType-SG1");
            setDatabaseColumnName("X509DataType-SG1");
            setLocal(true);
            //set valid class
            setValidObjectClass((x509DataTypeSG1Ref==null)?(x509DataTypeSG1Ref=classForName("org.w3.x2000.x09.xmldsig.X509DataType$X509DataTypeSG1")):x509DataTypeSG1Ref);
            setElementGroup(true);
            
            setContentModel(ContentModelEnum.SEQUENCE);
            
            Element element = null;
            
            // Exactly one SG2 group (bounds 1,1) inside each SG1 occurrence.
            addElementDecl(element = new Element("X509DataType-SG2", 1,1,(x509DataTypeSG2ClassRef==null)?(x509DataTypeSG2ClassRef=classForName("org.w3.x2000.x09.xmldsig.X509DataTypeClass$X509DataTypeSG1Class$X509DataTypeSG2Class")):x509DataTypeSG2ClassRef,XmldsigcoreschemaDataModel.getInstance()));
            element.setGroup(true);
        }
        
        /* override readResolve so that singleton pattern is maintained */
        private java.lang.Object readResolve() {
            return getInstance();
        }
        /**
         * Descriptor for the X509DataType-SG2 group: one of five named X509 members or one
         * wildcard element.
         */
        public static class X509DataTypeSG2Class extends ComplexDataType {
            
            
            protected static X509DataTypeSG2Class instance = null;
            private static volatile boolean initialized = false;
            protected X509DataTypeSG2Class(){
            }
            
            public static DataType getInstance() {
                if (! initialized) {
                    synchronized ((x509DataTypeSG2ClassRef==null)?(x509DataTypeSG2ClassRef=classForName("org.w3.x2000.x09.xmldsig.X509DataTypeClass$X509DataTypeSG1Class$X509DataTypeSG2Class")):x509DataTypeSG2ClassRef) {
                        if (instance == null) {
                            instance = new X509DataTypeSG2Class();
                            instance.init();
                            initialized = true;
                        }
                    }
                }
                return instance;
            }
            
            // initialise abstract variables
            protected void init() {
                //set name
                setName("X509DataTypeSG2");
                setModel(XmldsigcoreschemaDataModel.getInstance());
                setOriginalName("X509DataType-SG2");
                setDatabaseColumnName("X509DataType-SG2");
                setLocal(true);
                //set valid class
                setValidObjectClass((x509DataTypeSG2Ref==null)?(x509DataTypeSG2Ref=classForName("org.w3.x2000.x09.xmldsig.X509DataType$X509DataTypeSG1$X509DataTypeSG2")):x509DataTypeSG2Ref);
                setElementGroup(true);
                
                // Uses a choice content model over the six declarations added below, unlike the
                // sequences of the two outer levels.
                setContentModel(ContentModelEnum.CHOICE);
                
                Element element = null;
                
                // Issuer/serial content is described by the separate X509IssuerSerialTypeClass
                // singleton.
                addElementDecl(element = new Element("X509IssuerSerial", 1,1,(x509IssuerSerialTypeClassRef==null)?(x509IssuerSerialTypeClassRef=classForName("org.w3.x2000.x09.xmldsig.X509IssuerSerialTypeClass")):x509IssuerSerialTypeClassRef,XmldsigcoreschemaDataModel.getInstance()));
                // X509SKI, X509Certificate and X509CRL reuse one cached Base64BinaryDataType
                // Class, loaded by whichever of them runs first.
                addElementDecl(element = new Element("X509SKI", 1,1,(base64BinaryDataTypeRef==null)?(base64BinaryDataTypeRef=classForName("biz.c24.io.api.data.Base64BinaryDataType")):base64BinaryDataTypeRef,XmldsigcoreschemaDataModel.getInstance()));
                addElementDecl(element = new Element("X509SubjectName", 1,1,(genericStringDataTypeRef==null)?(genericStringDataTypeRef=classForName("biz.c24.io.api.data.GenericStringDataType")):genericStringDataTypeRef,XmldsigcoreschemaDataModel.getInstance()));
                addElementDecl(element = new Element("X509Certificate", 1,1,(base64BinaryDataTypeRef==null)?(base64BinaryDataTypeRef=classForName("biz.c24.io.api.data.Base64BinaryDataType")):base64BinaryDataTypeRef,XmldsigcoreschemaDataModel.getInstance()));
                addElementDecl(element = new Element("X509CRL", 1,1,(base64BinaryDataTypeRef==null)?(base64BinaryDataTypeRef=classForName("biz.c24.io.api.data.Base64BinaryDataType")):base64BinaryDataTypeRef,XmldsigcoreschemaDataModel.getInstance()));
                // The wildcard member; element is reassigned here, so the two casts below act on
                // this AnyElement.
                addElementDecl(element = new AnyElement( 1,1, XmldsigcoreschemaDataModel.getInstance() ));
                ((AnyElement)element).setProcessContents(ProcessContentsEnum.LAX);
                ((AnyElement)element).addNamespace("##other");
            }
            
            /* override readResolve so that singleton pattern is maintained */
            private java.lang.Object readResolve() {
                return getInstance();
            }
            
            
        }
        
        
    }
    /**
     * Class caches for the library's base64 and string types, filled lazily by the ternaries in
     * the nested inits.
     */
    static Class base64BinaryDataTypeRef;
    static Class genericStringDataTypeRef;
    /*
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException cnfe) {
            NoClassDefFoundError error = new NoClassDefFoundError();
            // initCause keeps the ClassNotFoundException reachable through getCause, since
            // NoClassDefFoundError has no constructor taking a cause.
            error.initCause(cnfe);
            throw error;
        }
    }
    
    
    /**
     * Lazily filled Class caches shared by the outer class and both nested descriptors, each read
     * and written through ternary null checks.
     */
    static Class x509DataTypeClassRef;
    static Class x509DataTypeRef;
    static Class x509DataTypeSG1Ref;
    static Class x509DataTypeSG1ClassRef;
    static Class x509DataTypeSG2ClassRef;
    static Class x509DataTypeSG2Ref;
    static Class x509IssuerSerialTypeClassRef;
    /**
     * Builds the outer singleton on the first call and returns it; once initialized is true, later
     * calls skip the lock.
     */
    public static DataType getInstance() {
        if (! initialized) {
            synchronized ((x509DataTypeClassRef==null)?(x509DataTypeClassRef=classForName("org.w3.x2000.x09.xmldsig.X509DataTypeClass")):x509DataTypeClassRef) {
                if (instance == null) {
                    // The instance is stored before init runs and initialized is set only
                    // afterwards, so fast-path readers never see a descriptor whose init has not
                    // finished.
                    instance = new X509DataTypeClass();
                    instance.init();
                    initialized = true;
                }
            }
        }
        return instance;
    }
    
    /**
     * Although declared after getInstance, this static field is false from class initialization,
     * before any call.
     */
    private static volatile boolean initialized = false;
}
