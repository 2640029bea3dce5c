/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.data;

import biz.c24.io.api.presentation.Source;
import biz.c24.io.api.presentation.XMLSink;

/**
 * A schema's model: its settings, and the reader and writer of its documents.
 */
public abstract class DataModel {
    private String name;
    private String targetNamespace;
    private String userVersion;
    private FormEnum elementFormDefault;
    private FormEnum attributeFormDefault;
    private IDGeneratorMethodEnum idGeneratorMethodDefault;
    private Source source;
    private XMLSink sink;

    protected DataModel() {
    }

    protected void setName(String name) {
        this.name = name;
    }

    public String getTargetNamespace() {
        return targetNamespace;
    }

    protected void setTargetNamespace(String targetNamespace) {
        this.targetNamespace = targetNamespace;
    }

    protected void setUserVersion(String userVersion) {
        this.userVersion = userVersion;
    }

    protected void setElementFormDefault(FormEnum form) {
        this.elementFormDefault = form;
    }

    protected void setAttributeFormDefault(FormEnum form) {
        this.attributeFormDefault = form;
    }

    protected void setIdGeneratorMethodDefault(IDGeneratorMethodEnum method) {
        this.idGeneratorMethodDefault = method;
    }

    protected void setSource(Source source) {
        this.source = source;
    }

    /** A new reader of the model's default input format. */
    public Source source() {
        try {
            return source.getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public XMLSink getSink() {
        return sink;
    }

    protected void setSink(XMLSink sink) {
        this.sink = sink;
    }

    /**
     * The global element of this name: the singleton NameElement of the model's package, or null.
     */
    public Element getElementDecl(String name) {
        try {
            Class c = Class.forName(getClass().getPackage().getName() + "." + name + "Element");
            return Element.class.isAssignableFrom(c) ? (Element) c.getMethod("getInstance").invoke(null) : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
