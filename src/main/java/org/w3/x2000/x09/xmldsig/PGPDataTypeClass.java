/*
 * Builds a single shared ComplexDataType describing PGPDataType as a choice between two element
 * groups, plus one nested type for each group. All three classes follow the same pattern:
 * getInstance creates the instance under a lock, init sets name, model, data-object class, content
 * model and element declarations, and readResolve maps deserialised copies back to that instance.
 * The static Class fields cache Class.forName results and are shared with the nested classes, so
 * the outer init and each nested getInstance resolve the same Class objects.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.AnyElement;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.ProcessContentsEnum;

@SuppressWarnings("all")
public class PGPDataTypeClass extends ComplexDataType  { 
	/**
	 * The singleton; it is assigned before init() runs, so it is non-null while still being filled
	 * in.
	 */
	protected static PGPDataTypeClass instance;
	/**
	 * Written only after init() finishes; because it is volatile, a thread that reads true skips
	 * the lock and still sees a fully initialised instance.
	 */
	private static volatile boolean initialized = false;
	/**
	 * These fields are filled lazily and without a lock, but concurrent fills store the same Class
	 * object, so a race only repeats the lookup.
	 */
	static Class pgpDataTypeClassRef;
	static Class pgpDataTypeRef;
	static Class pgpDataTypeSG1ClassRef;
	static Class pgpDataTypeSG2ClassRef;
	static Class pgpDataTypeSG1Ref;
	static Class base64BinaryDataTypeRef;
	static Class pgpDataTypeSG2Ref;
	
	/** 
	 * Constructs a "new empty record definition". 
	 */
	
	protected PGPDataTypeClass() {
	}
	
	/**
	 * Gets a single instance of this ComplexType
	 * @return DataType instance
	 */	
	public static DataType getInstance() {
		if (!initialized) {
			// The lock is this class's own Class object, the same monitor a static synchronized
			// method would use.
			Class lockMonitor = pgpDataTypeClassRef == null ? (pgpDataTypeClassRef = classForName("org.w3.x2000.x09.xmldsig.PGPDataTypeClass")) : pgpDataTypeClassRef;
	
			synchronized (lockMonitor) {
				// Second check inside the lock: a thread that waited here while another built the
				// instance must not build a second one.
				if (instance == null) {
					// Assigning before init() means a re-entrant getInstance call on the same
					// thread during init (the monitor is reentrant) returns this object instead of
					// building another.
					instance = new PGPDataTypeClass();   
					instance.init();
					PGPDataTypeClass.initialized = true;
					
				}					
			}  
	    }
		
		return instance;
	}
	
	/**
	 * Initialise the instance
	 */
	protected void init() {
		setName("PGPDataType");
		setModel(XmldsigcoreschemaDataModel.getInstance());
		setValidObjectClass(pgpDataTypeRef == null ? (pgpDataTypeRef = classForName("org.w3.x2000.x09.xmldsig.PGPDataType")) : pgpDataTypeRef);
		// CHOICE: a PGPDataType holds one of the two group declarations added below.
		setContentModel(ContentModelEnum.CHOICE);Element elementDecl = null;
		// Each group is an Element with bounds 1, 1 whose type is a nested class below;
		// setGroup(true) marks it as a group, matching setElementGroup(true) in that class's init.
		addElementDecl(elementDecl = new Element("PGPDataType-SG1", 1, 1, pgpDataTypeSG1ClassRef == null ? (pgpDataTypeSG1ClassRef = classForName("org.w3.x2000.x09.xmldsig.PGPDataTypeClass$PGPDataTypeSG1Class")) : pgpDataTypeSG1ClassRef, XmldsigcoreschemaDataModel.getInstance()));elementDecl.setGroup(true);
		addElementDecl(elementDecl = new Element("PGPDataType-SG2", 1, 1, pgpDataTypeSG2ClassRef == null ? (pgpDataTypeSG2ClassRef = classForName("org.w3.x2000.x09.xmldsig.PGPDataTypeClass$PGPDataTypeSG2Class")) : pgpDataTypeSG2ClassRef, XmldsigcoreschemaDataModel.getInstance()));elementDecl.setGroup(true);
		
	}
	/** Method to get a single instance of this class on a Deserialisation */
	private Object readResolve() {
		// Without this, deserialisation would produce a second type object; it is replaced with
		// the shared singleton.
		return PGPDataTypeClass.getInstance();
	}
	
	@SuppressWarnings("unchecked")
	static Class classForName(String className) {
		// Turns ClassNotFoundException into an unchecked NoClassDefFoundError with the original as
		// cause, so the inline class-reference ternaries need no try block.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Translate to unchecked exception
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
	 
	/**
	 * Second alternative: a sequence of PGPKeyPacket followed by a wildcard.
	 */
	public static class PGPDataTypeSG2Class extends ComplexDataType  { 
		protected static PGPDataTypeSG2Class instance;
		private static volatile boolean initialized = false;
		/** 
		 * Constructs a "new empty record definition". 
		 */
		
		protected PGPDataTypeSG2Class() {
		}
		
		/**
		 * Gets a single instance of this ComplexType
		 * @return DataType instance
		 */	
		public static DataType getInstance() {
			if (!initialized) {
				Class lockMonitor = pgpDataTypeSG2ClassRef == null ? (pgpDataTypeSG2ClassRef = classForName("org.w3.x2000.x09.xmldsig.PGPDataTypeClass$PGPDataTypeSG2Class")) : pgpDataTypeSG2ClassRef;
		
				synchronized (lockMonitor) {
					if (instance == null) {
						instance = new PGPDataTypeSG2Class();   
						instance.init();
						PGPDataTypeSG2Class.initialized = true;
						
					}					
				}  
		    }
			
			return instance;
		}
		
		/**
		 * Initialise the instance
		 */
		protected void init() {
			setName("PGPDataTypeSG2");
			setModel(XmldsigcoreschemaDataModel.getInstance());
			
			// The hyphenated names match the declaration name used in the outer init, while
			// setName uses the form without the hyphen.
			setOriginalName("PGPDataType-SG2");
			setDatabaseColumnName("PGPDataType-SG2");
			
			setLocal(true);
			setValidObjectClass(pgpDataTypeSG2Ref == null ? (pgpDataTypeSG2Ref = classForName("org.w3.x2000.x09.xmldsig.PGPDataType$PGPDataTypeSG2")) : pgpDataTypeSG2Ref);
			setElementGroup(true);
			setContentModel(ContentModelEnum.SEQUENCE);Element elementDecl = null;
			addElementDecl(elementDecl = new Element("PGPKeyPacket", 1, 1, base64BinaryDataTypeRef == null ? (base64BinaryDataTypeRef = classForName("biz.c24.io.api.data.Base64BinaryDataType")) : base64BinaryDataTypeRef, XmldsigcoreschemaDataModel.getInstance()));
			// Wildcard with bounds 0, -1; LAX and "##other" follow XML Schema wildcard rules, so
			// it matches elements from namespaces other than the target one and validates them
			// only where a declaration is found.
			addElementDecl(elementDecl = new AnyElement(0, -1, XmldsigcoreschemaDataModel.getInstance()));
			((AnyElement)elementDecl).setProcessContents(ProcessContentsEnum.LAX);
			((AnyElement)elementDecl).addNamespace("##other");
			
		}
		/** Method to get a single instance of this class on a Deserialisation */
		private Object readResolve() {
			return PGPDataTypeSG2Class.getInstance();
		}
	}
	
	/**
	 * First alternative: PGPKeyID with bounds 1, 1, then PGPKeyPacket with bounds 0, 1, then the
	 * same wildcard as the second group.
	 */
	public static class PGPDataTypeSG1Class extends ComplexDataType  { 
		protected static PGPDataTypeSG1Class instance;
		private static volatile boolean initialized = false;
		/** 
		 * Constructs a "new empty record definition". 
		 */
		
		protected PGPDataTypeSG1Class() {
		}
		
		/**
		 * Gets a single instance of this ComplexType
		 * @return DataType instance
		 */	
		public static DataType getInstance() {
			if (!initialized) {
				Class lockMonitor = pgpDataTypeSG1ClassRef == null ? (pgpDataTypeSG1ClassRef = classForName("org.w3.x2000.x09.xmldsig.PGPDataTypeClass$PGPDataTypeSG1Class")) : pgpDataTypeSG1ClassRef;
		
				synchronized (lockMonitor) {
					if (instance == null) {
						instance = new PGPDataTypeSG1Class();   
						instance.init();
						PGPDataTypeSG1Class.initialized = true;
						
					}					
				}  
		    }
			
			return instance;
		}
		
		/**
		 * Initialise the instance
		 */
		protected void init() {
			setName("PGPDataTypeSG1");
			setModel(XmldsigcoreschemaDataModel.getInstance());
			
			setOriginalName("PGPDataType-SG1");
			setDatabaseColumnName("PGPDataType-SG1");
			
			setLocal(true);
			setValidObjectClass(pgpDataTypeSG1Ref == null ? (pgpDataTypeSG1Ref = classForName("org.w3.x2000.x09.xmldsig.PGPDataType$PGPDataTypeSG1")) : pgpDataTypeSG1Ref);
			setElementGroup(true);
			setContentModel(ContentModelEnum.SEQUENCE);Element elementDecl = null;
			// base64BinaryDataTypeRef is shared with the second group's init; whichever init runs
			// first fills it.
			addElementDecl(elementDecl = new Element("PGPKeyID", 1, 1, base64BinaryDataTypeRef == null ? (base64BinaryDataTypeRef = classForName("biz.c24.io.api.data.Base64BinaryDataType")) : base64BinaryDataTypeRef, XmldsigcoreschemaDataModel.getInstance()));
			addElementDecl(elementDecl = new Element("PGPKeyPacket", 0, 1, base64BinaryDataTypeRef == null ? (base64BinaryDataTypeRef = classForName("biz.c24.io.api.data.Base64BinaryDataType")) : base64BinaryDataTypeRef, XmldsigcoreschemaDataModel.getInstance()));
			addElementDecl(elementDecl = new AnyElement(0, -1, XmldsigcoreschemaDataModel.getInstance()));
			((AnyElement)elementDecl).setProcessContents(ProcessContentsEnum.LAX);
			((AnyElement)elementDecl).addNamespace("##other");
			
		}
		/** Method to get a single instance of this class on a Deserialisation */
		private Object readResolve() {
			return PGPDataTypeSG1Class.getInstance();
		}
	}
}
