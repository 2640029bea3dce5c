/*
 * Describes the CanonicalizationMethodType schema type as a singleton ComplexDataType. Its content
 * is mixed and in sequence form, with one wildcard element from any namespace processed strictly,
 * and it has a required Algorithm attribute of anyURI type. The objects it governs must be
 * CanonicalizationMethodType instances.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.AnyElement;
import biz.c24.io.api.data.Attribute;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.ProcessContentsEnum;

public class CanonicalizationMethodTypeClass
	extends ComplexDataType
{
	protected static CanonicalizationMethodTypeClass instance;
	private static volatile boolean initialized = false;

	protected CanonicalizationMethodTypeClass()
	{
	}

	public static DataType getInstance()
	{
		if(!initialized)
		{
			synchronized(canonicalizationMethodTypeClassCache == null ? canonicalizationMethodTypeClassCache = (classForName("org.w3.x2000.x09.xmldsig.CanonicalizationMethodTypeClass")) : canonicalizationMethodTypeClassCache)
			{
				if(instance == null)
				{
					// instance is assigned before init runs. A nested getInstance on the same
					// thread during init therefore finds it and returns it, instead of building a
					// second one.
					instance = new CanonicalizationMethodTypeClass();
					instance.init();
					// Set only after init finishes, so readers that skip the lock never see a
					// half-configured type.
					initialized = true;
				}
			}
		}

		return instance;
	}

	protected void init()
	{
		setName("CanonicalizationMethodType");
		setModel(XmldsigcoreschemaDataModel.getInstance());
		setValidObjectClass(canonicalizationMethodTypeCache == null ? canonicalizationMethodTypeCache = classForName("org.w3.x2000.x09.xmldsig.CanonicalizationMethodType") : canonicalizationMethodTypeCache);
		setMixed(true);
		setContentModel(ContentModelEnum.SEQUENCE);
		Element element = null;

		addElementDecl(element = new AnyElement(0, -1, XmldsigcoreschemaDataModel.getInstance()));
		((AnyElement)element).setProcessContents(ProcessContentsEnum.STRICT);
		((AnyElement)element).addNamespace("##any");
		// Minimum and maximum occurrence are both 1, so Algorithm is required.
		addAttrDecl(new Attribute("Algorithm",1, 1, anyUriDataTypeCache == null ? anyUriDataTypeCache = classForName("biz.c24.io.api.data.AnyURIDataType") : anyUriDataTypeCache, XmldsigcoreschemaDataModel.getInstance()));
	}
	
	private Object readResolve()
	{
		// Deserialization hands back the shared singleton in place of the copy read from the
		// stream.
		return getInstance();
	}
	
	static Class canonicalizationMethodTypeClassCache;
	static Class canonicalizationMethodTypeCache;
	static Class anyUriDataTypeCache;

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
