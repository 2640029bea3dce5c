/*
 * Builds the single shared descriptor for the schema type ObjectType. It is a mixed-content
 * sequence holding one repeatable group, ObjectType-SG1, plus the optional attributes Id, MimeType
 * and Encoding. The nested class describes that group as one wildcard element that accepts any
 * namespace and uses lax processing. Both classes create their instance on first call, locking on
 * their own Class object, which loadClass resolves and caches in shared static fields. readResolve
 * hands back that same instance after deserialization.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.AnyElement;
import biz.c24.io.api.data.Attribute;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.ProcessContentsEnum;

/**
 * A representational class for data elements that have the complex type ObjectType.
 */
public class ObjectTypeClass extends ComplexDataType
{
	/**
	 * Set only after init() has run; because it is volatile, a thread that reads true also sees
	 * the finished instance and can skip the lock.
	 */
	private static volatile boolean initialized = false;
	protected static ObjectTypeClass instance;

    protected ObjectTypeClass() {}

    public static DataType getInstance() {
        if (!initialized) {
            // The Class object is looked up once and cached, so every thread locks on the same
            // monitor.
            synchronized (classObjectTypeClass == null? classObjectTypeClass = loadClass("org.w3.x2000.x09.xmldsig.ObjectTypeClass") : classObjectTypeClass) {
                // Checked again under the lock so a thread that waited here does not build a
                // second instance.
                if (instance == null) {
                    instance = new ObjectTypeClass();
                    instance.init();
                    initialized = true;
                }
            }
        }
        return instance;
    }

	protected void init()
	{
		setName("ObjectType");
		setModel(XmldsigcoreschemaDataModel.getInstance());

		// Data objects of this type must be ObjectType instances.
		setValidObjectClass(classObjectType == null? classObjectType = loadClass("org.w3.x2000.x09.xmldsig.ObjectType") : classObjectType);
		// Mixed content lets character text appear between the group's child elements.
		setMixed(true);
		setContentModel(ContentModelEnum.SEQUENCE);
		Element element = null;

		// The group is declared with a minimum of 0 and a maximum of -1, and its type is the
		// nested ObjectTypeSG1Class.
		addElementDecl(element = new Element("ObjectType-SG1", 0, -1, classObjectTypeSG1Class==null?classObjectTypeSG1Class = loadClass("org.w3.x2000.x09.xmldsig.ObjectTypeClass$ObjectTypeSG1Class"):classObjectTypeSG1Class, XmldsigcoreschemaDataModel.getInstance()));
		// Flags the declaration as a group, not a child element named ObjectType-SG1.
		element.setGroup(true);
		// The three attributes are each optional, allowing 0 or 1 occurrence.
		addAttrDecl(new Attribute("Id", 0, 1, classIDDataType==null?classIDDataType = loadClass("biz.c24.io.api.data.IDDataType"):classIDDataType, XmldsigcoreschemaDataModel.getInstance()));

		addAttrDecl(new Attribute("MimeType", 0, 1, classGenericStringDataType==null?classGenericStringDataType = loadClass("biz.c24.io.api.data.GenericStringDataType"):classGenericStringDataType, XmldsigcoreschemaDataModel.getInstance()));

		addAttrDecl(new Attribute("Encoding", 0, 1, classAnyURIDataType==null?classAnyURIDataType = loadClass("biz.c24.io.api.data.AnyURIDataType"):classAnyURIDataType, XmldsigcoreschemaDataModel.getInstance()));
	}


	
    /**
     * Replaces a deserialized copy with the singleton, so only one descriptor is in use.
     */
    private Object readResolve() {
        return ObjectTypeClass.getInstance();
    }

    // Static inner class for the ObjectType-SG1 element group
    public static class ObjectTypeSG1Class extends ComplexDataType
    {
    	private static volatile boolean initialized = false;
    	protected static ObjectTypeSG1Class instance;

        protected ObjectTypeSG1Class() {}

        public static DataType getInstance() {
            if (!initialized) {
                synchronized (classObjectTypeSG1Class == null? classObjectTypeSG1Class = loadClass("org.w3.x2000.x09.xmldsig.ObjectTypeClass$ObjectTypeSG1Class") : classObjectTypeSG1Class) {
                    if (instance == null) {
                        instance = new ObjectTypeSG1Class();
                        instance.init();
                        initialized = true;
                    }
                }
            }
            return instance;
        }

    	protected void init()
		{
            setName("ObjectTypeSG1");
            setModel(XmldsigcoreschemaDataModel.getInstance());
            // Keeps the schema name with its hyphen, while setName above uses the hyphen-free
            // form.
            setOriginalName("ObjectType-SG1");
            setDatabaseColumnName("ObjectType-SG1");
            setLocal(true); 
            setValidObjectClass(classObjectTypeSG1 == null? classObjectTypeSG1 = loadClass("org.w3.x2000.x09.xmldsig.ObjectType$ObjectTypeSG1") : classObjectTypeSG1);
            setElementGroup(true);
            setContentModel(ContentModelEnum.SEQUENCE);
            Element element = null;

            // Exactly one wildcard per group occurrence; repetition comes from the outer
            // declaration.
            addElementDecl(element = new AnyElement(1, 1, XmldsigcoreschemaDataModel.getInstance()));
            ((AnyElement)element).setProcessContents(ProcessContentsEnum.LAX);
            ((AnyElement)element).addNamespace("##any");
        }
	
        private Object readResolve() {
            return ObjectTypeSG1Class.getInstance();
        }


    }
    /**
     * These caches are filled without a lock; a race only repeats the Class.forName lookup.
     */
    static Class classObjectTypeClass, classObjectType,
        classObjectTypeSG1Class, classIDDataType,
        classGenericStringDataType, classAnyURIDataType,
        classObjectTypeSG1;
    
    /**
     * Turns the checked ClassNotFoundException into an error, keeping the cause, so callers inside
     * expressions need no try block.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
