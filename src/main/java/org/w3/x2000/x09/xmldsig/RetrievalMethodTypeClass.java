/*
 * Describes RetrievalMethodType as a lazily created singleton type: a sequence of one optional
 * Transforms element with optional URI and Type attributes of anyURI type, tied to the xmldsig
 * data model and to RetrievalMethodType as its object class. getInstance builds and initializes it
 * once, and readResolve makes deserialization return that shared instance.
 */
package org.w3.x2000.x09.xmldsig;

/**
 * RetrievalMethodType java class.
 */
public class RetrievalMethodTypeClass extends biz.c24.io.api.data.ComplexDataType
{

	protected static RetrievalMethodTypeClass instance;
	private static volatile boolean initialized = false;

	protected RetrievalMethodTypeClass()
	{
	}

	/**
	 * Access the singleton instance of RetrievalMethodTypeClass
	 */
	public static biz.c24.io.api.data.DataType getInstance()
	{
		// The volatile flag lets later calls skip the lock; it is set only after init() returns,
		// under a lock on this class object.
		if (!initialized)
		{
			Class c = classForName("org.w3.x2000.x09.xmldsig.RetrievalMethodTypeClass");
			synchronized (c)
			{
				if (instance == null)
				{
					instance = new RetrievalMethodTypeClass();
					instance.init();
					initialized = true;
				}
			}
		}
		return instance;
	}

	protected void init()
	{
		setName("RetrievalMethodType");

		setModel(org.w3.x2000.x09.xmldsig.XmldsigcoreschemaDataModel.getInstance());
		setValidObjectClass(classForName("org.w3.x2000.x09.xmldsig.RetrievalMethodType"));
		setContentModel(biz.c24.io.api.data.ContentModelEnum.SEQUENCE);

		// Bounds 0 and 1 make each declaration optional and single, matching the single fields in
		// RetrievalMethodType.
		addElementDecl(new biz.c24.io.api.data.Element("Transforms", 0, 1, TransformsElement.getInstance(), null));

		addAttrDecl(new biz.c24.io.api.data.Attribute("URI", 0, 1, classForName("biz.c24.io.api.data.AnyURIDataType"), org.w3.x2000.x09.xmldsig.XmldsigcoreschemaDataModel.getInstance()));

		addAttrDecl(new biz.c24.io.api.data.Attribute("Type", 0, 1, classForName("biz.c24.io.api.data.AnyURIDataType"), org.w3.x2000.x09.xmldsig.XmldsigcoreschemaDataModel.getInstance()));
	}

	private java.lang.Object readResolve()  {
		return getInstance();
	}

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}
}
