/*
 * Builds the shared schema type descriptor for KeyValueType: a mixed choice among DSAKeyValue,
 * RSAKeyValue and a namespace wildcard, with KeyValueType as the class of its data objects. Its
 * getInstance creates the descriptor on the first call and runs init to set the name, model and
 * declarations.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.AnyElement;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.ProcessContentsEnum;

public class KeyValueTypeClass extends ComplexDataType {
	protected static KeyValueTypeClass instance;
	private static volatile boolean initialized;
	static Class keyValueTypeClassLiteral;
	static Class keyValueTypeLiteral;

	protected KeyValueTypeClass() {
	}

	public static DataType getInstance() {
		if (!initialized) {
			Class c;
			if (keyValueTypeClassLiteral == null) {
				c = loadClass("org.w3.x2000.x09.xmldsig.KeyValueTypeClass");
				keyValueTypeClassLiteral = c;
			} else {
				c = keyValueTypeClassLiteral;
			}
			// Locks on this class's Class object, and the recheck stops concurrent first calls
			// from building two descriptors.
			synchronized (c) {
				if (instance == null) {
					instance = new KeyValueTypeClass();
					instance.init();
					initialized = true;
				}
			}
		}
		return instance;
	}

	protected void init() {
		setName("KeyValueType");
		setModel(XmldsigcoreschemaDataModel.getInstance());
		// Data objects of this type are KeyValueType instances, and that class's NATIVE_ELEMENTS
		// names match the declarations below.
		setValidObjectClass((keyValueTypeLiteral == null) ? (keyValueTypeLiteral = loadClass("org.w3.x2000.x09.xmldsig.KeyValueType")) : keyValueTypeLiteral);
		setMixed(true);
		setContentModel(ContentModelEnum.CHOICE);
		Element element = null;
		addElementDecl(element = new Element("DSAKeyValue", 1, 1, DSAKeyValueElement.getInstance(), null));
		addElementDecl(element = new Element("RSAKeyValue", 1, 1, RSAKeyValueElement.getInstance(), null));
		// The wildcard takes elements from other namespaces (##other) with lax validation;
		// KeyValueType keeps such a child in its any field.
		addElementDecl(element = new AnyElement(1, 1, XmldsigcoreschemaDataModel.getInstance()));
		((AnyElement)element).setProcessContents(ProcessContentsEnum.LAX);
		((AnyElement)element).addNamespace("##other");
	}

	/**
	 * Deserialization resolves to the existing shared descriptor.
	 */
	private Object readResolve() {
		return getInstance();
	}

	// Resolves a class by name, turning a missing class into NoClassDefFoundError.
	static Class loadClass(String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
