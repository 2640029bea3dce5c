/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api;

import java.lang.reflect.Array;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import biz.c24.io.api.data.Attribute;
import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.IDDataType;

/**
 * Helpers that the generated data objects call.
 */
public class Utils {
    private Utils() {
    }

    /**
     * A deep copy of a field's value: a data object is copied and given the new parent under the
     * name, a byte[] or an array is copied element by element, other values are immutable.
     */
    public static Object cloneDeep(Object value, ComplexDataObject newParent, String name)
        throws CloneNotSupportedException {
        if (value instanceof ComplexDataObject) {
            ComplexDataObject copy = ((ComplexDataObject) value).cloneDeep();
            copy.setParent(newParent, name);
            return copy;
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        if (value instanceof Object[]) {
            Object[] copy = ((Object[]) value).clone();
            for (int i = 0; i < copy.length; i++) {
                copy[i] = cloneDeep(copy[i], newParent, name);
            }
            return copy;
        }
        return value;
    }

    /** The array without its nulls, of the same component type; null when none is left. */
    public static Object[] clearNulls(Object[] values) {
        if (values == null) {
            return null;
        }
        List<Object> kept = new ArrayList<>();
        for (Object value : values) {
            if (value != null) {
                kept.add(value);
            }
        }
        return kept.isEmpty() ? null : kept.toArray((Object[]) Array.newInstance(values.getClass().getComponentType(), 0));
    }

    public static BigInteger integerValue(Object value) {
        return value == null || value instanceof BigInteger ? (BigInteger) value : new BigInteger(value.toString().trim());
    }

    /**
     * The object of the given class in root's document whose ID attribute equals id; a
     * same-document reference "#name" names the ID name. Null when there is none.
     */
    public static ComplexDataObject locateIdNode(ComplexDataObject root, String id, Class type) {
        if (root == null || id == null) {
            return null;
        }
        String name = id.startsWith("#") ? id.substring(1) : id;
        if (type.isInstance(root) && root.getType() != null) {
            for (Attribute decl : root.getType().getAttrDecls()) {
                if (decl.getType() instanceof IDDataType && name.equals(root.getAttr(decl.getName()))) {
                    return root;
                }
            }
        }
        for (String element : root.getElementNames()) {
            for (Object child : root.getElements(element)) {
                ComplexDataObject found = child instanceof ComplexDataObject
                    ? locateIdNode((ComplexDataObject) child, id, type) : null;
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
