/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.presentation;

import java.io.IOException;
import java.io.InputStream;

import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.Element;

/**
 * Reads documents of a model from an input stream.
 */
public abstract class Source {
    private InputStream inputStream;

    public InputStream getInputStream() {
        return inputStream;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    /** Reads one document whose root is the given element. */
    public abstract ComplexDataObject readObject(Element element) throws IOException;
}
