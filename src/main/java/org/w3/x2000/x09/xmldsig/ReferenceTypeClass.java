/*
 * Describes the Reference complex type as one shared instance in the xmldsig model. It records the
 * type's name, the ReferenceType class its objects must be, a sequence content model, three child
 * element declarations and three optional attributes. getInstance creates and initialises it
 * lazily under a lock, and readResolve makes deserialisation return that same instance instead of
 * a second copy.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.Attribute;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;

public class ReferenceTypeClass extends ComplexDataType
{
	protected static ReferenceTypeClass instance = null;

	private static volatile boolean initialized = false;

	protected ReferenceTypeClass() {
	}

	public static DataType getInstance() {
		if (!initialized) {
			synchronized (referenceTypeClassType == null ? referenceTypeClassType = loadClass("org.w3.x2000.x09.xmldsig.ReferenceTypeClass") : referenceTypeClassType) {
				if (instance == null) {
					// Assigned before init, so a nested getInstance on the same thread during init
					// returns this object rather than starting again.
					instance = new ReferenceTypeClass();
					instance.init();
					initialized = true;
				}
			}
		}
		return instance;
	}

	protected void init() {
		setName("ReferenceType");
		setModel(XmldsigcoreschemaDataModel.getInstance());

		setValidObjectClass(referenceTypeType == null ? referenceTypeType = loadClass("org.w3.x2000.x09.xmldsig.ReferenceType") : referenceTypeType);

		// With a sequence, children follow the order the declarations are added below: Transforms
		// (0 to 1), then DigestMethod (exactly 1), then DigestValue (exactly 1).
		setContentModel(ContentModelEnum.SEQUENCE);

		addElementDecl(new Element("Transforms",0,1, TransformsElement.getInstance(), null));
		addElementDecl(new Element("DigestMethod",1,1, DigestMethodElement.getInstance(), null));
		addElementDecl(new Element("DigestValue",1,1, DigestValueElement.getInstance(), null));

		// Id uses the ID data type; URI and Type below share the cached AnyURIDataType class, and
		// each may appear 0 or 1 times.
		addAttrDecl(new Attribute("Id",0,1, idDataTypeType == null ? idDataTypeType = loadClass("biz.c24.io.api.data.IDDataType") : idDataTypeType, XmldsigcoreschemaDataModel.getInstance()));
		addAttrDecl(new Attribute("URI",0,1, anyUriDataTypeType == null ? anyUriDataTypeType = loadClass("biz.c24.io.api.data.AnyURIDataType") : anyUriDataTypeType, XmldsigcoreschemaDataModel.getInstance()));
		addAttrDecl(new Attribute("Type",0,1, anyUriDataTypeType == null ? anyUriDataTypeType = loadClass("biz.c24.io.api.data.AnyURIDataType") : anyUriDataTypeType, XmldsigcoreschemaDataModel.getInstance()));
	}

	private Object readResolve() {
		return getInstance();
	}

	static Class referenceTypeClassType = null;

	static Class referenceTypeType = null;

	static Class idDataTypeType = null;

	static Class anyUriDataTypeType = null;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
