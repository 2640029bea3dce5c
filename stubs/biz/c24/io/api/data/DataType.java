/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.data;

import java.io.Serializable;

/**
 * A type of the model. Every type is a singleton: what a type holds is rebuilt by its
 * getInstance(), so none of it is written when a document is serialized.
 */
public abstract class DataType implements Serializable {
    private transient String name;
    private transient DataModel model;
    private transient Element nullDefiningElementDecl;

    protected DataType() {
    }

    public String getName() {
        return name;
    }

    protected void setName(String name) {
        this.name = name;
    }

    public DataModel getModel() {
        return model;
    }

    protected void setModel(DataModel model) {
        this.model = model;
    }

    /**
     * The unnamed element declaration of this type, used by data objects made with new.
     */
    public Element getNullDefiningElementDecl() {
        if (nullDefiningElementDecl == null) {
            nullDefiningElementDecl = new Element(this);
        }
        return nullDefiningElementDecl;
    }
}
