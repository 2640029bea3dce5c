/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.presentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import biz.c24.io.api.data.AnyElement;
import biz.c24.io.api.data.Attribute;
import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.SimpleDataType;

/**
 * Reads XML into the model's data objects, matching each child element to its declaration.
 */
public class XMLSource extends Source {
    public XMLSource() {
    }

    public ComplexDataObject readObject(Element element) throws IOException {
        org.w3c.dom.Element root;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setErrorHandler(new DefaultHandler());
            root = builder.parse(getInputStream()).getDocumentElement();
        } catch (ParserConfigurationException | SAXException e) {
            throw new IOException("Not well-formed XML: " + e.getMessage(), e);
        }
        String namespace = element.getModel().getTargetNamespace();
        if (!element.getName().equals(root.getLocalName()) || !namespace.equals(root.getNamespaceURI())) {
            throw new IOException("Expected element {" + namespace + "}" + element.getName() + " but found {"
                + root.getNamespaceURI() + "}" + root.getLocalName());
        }
        return readObject(element, root);
    }

    /** A global element as a data object; one of simple type holds its value as content. */
    private ComplexDataObject readObject(Element decl, org.w3c.dom.Element node) throws IOException {
        Object value = read(decl, node);
        if (value instanceof ComplexDataObject) {
            return (ComplexDataObject) value;
        }
        ComplexDataObject obj = (ComplexDataObject) decl.createObject();
        obj.setContent(value);
        return obj;
    }

    private Object read(Element decl, org.w3c.dom.Element node) throws IOException {
        DataType type = decl.getType();
        if (type instanceof SimpleDataType) {
            return parse((SimpleDataType) type, node.getTextContent(), node.getLocalName());
        }
        ComplexDataObject obj = (ComplexDataObject) decl.createObject();
        fill(obj, node, null);
        return obj;
    }

    private static Object parse(SimpleDataType type, String text, String name) throws IOException {
        try {
            return type.parse(text);
        } catch (IllegalArgumentException e) {
            throw new IOException("Bad value of " + name + ": " + e.getMessage(), e);
        }
    }

    /** Fills obj from node; wildcard is set for an element that the model does not declare. */
    private void fill(ComplexDataObject obj, org.w3c.dom.Element node, AnyElement wildcard) throws IOException {
        ComplexDataType type = obj.getType();
        NamedNodeMap attrs = node.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr attr = (Attr) attrs.item(i);
            String namespace = attr.getNamespaceURI();
            Attribute decl = type == null || namespace != null ? null : type.getAttrDecl(attr.getLocalName());
            if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(namespace)) {
                continue;
            } else if (wildcard != null) {
                obj.setAttr(namespace == null ? attr.getLocalName() : "{" + namespace + "}" + attr.getLocalName(), attr.getValue());
            } else if (decl == null) {
                throw new IOException("Attribute " + attr.getName() + " is not declared for element " + node.getLocalName());
            } else {
                obj.setAttr(decl.getName(), parse(decl.getType(), attr.getValue(), attr.getName()));
            }
        }
        if (type != null && type.getContentType() != null) {
            obj.setContent(parse(type.getContentType(), node.getTextContent(), node.getLocalName()));
            return;
        }
        List<org.w3c.dom.Element> children = new ArrayList<>();
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof org.w3c.dom.Element) {
                children.add((org.w3c.dom.Element) child);
            } else if (child instanceof org.w3c.dom.Text && !child.getNodeValue().isBlank()) {
                if (type != null && !type.isMixed()) {
                    throw new IOException("Element " + node.getLocalName() + " may not hold text: " + child.getNodeValue().trim());
                }
                obj.addText(children.size(), child.getNodeValue());
            }
        }
        if (wildcard != null) {
            for (org.w3c.dom.Element child : children) {
                obj.addElement("any", generic(wildcard, child));
            }
            return;
        }
        int read = match(type, obj, children, 0, false);
        if (read < children.size()) {
            throw new IOException("Unexpected element " + children.get(read).getLocalName() + " in " + node.getLocalName());
        }
    }

    private ComplexDataObject generic(AnyElement wildcard, org.w3c.dom.Element node) throws IOException {
        ComplexDataObject obj = wildcard.createObject(node.getNamespaceURI(), node.getLocalName());
        fill(obj, node, wildcard);
        return obj;
    }

    /**
     * Matches children from position pos to the type's declarations and adds them to obj. Returns
     * the position after them; when strict, -1 if a required declaration is not met.
     */
    private int match(ComplexDataType type, ComplexDataObject obj, List<org.w3c.dom.Element> children, int pos,
                      boolean strict) throws IOException {
        boolean choice = type.getContentModel() == ContentModelEnum.CHOICE;
        for (Element decl : type.getElementDecls()) {
            int count = 0;
            for (int next; (decl.getMaxOccurs() < 0 || count < decl.getMaxOccurs())
                && (next = matchOne(decl, obj, children, pos)) > pos; count++) {
                pos = next;
            }
            if (choice && count > 0) {
                return pos;
            }
            if (!choice && strict && count < decl.getMinOccurs()) {
                return -1;
            }
        }
        return choice && strict ? -1 : pos;
    }

    /** Matches one occurrence of decl at pos; returns the position after it, or pos. */
    private int matchOne(Element decl, ComplexDataObject obj, List<org.w3c.dom.Element> children, int pos)
        throws IOException {
        if (pos >= children.size()) {
            return pos;
        }
        if (decl.isGroup()) {
            ComplexDataObject group = (ComplexDataObject) decl.createObject();
            int next = match((ComplexDataType) decl.getType(), group, children, pos, true);
            if (next > pos) {
                obj.addElement(decl.getName(), group);
                return next;
            }
            return pos;
        }
        org.w3c.dom.Element node = children.get(pos);
        String namespace = node.getNamespaceURI();
        String target = decl.getModel().getTargetNamespace();
        if (decl instanceof AnyElement) {
            if (!((AnyElement) decl).accepts(namespace)) {
                return pos;
            }
            Element global = target.equals(namespace) ? decl.getModel().getElementDecl(node.getLocalName()) : null;
            obj.addElement("any", global != null ? readObject(global, node) : generic((AnyElement) decl, node));
        } else if (decl.getName().equals(node.getLocalName()) && target.equals(namespace)) {
            obj.addElement(decl.getName(), read(decl, node));
        } else {
            return pos;
        }
        return pos + 1;
    }
}
