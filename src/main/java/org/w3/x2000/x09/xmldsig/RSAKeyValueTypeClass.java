/*
 * Builds a single shared ComplexDataType describing RSAKeyValueType: a sequence of Modulus then
 * Exponent, both typed by CryptoBinaryClass, with RSAKeyValueType recorded as its data-object
 * class. getInstance creates and initialises it under the class's own monitor, and readResolve
 * swaps deserialised copies for it.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;

@SuppressWarnings("all")
public class RSAKeyValueTypeClass extends ComplexDataType  { 
	protected static RSAKeyValueTypeClass instance;
	private static volatile boolean initialized = false;
	static Class rsaKeyValueTypeClassRef;
	static Class rsaKeyValueTypeRef;
	static Class cryptoBinaryClassRef;
	
	
	/** 
	 * Constructs a "new empty record definition". 
	 */
	
	protected RSAKeyValueTypeClass() {
	}
	
	/**
	 * Gets a single instance of this ComplexType
	 * @return DataType instance
	 */	
	public static DataType getInstance() {
		if (!initialized) {
			Class lockMonitor = rsaKeyValueTypeClassRef == null ? (rsaKeyValueTypeClassRef = classForName("org.w3.x2000.x09.xmldsig.RSAKeyValueTypeClass")) : rsaKeyValueTypeClassRef;
	
			synchronized (lockMonitor) {
				// Rechecked under the lock so threads that queued on the monitor reuse the
				// instance already built.
				if (instance == null) {
					instance = new RSAKeyValueTypeClass();   
					instance.init();
					// Set only after init completes; the volatile read above then skips the lock
					// only for a fully built instance.
					RSAKeyValueTypeClass.initialized = true;
					
				}					
			}  
	    }
		
		return instance;
	}
	
	/**
	 * Initialise the instance
	 */
	protected void init() {
		setName("RSAKeyValueType");
		setModel(XmldsigcoreschemaDataModel.getInstance());
		setValidObjectClass(rsaKeyValueTypeRef == null ? (rsaKeyValueTypeRef = classForName("org.w3.x2000.x09.xmldsig.RSAKeyValueType")) : rsaKeyValueTypeRef);
		setContentModel(ContentModelEnum.SEQUENCE);
		// Declaration order fixes the sequence order, Modulus then Exponent; RSAKeyValueType keeps
		// the names sorted as Exponent, Modulus only for its binary searches.
		addElementDecl(new Element("Modulus", 1, 1, cryptoBinaryClassRef == null ? (cryptoBinaryClassRef = classForName("org.w3.x2000.x09.xmldsig.CryptoBinaryClass")) : cryptoBinaryClassRef, XmldsigcoreschemaDataModel.getInstance()));
		addElementDecl(new Element("Exponent", 1, 1, cryptoBinaryClassRef == null ? (cryptoBinaryClassRef = classForName("org.w3.x2000.x09.xmldsig.CryptoBinaryClass")) : cryptoBinaryClassRef, XmldsigcoreschemaDataModel.getInstance()));
		
	}
	/** Method to get a single instance of this class on a Deserialisation */
	private Object readResolve() {
		return RSAKeyValueTypeClass.getInstance();
	}
	
	@SuppressWarnings("unchecked")
	static Class classForName(String className) {
		// Converts ClassNotFoundException to NoClassDefFoundError, keeping the original as cause.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Translate to unchecked exception
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
