/*
 * Describes the SignatureType structure as one shared type. It records the type's name, its data
 * model, the class used for its objects, a sequence content model, four child elements with their
 * bounds and an optional Id attribute. getInstance builds and initialises the single instance on
 * first use, and readResolve swaps a deserialized copy for that instance.
 */
package org.w3.x2000.x09.xmldsig;

public class SignatureTypeClass extends biz.c24.io.api.data.ComplexDataType {

	protected static SignatureTypeClass instance;
	private static volatile boolean initialized;
	static Class selfClass;
	static Class signatureTypeClass;
	static Class idDataTypeClass;

	protected SignatureTypeClass() {
	}

	/**
	 * The check of initialized outside the lock is a volatile read. The instance == null check
	 * inside the lock makes sure init runs only once.
	 */
	public static biz.c24.io.api.data.DataType getInstance() {
		if (!initialized) {
			Class c;
			// The Class object is looked up once, cached in selfClass, and then used as the lock.
			if (selfClass == null) {
				c = classForName("org.w3.x2000.x09.xmldsig.SignatureTypeClass");
				selfClass = c;
			} else c = selfClass;
			synchronized (c) {
				if (instance == null) {
					// initialized is set only after init returns, so a thread that sees it true
					// outside the lock gets a fully set-up instance.
					instance = new SignatureTypeClass();
					instance.init();
					initialized = true;
				}
			}
		}
		return instance;
	}

	protected void init() {
		this.setName("SignatureType");
		this.setModel(org.w3.x2000.x09.xmldsig.XmldsigcoreschemaDataModel.getInstance());
		this.setValidObjectClass(signatureTypeClass == null ? signatureTypeClass = classForName("org.w3.x2000.x09.xmldsig.SignatureType") : signatureTypeClass);
		this.setContentModel(biz.c24.io.api.data.ContentModelEnum.SEQUENCE);

		// Declared in sequence order. SignedInfo and SignatureValue have bounds 1 and 1, KeyInfo 0
		// and 1, and Object 0 and -1.
		addElementDecl(new biz.c24.io.api.data.Element("SignedInfo",1,1,org.w3.x2000.x09.xmldsig.SignedInfoElement.getInstance(), null));
		addElementDecl(new biz.c24.io.api.data.Element("SignatureValue",1,1,org.w3.x2000.x09.xmldsig.SignatureValueElement.getInstance(), null));
		addElementDecl(new biz.c24.io.api.data.Element("KeyInfo",0,1,org.w3.x2000.x09.xmldsig.KeyInfoElement.getInstance(), null));
		addElementDecl(new biz.c24.io.api.data.Element("Object",0,-1,org.w3.x2000.x09.xmldsig.ObjectElement.getInstance(), null));

		addAttrDecl(new biz.c24.io.api.data.Attribute("Id",0,1,idDataTypeClass == null ? idDataTypeClass = classForName("biz.c24.io.api.data.IDDataType") : idDataTypeClass,org.w3.x2000.x09.xmldsig.XmldsigcoreschemaDataModel.getInstance()));

	}

    private Object readResolve() {
        return getInstance();
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A missing class surfaces as NoClassDefFoundError with the original exception as its
            // cause, so callers need not handle a checked exception.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
