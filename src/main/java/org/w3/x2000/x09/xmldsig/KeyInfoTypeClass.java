/*
 * Builds, on first request, the schema type descriptor for KeyInfoType and the nested group
 * descriptor it refers to. The outer type is a mixed sequence that holds one group declaration,
 * KeyInfoType-SG1, and an Id attribute typed as IDDataType. The nested type is a choice among
 * seven named key-information elements and a namespace wildcard. Each descriptor's getInstance
 * first constructs it and then runs init, which sets the name, model, object class and
 * declarations. Class objects looked up by name are cached in static fields of the outer class,
 * and the nested class reads and fills those fields too.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.AnyElement;
import biz.c24.io.api.data.Attribute;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.ProcessContentsEnum;

public class KeyInfoTypeClass extends ComplexDataType {
	protected static KeyInfoTypeClass instance;
	/**
	 * Set only after init() has returned, so callers that see it true can skip the lock in
	 * getInstance.
	 */
	private static volatile boolean initialized;
	/**
	 * Caches of Class lookups, each filled by loadClass on first use; the nested class also reads
	 * and writes the SG1 caches.
	 */
	static Class keyInfoTypeClassLiteral;
	static Class keyInfoTypeLiteral;
	static Class keyInfoTypeSG1ClassLiteral;
	static Class idDataTypeLiteral;
	static Class keyInfoTypeSG1Literal;

	protected KeyInfoTypeClass() {
	}

	public static DataType getInstance() {
		if (!initialized) {
			Class c;
			// This class's own Class object serves as the lock; it is looked up by name once and
			// then cached.
			if (keyInfoTypeClassLiteral == null) {
				c = loadClass("org.w3.x2000.x09.xmldsig.KeyInfoTypeClass");
				keyInfoTypeClassLiteral = c;
			} else {
				c = keyInfoTypeClassLiteral;
			}
			synchronized (c) {
				// The recheck under the lock lets only one of two threads that passed the outer
				// check build the instance. The instance is stored before init() runs, so if a
				// call made from init() reaches getInstance again on the same thread, the
				// reentrant lock and the non-null instance make it return the object under
				// construction instead of recursing.
				if (instance == null) {
					instance = new KeyInfoTypeClass();
					instance.init();
					initialized = true;
				}
			}
		}
		return instance;
	}

	protected void init() {
		setName("KeyInfoType");
		setModel(XmldsigcoreschemaDataModel.getInstance());
		setValidObjectClass((keyInfoTypeLiteral == null) ? (keyInfoTypeLiteral = loadClass("org.w3.x2000.x09.xmldsig.KeyInfoType")) : keyInfoTypeLiteral);
		setMixed(true);
		setContentModel(ContentModelEnum.SEQUENCE);
		Element element = null;
		// The whole choice group becomes one element declaration whose type is the nested class,
		// and setGroup flags it as a group.
		addElementDecl(element = new Element("KeyInfoType-SG1", 1, -1, (keyInfoTypeSG1ClassLiteral == null) ? (keyInfoTypeSG1ClassLiteral = loadClass("org.w3.x2000.x09.xmldsig.KeyInfoTypeClass$KeyInfoTypeSG1Class")) : keyInfoTypeSG1ClassLiteral, XmldsigcoreschemaDataModel.getInstance()));
		element.setGroup(true);
		addAttrDecl(new Attribute("Id", 0, 1, (idDataTypeLiteral == null) ? (idDataTypeLiteral = loadClass("biz.c24.io.api.data.IDDataType")) : idDataTypeLiteral, XmldsigcoreschemaDataModel.getInstance()));
	}

	/**
	 * Makes deserialization return the shared descriptor instead of a second copy.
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

	public static class KeyInfoTypeSG1Class extends ComplexDataType {
		protected static KeyInfoTypeSG1Class instance;
		private static volatile boolean initialized;

		protected KeyInfoTypeSG1Class() {
		}

		/**
		 * Uses the same lazy scheme as the outer getInstance but locks on the nested class's Class
		 * object, which is cached in the outer class's field.
		 */
		public static DataType getInstance() {
			if (!initialized) {
				Class c;
				if (KeyInfoTypeClass.keyInfoTypeSG1ClassLiteral == null) {
					c = KeyInfoTypeClass.loadClass("org.w3.x2000.x09.xmldsig.KeyInfoTypeClass$KeyInfoTypeSG1Class");
					KeyInfoTypeClass.keyInfoTypeSG1ClassLiteral = c;
				} else {
					c = KeyInfoTypeClass.keyInfoTypeSG1ClassLiteral;
				}
				synchronized (c) {
					if (instance == null) {
						instance = new KeyInfoTypeSG1Class();
						instance.init();
						initialized = true;
					}
				}
			}
			return instance;
		}

		protected void init() {
			setName("KeyInfoTypeSG1");
			setModel(XmldsigcoreschemaDataModel.getInstance());
			// Keeps the hyphenated schema name that the outer declaration uses, next to the
			// unhyphenated name set above.
			setOriginalName("KeyInfoType-SG1");
			setDatabaseColumnName("KeyInfoType-SG1");
			setLocal(true);
			setValidObjectClass((KeyInfoTypeClass.keyInfoTypeSG1Literal == null) ? (KeyInfoTypeClass.keyInfoTypeSG1Literal = KeyInfoTypeClass.loadClass("org.w3.x2000.x09.xmldsig.KeyInfoType$KeyInfoTypeSG1")) : KeyInfoTypeClass.keyInfoTypeSG1Literal);
			setElementGroup(true);
			setContentModel(ContentModelEnum.CHOICE);
			Element element = null;
			// Each alternative refers to a singleton element descriptor, so these calls create any
			// of those descriptors that do not exist yet.
			addElementDecl(element = new Element("KeyName", 1, 1, KeyNameElement.getInstance(), null));
			addElementDecl(element = new Element("KeyValue", 1, 1, KeyValueElement.getInstance(), null));
			addElementDecl(element = new Element("RetrievalMethod", 1, 1, RetrievalMethodElement.getInstance(), null));
			addElementDecl(element = new Element("X509Data", 1, 1, X509DataElement.getInstance(), null));
			addElementDecl(element = new Element("PGPData", 1, 1, PGPDataElement.getInstance(), null));
			addElementDecl(element = new Element("SPKIData", 1, 1, SPKIDataElement.getInstance(), null));
			addElementDecl(element = new Element("MgmtData", 1, 1, MgmtDataElement.getInstance(), null));
			// Wildcard alternative: under XML Schema rules, ##other admits elements from any
			// namespace other than the target one, and LAX validates such content only where a
			// declaration for it can be found.
			addElementDecl(element = new AnyElement(1, 1, XmldsigcoreschemaDataModel.getInstance()));
			((AnyElement)element).setProcessContents(ProcessContentsEnum.LAX);
			((AnyElement)element).addNamespace("##other");
		}

		private Object readResolve() {
			return getInstance();
		}

	}

}
