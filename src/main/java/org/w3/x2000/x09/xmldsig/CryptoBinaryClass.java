/*
 * Registers "CryptoBinary" in XmldsigcoreschemaDataModel as a named Base64 binary data type, held
 * as a lazily built singleton. init sets only its name and model, so it behaves exactly like
 * Base64BinaryDataType.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.Base64BinaryDataType;
import biz.c24.io.api.data.DataType;

public class CryptoBinaryClass
	extends Base64BinaryDataType
{
	protected static CryptoBinaryClass instance;
	private static volatile boolean initialized = false;

	protected CryptoBinaryClass()
	{
	}

	public static DataType getInstance()
	{
		if(!initialized)
		{
			synchronized(cryptoBinaryClassCache == null ? cryptoBinaryClassCache = (classForName("org.w3.x2000.x09.xmldsig.CryptoBinaryClass")) : cryptoBinaryClassCache)
			{
				if(instance == null)
				{
					instance = new CryptoBinaryClass();
					instance.init();
					initialized = true;
				}
			}
		}

		return instance;
	}

	protected void init()
	{
		setName("CryptoBinary");
		setModel(XmldsigcoreschemaDataModel.getInstance());
	}
	
	private Object readResolve()
	{
		// Keeps deserialized copies from standing in for the single shared instance.
		return getInstance();
	}
	
	static Class cryptoBinaryClassCache;

	static Class classForName(java.lang.String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException cnfe)
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
		}
	}

}
