/*
 * Reads a data object for a given element through its model's source, either from a named file in
 * the test resources or from a string.
 */
package org.w3.x2000.x09.xmldsig;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.presentation.Source;

/** Reads documents the way the mains do. */
final class Documents {
    /**
     * Default namespace declaration that test XML puts on its root so the elements fall in the
     * signature namespace.
     */
    static final String NS = "xmlns=\"http://www.w3.org/2000/09/xmldsig#\"";

    static ComplexDataObject file(Element element, String name) throws Exception {
        Source source = element.getModel().source();
        source.setInputStream(new FileInputStream("src/test/resources/elements/" + name));
        try {
            return source.readObject(element);
        } finally {
            // Closed even when reading throws.
            source.getInputStream().close();
        }
    }

    static ComplexDataObject text(Element element, String xml) throws Exception {
        Source source = element.getModel().source();
        source.setInputStream(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        return source.readObject(element);
    }

    static SignatureType signature() throws Exception {
        return (SignatureType) file(SignatureElement.getInstance(), "Signature.xml");
    }

    private Documents() {
    }
}
