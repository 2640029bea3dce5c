/*
 * Describes the SignatureValue type as one shared instance, built on first use. It records the
 * type's name, data model and object class, a sequence content model with base64 binary simple
 * content, and an optional Id attribute. readResolve returns that instance after deserialization,
 * and classForName turns a missing class into NoClassDefFoundError.
 */
package org.w3.x2000.x09.xmldsig;

public class SignatureValueTypeClass extends biz.c24.io.api.data.ComplexDataType {

	protected static SignatureValueTypeClass instance;
	private static volatile boolean initialized;
	static Class selfClass;
	static Class signatureValueTypeClass;
	static Class idDataTypeClass;

	protected SignatureValueTypeClass() {
	}

	public static biz.c24.io.api.data.DataType getInstance() {
		if (!initialized) {
			Class c;
			if (selfClass == null) {
				c = classForName("org.w3.x2000.x09.xmldsig.SignatureValueTypeClass");
				selfClass = c;
			} else c = selfClass;
			synchronized (c) {
				if (instance == null) {
					instance = new SignatureValueTypeClass();
					instance.init();
					// Set only after init, so a reader that sees initialized true outside the lock
					// gets the finished instance.
					initialized = true;
				}
			}
		}
		return instance;
	}

	protected void init() {
		this.setName("SignatureValueType");
		this.setModel(org.w3.x2000.x09.xmldsig.XmldsigcoreschemaDataModel.getInstance());
		this.setValidObjectClass(signatureValueTypeClass == null ? signatureValueTypeClass = classForName("org.w3.x2000.x09.xmldsig.SignatureValueType") : signatureValueTypeClass);
		this.setContentModel(biz.c24.io.api.data.ContentModelEnum.SEQUENCE);
		// Gives the type base64 binary simple content, in addition to the Id attribute declared
		// below.
		this.setContentType((biz.c24.io.api.data.SimpleDataType)biz.c24.io.api.data.Base64BinaryDataType.getInstance());

		addAttrDecl(new biz.c24.io.api.data.Attribute("Id",0,1,idDataTypeClass == null ? idDataTypeClass = classForName("biz.c24.io.api.data.IDDataType") : idDataTypeClass,org.w3.x2000.x09.xmldsig.XmldsigcoreschemaDataModel.getInstance()));

	}

    private Object readResolve() {
        return getInstance();
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
