/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.data;

import java.io.Serializable;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * An element declaration: a name, its occurrences (max -1 is unbounded) and its type. The type is
 * found through the static getInstance() of the type's class, on first use.
 */
public class Element implements Serializable {
    private final String name;
    private final int minOccurs;
    private final int maxOccurs;
    private final Class typeClass;
    private final Element ref;
    private final String namespace;
    private transient DataModel model;
    /** The model's class: its getInstance() gives the model back after deserialization. */
    private final Class modelClass;
    private transient DataType type;
    private boolean group;

    public Element(String name, int min, int max, Class type, DataModel model) {
        this(name, min, max, type, null, null, model);
    }

    /**
     * A local declaration of the global element ref, whose type it takes.
     */
    public Element(String name, int min, int max, Element ref, DataModel model) {
        this(name, min, max, null, ref, null, model);
    }

    /** The unnamed declaration of a type. */
    Element(DataType type) {
        this(null, 1, 1, type.getClass(), null, null, null);
        this.type = type;
    }

    /** An element that the model does not declare. */
    Element(String namespace, String name) {
        this(name, 1, 1, null, null, namespace, null);
    }

    private Element(String name, int min, int max, Class typeClass, Element ref, String namespace, DataModel model) {
        this.name = name;
        this.minOccurs = min;
        this.maxOccurs = max;
        this.typeClass = typeClass;
        this.ref = ref;
        this.namespace = namespace;
        this.model = model;
        this.modelClass = model != null ? model.getClass() : null;
    }

    public String getName() {
        return name;
    }

    public int getMinOccurs() {
        return minOccurs;
    }

    public int getMaxOccurs() {
        return maxOccurs;
    }

    /** The namespace of an element that the model does not declare, else null. */
    public String getNamespace() {
        return namespace;
    }

    public boolean isGroup() {
        return group;
    }

    /** Marks a model group: its members stand in its parent's content, with no tag of its own. */
    public void setGroup(boolean group) {
        this.group = group;
    }

    public DataType getType() {
        if (type == null && ref != null) {
            type = ref.getType();
        } else if (type == null && typeClass != null) {
            type = (DataType) singletonOf(typeClass);
        }
        return type;
    }

    private static Object singletonOf(Class c) {
        try {
            Method getInstance = c.getMethod("getInstance");
            getInstance.setAccessible(true);
            return getInstance.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No instance of " + c.getName(), e);
        }
    }

    public DataModel getModel() {
        if (model == null && modelClass != null) {
            model = (DataModel) singletonOf(modelClass);
        } else if (model == null) {
            model = ref != null ? ref.getModel() : getType() != null ? getType().getModel() : null;
        }
        return model;
    }

    /**
     * A new data object of this declaration; for a simple type, one that holds the value as its
     * content.
     */
    public Object createObject() {
        DataType t = getType();
        return t instanceof ComplexDataType ? ((ComplexDataType) t).createObject(this) : new ComplexDataObject(this);
    }

    public Logger getLog() {
        return Logger.getLogger(getClass());
    }
}
