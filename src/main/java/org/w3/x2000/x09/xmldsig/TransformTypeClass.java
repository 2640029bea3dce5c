/*
 * Builds the type metadata for TransformType and its nested TransformTypeSG1 group as lazily
 * created singletons. Each getInstance creates one instance, runs init to register the name,
 * model, object class, content model and declarations, and then sets the flag. TransformType's
 * no-argument constructor uses TransformTypeClass's null defining element declaration, and
 * createTransformTypeSG1 gets new objects from the "TransformType-SG1" declaration registered
 * here. readResolve on both classes replaces a deserialized copy with the singleton.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.AnyElement;
import biz.c24.io.api.data.Attribute;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.ProcessContentsEnum;

public class TransformTypeClass extends ComplexDataType {

    protected static TransformTypeClass instance;
    private static volatile boolean initialized;

    protected TransformTypeClass() {
    }


    public static DataType getInstance() {
        // Double-checked initialization: init runs under the class lock before the flag is set,
        // and the volatile flag makes the built instance visible across threads.
        if(!initialized) {
            // Locks on this class's Class object, loaded once and cached in a static field, so the
            // null check and init run under one lock.
            synchronized(classTransformTypeClass == null ? (classTransformTypeClass = loadClass("org.w3.x2000.x09.xmldsig.TransformTypeClass" )) : classTransformTypeClass) {
                if(instance == null) {
                    instance = new TransformTypeClass();
                    instance.init();
                    initialized = true;

                }
            }
        }
        return instance;
    }

    protected void init() {
        setName("TransformType");
        setModel(XmldsigcoreschemaDataModel.getInstance());
        setValidObjectClass(classTransformType == null ? (classTransformType = loadClass("org.w3.x2000.x09.xmldsig.TransformType" )) : classTransformType);
        // Mixed content with a sequence model; the list declaration is marked as a group, and
        // Algorithm is declared as an attribute typed by AnyURIDataType.
        setMixed(true);
        setContentModel(ContentModelEnum.SEQUENCE);
        Element el = null;
        // The element type is a Class loaded by name and cached in the static fields below, so
        // each class is loaded only once.
        addElementDecl(el = new Element("TransformType-SG1", 0, -1, (classTransformTypeClassTransformTypeSG1Class == null ? (classTransformTypeClassTransformTypeSG1Class = loadClass("org.w3.x2000.x09.xmldsig.TransformTypeClass$TransformTypeSG1Class" )) : classTransformTypeClassTransformTypeSG1Class), XmldsigcoreschemaDataModel.getInstance()));
        el.setGroup(true);
        addAttrDecl(new Attribute("Algorithm", 1, 1, (classAnyURIDataType == null ? (classAnyURIDataType = loadClass("biz.c24.io.api.data.AnyURIDataType" )) : classAnyURIDataType), XmldsigcoreschemaDataModel.getInstance()));
    }

    static Class classTransformTypeClass;
    static Class classTransformType;
    static Class classTransformTypeClassTransformTypeSG1Class;
    static Class classAnyURIDataType;

    private Object readResolve() {
        // Keeps one instance under serialization: a deserialized copy is replaced by the shared
        // one.
        return getInstance();
    }


    public static class TransformTypeSG1Class extends ComplexDataType {

        protected static TransformTypeSG1Class instance;
        private static volatile boolean initialized;

        protected TransformTypeSG1Class() {
        }


        public static DataType getInstance() {
            if(!initialized) {
                synchronized(classTransformTypeClassTransformTypeSG1Class == null ? (classTransformTypeClassTransformTypeSG1Class = loadClass("org.w3.x2000.x09.xmldsig.TransformTypeClass$TransformTypeSG1Class" )) : classTransformTypeClassTransformTypeSG1Class) {
                    if(instance == null) {
                        instance = new TransformTypeSG1Class();
                        instance.init();
                        initialized = true;

                    }
                }
            }
            return instance;
        }

        protected void init() {
            setName("TransformTypeSG1");
            setModel(XmldsigcoreschemaDataModel.getInstance());
            // Keeps the hyphenated schema name, the same name TransformType uses when it parents
            // list entries.
            setOriginalName("TransformType-SG1");
            setDatabaseColumnName("TransformType-SG1");
            setLocal(true);
            setValidObjectClass(classTransformTypeTransformTypeSG1 == null ? (classTransformTypeTransformTypeSG1 = loadClass("org.w3.x2000.x09.xmldsig.TransformType$TransformTypeSG1" )) : classTransformTypeTransformTypeSG1);
            setElementGroup(true);
            // A choice between the XPath string element and a wildcard element.
            setContentModel(ContentModelEnum.CHOICE);
            Element el = null;
            addElementDecl(el = new Element("XPath", 1, 1, (classGenericStringDataType == null ? (classGenericStringDataType = loadClass("biz.c24.io.api.data.GenericStringDataType" )) : classGenericStringDataType), XmldsigcoreschemaDataModel.getInstance()));
            // The wildcard accepts elements from any namespace other than the schema's target
            // namespace ("##other"), with lax processing: they are validated where a declaration
            // is known and otherwise accepted.
            addElementDecl(el = new AnyElement(1, 1, XmldsigcoreschemaDataModel.getInstance()));
            ((AnyElement) el).setProcessContents(ProcessContentsEnum.LAX);
            ((AnyElement) el).addNamespace("##other");
        }

        static Class classTransformTypeTransformTypeSG1;
        static Class classGenericStringDataType;

        private Object readResolve() {
            return getInstance();
        }


    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

}
