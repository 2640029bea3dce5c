/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.data;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import biz.c24.io.api.Utils;
import biz.c24.io.api.presentation.XMLSink;

/**
 * A data object: an element of a document. The generated subclasses hold their declared children
 * and attributes in fields; this class holds the rest: its declaration and type, its parent, simple
 * content, text of mixed content, and whatever the subclasses hand on (for an element that the
 * model does not declare, all of its attributes and children).
 */
public class ComplexDataObject implements Serializable {
    private Element definingElementDecl;
    private ComplexDataType type;
    private ComplexDataObject parent;
    private String nameInParent;
    private Object content;
    private Map<String, List<Object>> elements = new LinkedHashMap<>();
    private Map<String, Object> attrs = new LinkedHashMap<>();
    /** Mixed text, by the number of child elements before it. */
    private TreeMap<Integer, String> text = new TreeMap<>();

    protected ComplexDataObject(Element definingElementDecl) {
        this(definingElementDecl, definingElementDecl.getType() instanceof ComplexDataType
            ? (ComplexDataType) definingElementDecl.getType() : null);
    }

    protected ComplexDataObject(Element definingElementDecl, ComplexDataType type) {
        this.definingElementDecl = definingElementDecl;
        this.type = type;
    }

    /**
     * A shallow copy: the same values in every field, the children shared and left with their
     * parent. The copy has no parent of its own.
     */
    protected ComplexDataObject(ComplexDataObject clone) {
        try {
            for (Class c = clone.getClass(); c != ComplexDataObject.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        f.set(this, f.get(clone));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        definingElementDecl = clone.definingElementDecl;
        type = clone.type;
        nameInParent = clone.nameInParent;
        content = clone.content instanceof byte[] ? ((byte[]) clone.content).clone() : clone.content;
        elements = new LinkedHashMap<>();
        clone.elements.forEach((name, values) -> elements.put(name, new ArrayList<>(values)));
        attrs = new LinkedHashMap<>(clone.attrs);
        text = new TreeMap<>(clone.text);
    }

    public ComplexDataObject cloneDeep() throws CloneNotSupportedException {
        ComplexDataObject obj = new ComplexDataObject(this);
        cloneDeep(obj);
        return obj;
    }

    /** Replaces the children that this class holds with deep copies. */
    protected void cloneDeep(ComplexDataObject clone) throws CloneNotSupportedException {
        for (Map.Entry<String, List<Object>> held : clone.elements.entrySet()) {
            List<Object> values = held.getValue();
            for (int i = 0; i < values.size(); i++) {
                values.set(i, Utils.cloneDeep(values.get(i), clone, held.getKey()));
            }
        }
    }

    public Element getDefiningElementDecl() {
        return definingElementDecl;
    }

    /** The complex type, or null for a simple value or an element that the model does not declare. */
    public ComplexDataType getType() {
        return type;
    }

    /** The element name: the declaration's, else the one that the parent gave. */
    public String getName() {
        return definingElementDecl.getName() != null ? definingElementDecl.getName() : nameInParent;
    }

    public String getNamespace() {
        DataModel model = getModel();
        return definingElementDecl.getNamespace() != null || model == null ? definingElementDecl.getNamespace()
            : model.getTargetNamespace();
    }

    public DataModel getModel() {
        return definingElementDecl.getModel() != null ? definingElementDecl.getModel()
            : type != null ? type.getModel() : null;
    }

    public ComplexDataObject getParent() {
        return parent;
    }

    public void setParent(ComplexDataObject parent, String name) {
        this.parent = parent;
        this.nameInParent = name;
    }

    public ComplexDataObject getRoot() {
        ComplexDataObject root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }

    protected Element getElementDecl(String name) {
        return type.getElementDecl(name);
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    /** Text of mixed content that stands after the given number of child elements. */
    public String getText(int position) {
        return text.get(position);
    }

    public void addText(int position, String value) {
        text.merge(position, value, String::concat);
    }

    /** The values of one declared or held element name, in order. */
    public List<Object> getElements(String name) {
        List<Object> values = new ArrayList<>();
        for (int i = 0, n = getElementCount(name); i < n; i++) {
            values.add(getElement(name, i));
        }
        return values;
    }

    /** The names of the elements that this class holds. */
    public List<String> getHeldElementNames() {
        return new ArrayList<>(elements.keySet());
    }

    /** The names of all child elements: those this class holds, then the type's declarations. */
    public List<String> getElementNames() {
        List<String> names = getHeldElementNames();
        for (Element decl : type == null ? List.<Element>of() : type.getElementDecls()) {
            names.add(decl.getName());
        }
        return names;
    }

    /** The names of the attributes that this class holds. */
    public List<String> getHeldAttrNames() {
        return new ArrayList<>(attrs.keySet());
    }

    /**
     * The substitute of a name: itself where this type declares it, else "any" where the type has
     * a wildcard (this model has no substitution groups).
     */
    protected String getSubstitute(String name) {
        return type == null || type.getElementDecl(name) != null || type.getElementDecl("any") == null ? name : "any";
    }

    protected String makeSubstitution(String name, int index) {
        return getSubstitute(name);
    }

    protected String unmakeSubstitution(String name, int index) {
        return getSubstitute(name);
    }

    public void addElement(String name, Object value) {
        elements.computeIfAbsent(name, n -> new ArrayList<>()).add(value);
        if (value instanceof ComplexDataObject) {
            ((ComplexDataObject) value).setParent(this, name);
        }
    }

    public Object getElement(String name, int index) {
        List<Object> values = elements.get(name);
        if (values == null) {
            throw new ArrayIndexOutOfBoundsException(name + " has no element " + index);
        }
        return values.get(index);
    }

    public int getElementCount(String name) {
        List<Object> values = elements.get(name);
        return values == null ? 0 : values.size();
    }

    public int getElementIndex(String name, Object element) {
        List<Object> values = elements.getOrDefault(name, List.of());
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i) == element) {
                return i;
            }
        }
        return -1;
    }

    public void removeElement(String name, int index) {
        List<Object> values = elements.get(name);
        if (values == null) {
            throw new ArrayIndexOutOfBoundsException(name + " has no element " + index);
        }
        values.remove(index);
        if (values.isEmpty()) {
            elements.remove(name);
        }
    }

    /** A null value removes the element. */
    public void setElement(String name, int index, Object value) {
        if (value == null) {
            removeElement(name, index);
        } else if (index == getElementCount(name)) {
            addElement(name, value);
        } else {
            elements.computeIfAbsent(name, n -> new ArrayList<>()).set(index, value);
            if (value instanceof ComplexDataObject) {
                ((ComplexDataObject) value).setParent(this, name);
            }
        }
    }

    public int getTotalElementCount() {
        int count = 0;
        for (List<Object> values : elements.values()) {
            count += values.size();
        }
        return count;
    }

    public Object getAttr(String name) {
        return attrs.get(name);
    }

    public boolean isAttrPresent(String name) {
        return attrs.containsKey(name);
    }

    public void removeAttr(String name) {
        attrs.remove(name);
    }

    public void setAttr(String name, Object value) {
        attrs.put(name, value);
    }

    public int getTotalAttrCount() {
        return attrs.size();
    }

    /**
     * What equality compares: the element name, every declared and held element and attribute,
     * the content and the mixed text.
     */
    private Object[] state() {
        List<Object> state = new ArrayList<>(Arrays.asList(getName(), getNamespace(), content, text, attrs));
        for (String name : getElementNames()) {
            state.add(name);
            state.add(getElements(name).toArray());
        }
        for (Attribute decl : type == null ? List.<Attribute>of() : type.getAttrDecls()) {
            state.add(getAttr(decl.getName()));
        }
        return state.toArray();
    }

    public boolean equals(Object obj) {
        return obj == this || obj != null && obj.getClass() == getClass()
            && Arrays.deepEquals(state(), ((ComplexDataObject) obj).state());
    }

    public int hashCode() {
        return Arrays.deepHashCode(state());
    }

    /** The object as XML, written by the model's sink. */
    public String toString() {
        DataModel model = getModel();
        return (model != null && model.getSink() != null ? model.getSink() : new XMLSink()).write(this);
    }
}
