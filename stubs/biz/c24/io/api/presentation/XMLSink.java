/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.presentation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;

import biz.c24.io.api.data.AnyElement;
import biz.c24.io.api.data.Attribute;
import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.SimpleDataType;

/**
 * Writes data objects as XML: children in declaration order, element groups flattened, attributes
 * unqualified, values in their type's text, and elements of other namespaces as they were read.
 */
public class XMLSink implements Serializable {
    public XMLSink() {
    }

    public String write(ComplexDataObject obj) {
        StringBuilder out = new StringBuilder();
        String name = obj.getName() != null ? obj.getName() : obj.getType().getName();
        write(out, name, obj.getNamespace(), obj, null, null, 0);
        return out.toString();
    }

    /** Writes one element; value is a data object, or a simple value of the given type. */
    private void write(StringBuilder out, String name, String namespace, Object value, SimpleDataType type,
                       String outerNamespace, int depth) {
        out.append('<').append(name);
        if (namespace == null ? outerNamespace != null : !namespace.equals(outerNamespace)) {
            out.append(" xmlns=\"").append(escape(namespace == null ? "" : namespace)).append('"');
        }
        if (!(value instanceof ComplexDataObject)) {
            out.append('>').append(escape(format(type, value))).append("</").append(name).append('>');
            return;
        }
        ComplexDataObject obj = (ComplexDataObject) value;
        ComplexDataType complex = obj.getType();
        for (Attribute decl : complex == null ? List.<Attribute>of() : complex.getAttrDecls()) {
            if (obj.isAttrPresent(decl.getName())) {
                attribute(out, decl.getName(), format(decl.getType(), obj.getAttr(decl.getName())));
            }
        }
        int prefixes = 0;
        for (String held : obj.getHeldAttrNames()) {
            String text = String.valueOf(obj.getAttr(held));
            int brace = held.indexOf('}');
            if (brace < 0) {
                attribute(out, held, text);
            } else if (held.startsWith("{" + XMLConstants.XML_NS_URI + "}")) {
                attribute(out, "xml:" + held.substring(brace + 1), text);
            } else {
                attribute(out, "xmlns:ns" + ++prefixes, held.substring(1, brace));
                attribute(out, "ns" + prefixes + ":" + held.substring(brace + 1), text);
            }
        }
        List<Object[]> children = new ArrayList<>();
        children(obj, children);
        Object content = obj.getContent();
        if (children.isEmpty() && content == null && obj.getText(0) == null) {
            out.append("/>");
            return;
        }
        out.append('>');
        if (content != null) {
            DataType contentType = complex != null ? complex.getContentType() : obj.getDefiningElementDecl().getType();
            out.append(escape(format((SimpleDataType) contentType, content)));
        }
        boolean indent = content == null && obj.getText(0) == null && obj.getText(children.size()) == null;
        for (int i = 0; i <= children.size(); i++) {
            if (obj.getText(i) != null) {
                out.append(escape(obj.getText(i)));
                indent = false;
            }
            if (i < children.size()) {
                if (indent) {
                    out.append('\n').append("  ".repeat(depth + 1));
                }
                Object[] child = children.get(i);
                write(out, (String) child[0], (String) child[1], child[2], (SimpleDataType) child[3], namespace, depth + 1);
            }
        }
        if (indent) {
            out.append('\n').append("  ".repeat(depth));
        }
        out.append("</").append(name).append('>');
    }

    /** Adds {name, namespace, value, simple type} for each child element, groups flattened. */
    private void children(ComplexDataObject obj, List<Object[]> children) {
        List<Element> decls = obj.getType() == null ? List.of() : obj.getType().getElementDecls();
        for (Element decl : decls) {
            for (Object value : obj.getElements(decl.getName())) {
                if (decl.isGroup()) {
                    children(((ComplexDataObject) value), children);
                } else if (decl instanceof AnyElement) {
                    ComplexDataObject child = (ComplexDataObject) value;
                    children.add(new Object[] {child.getName(), child.getNamespace(), child, null});
                } else {
                    DataType type = decl.getType();
                    children.add(new Object[] {decl.getName(), obj.getNamespace(), value,
                        type instanceof SimpleDataType ? type : null});
                }
            }
        }
        for (String held : obj.getHeldElementNames()) {
            for (Object value : obj.getElements(held)) {
                ComplexDataObject child = (ComplexDataObject) value;
                children.add(new Object[] {child.getName(), child.getNamespace(), child, null});
            }
        }
    }

    private static String format(SimpleDataType type, Object value) {
        return type == null ? String.valueOf(value) : type.format(value);
    }

    private static void attribute(StringBuilder out, String name, String value) {
        out.append(' ').append(name).append("=\"").append(escape(value).replace("\"", "&quot;")).append('"');
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
