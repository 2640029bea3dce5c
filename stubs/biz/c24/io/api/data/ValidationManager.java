/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.data;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Checks a document against its declarations: occurrences, choices, required attributes, values
 * of simple types, unique IDs and wildcards.
 */
public class ValidationManager {
    public ValidationManager() {
    }

    /** Returns on a valid document; else throws, naming the element or attribute at fault. */
    public void validateByException(ComplexDataObject obj) throws Exception {
        validate(obj, new HashSet<>());
    }

    private void validate(ComplexDataObject obj, Set<String> ids) throws Exception {
        String where = obj.getName();
        ComplexDataType type = obj.getType();
        if (type == null) {
            DataType simple = obj.getDefiningElementDecl().getType();
            if (simple != null) {
                check((SimpleDataType) simple, obj.getContent(), "Element " + where);
            }
            return;
        }
        for (Attribute decl : type.getAttrDecls()) {
            String what = "Attribute " + decl.getName() + " of element " + where;
            if (!obj.isAttrPresent(decl.getName())) {
                if (decl.isRequired()) {
                    throw new Exception(what + " is required");
                }
            } else {
                check(decl.getType(), obj.getAttr(decl.getName()), what);
                if (decl.getType() instanceof IDDataType && !ids.add((String) obj.getAttr(decl.getName()))) {
                    throw new Exception(what + ": ID " + obj.getAttr(decl.getName()) + " is not unique in the document");
                }
            }
        }
        if (type.getContentType() != null) {
            check(type.getContentType(), obj.getContent(), "Content of element " + where);
        }
        validateElements(type, obj, where, ids);
    }

    private void validateElements(ComplexDataType type, ComplexDataObject obj, String where, Set<String> ids)
        throws Exception {
        boolean choice = type.getContentModel() == ContentModelEnum.CHOICE;
        int branches = 0;
        for (Element decl : type.getElementDecls()) {
            List<Object> values = obj.getElements(decl.getName());
            int min = decl.getMinOccurs(), max = decl.getMaxOccurs();
            branches += values.isEmpty() ? 0 : 1;
            if ((!choice || !values.isEmpty()) && (values.size() < min || max >= 0 && values.size() > max)) {
                throw new Exception("Element " + decl.getName() + " in " + where + " occurs " + values.size()
                    + " times, allowed " + min + ".." + (max < 0 ? "unbounded" : String.valueOf(max)));
            }
            for (Object value : values) {
                if (decl.isGroup()) {
                    validateElements((ComplexDataType) decl.getType(), (ComplexDataObject) value, where, ids);
                } else if (decl instanceof AnyElement) {
                    wildcard((AnyElement) decl, (ComplexDataObject) value, where, ids);
                } else if (decl.getType() instanceof SimpleDataType) {
                    check((SimpleDataType) decl.getType(), value, "Element " + decl.getName() + " in " + where);
                } else {
                    validate((ComplexDataObject) value, ids);
                }
            }
        }
        if (choice && branches != 1) {
            throw new Exception("Choice in " + where + " has " + branches + " of its branches, allowed exactly 1");
        }
    }

    private void wildcard(AnyElement decl, ComplexDataObject value, String where, Set<String> ids) throws Exception {
        String what = "Element {" + value.getNamespace() + "}" + value.getName() + " in " + where;
        if (!decl.accepts(value.getNamespace())) {
            throw new Exception(what + " is not in a namespace that the wildcard takes");
        }
        if (value.getType() == null && value.getDefiningElementDecl().getType() == null) {
            if (decl.getProcessContents() == ProcessContentsEnum.STRICT) {
                throw new Exception(what + " is not declared, and the wildcard is strict");
            }
        } else {
            validate(value, ids);
        }
    }

    private static void check(SimpleDataType type, Object value, String what) throws Exception {
        String fault = value == null ? "is missing" : type.check(value);
        if (fault != null) {
            throw new Exception(what + " " + fault);
        }
    }
}
