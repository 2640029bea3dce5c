/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A wildcard: takes elements of the namespaces it names (##any, ##other or a namespace).
 */
public class AnyElement extends Element {
    private final List<String> namespaces = new ArrayList<>();
    private ProcessContentsEnum processContents = ProcessContentsEnum.STRICT;

    public AnyElement(int min, int max, DataModel model) {
        super("any", min, max, (Class) null, model);
    }

    public ProcessContentsEnum getProcessContents() {
        return processContents;
    }

    public void setProcessContents(ProcessContentsEnum processContents) {
        this.processContents = processContents;
    }

    public void addNamespace(String namespace) {
        namespaces.add(namespace);
    }

    /** Whether an element of this namespace (null: none) may stand here. */
    public boolean accepts(String namespace) {
        String target = getModel().getTargetNamespace();
        for (String n : namespaces) {
            if (n.equals("##any") || n.equals(namespace)
                || n.equals("##other") && namespace != null && !namespace.equals(target)) {
                return true;
            }
        }
        return false;
    }

    /** A data object for an element that the model does not declare. */
    public ComplexDataObject createObject(String namespace, String name) {
        return new ComplexDataObject(new Element(namespace, name));
    }
}
