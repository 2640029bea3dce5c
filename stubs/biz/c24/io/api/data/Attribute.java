/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.data;

import java.io.Serializable;

/**
 * An attribute declaration; min 1 is required. Its type is found as an Element's is.
 */
public class Attribute implements Serializable {
    private final Element decl;

    public Attribute(String name, int min, int max, Class type, DataModel model) {
        decl = new Element(name, min, max, type, model);
    }

    public String getName() {
        return decl.getName();
    }

    public boolean isRequired() {
        return decl.getMinOccurs() > 0;
    }

    public SimpleDataType getType() {
        return (SimpleDataType) decl.getType();
    }
}
