/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.data;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * A type with element and attribute declarations, in declaration order, or with simple content.
 */
public abstract class ComplexDataType extends DataType {
    private transient Class validObjectClass;
    private transient ContentModelEnum contentModel = ContentModelEnum.SEQUENCE;
    private transient List<Element> elementDecls = new ArrayList<>();
    private transient List<Attribute> attrDecls = new ArrayList<>();
    private transient boolean mixed;
    private transient SimpleDataType contentType;
    private transient String originalName;
    private transient String databaseColumnName;
    private transient boolean local;
    private transient boolean elementGroup;

    protected ComplexDataType() {
    }

    protected void setValidObjectClass(Class validObjectClass) {
        this.validObjectClass = validObjectClass;
    }

    public ContentModelEnum getContentModel() {
        return contentModel;
    }

    protected void setContentModel(ContentModelEnum contentModel) {
        this.contentModel = contentModel;
    }

    public List<Element> getElementDecls() {
        return elementDecls;
    }

    protected void addElementDecl(Element decl) {
        elementDecls.add(decl);
    }

    public Element getElementDecl(String name) {
        for (Element decl : elementDecls) {
            if (decl.getName().equals(name)) {
                return decl;
            }
        }
        return null;
    }

    public List<Attribute> getAttrDecls() {
        return attrDecls;
    }

    protected void addAttrDecl(Attribute decl) {
        attrDecls.add(decl);
    }

    public Attribute getAttrDecl(String name) {
        for (Attribute decl : attrDecls) {
            if (decl.getName().equals(name)) {
                return decl;
            }
        }
        return null;
    }

    public boolean isMixed() {
        return mixed;
    }

    protected void setMixed(boolean mixed) {
        this.mixed = mixed;
    }

    /** The type of simple content, or null. */
    public SimpleDataType getContentType() {
        return contentType;
    }

    protected void setContentType(SimpleDataType contentType) {
        this.contentType = contentType;
    }

    protected void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    protected void setDatabaseColumnName(String databaseColumnName) {
        this.databaseColumnName = databaseColumnName;
    }

    protected void setLocal(boolean local) {
        this.local = local;
    }

    protected void setElementGroup(boolean elementGroup) {
        this.elementGroup = elementGroup;
    }

    /** A new object of the valid object class, made through its (Element) constructor. */
    ComplexDataObject createObject(Element decl) {
        try {
            return (ComplexDataObject) validObjectClass.getConstructor(Element.class).newInstance(decl);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make a " + validObjectClass, e);
        }
    }
}
