/*
 * Checks what copying, Java serialization and ID links do to a signature read from the test
 * resources. A deep copy must equal its source but share nothing with it, while a shallow copy
 * shares its children. A document stored and read back through object streams must keep its
 * equality, text, type and parent links, and reference URIs must resolve to the element whose ID
 * they name.
 */
package org.w3.x2000.x09.xmldsig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

import biz.c24.io.api.data.ComplexDataObject;

/** Links, copies and Java serialization on a document read from a file. */
public class CopyStoreLinkTest {
    @Test
    public void deepCopyIsEqualAndIndependent() throws Exception {
        SignatureType original = Documents.signature();
        SignatureType copy = (SignatureType) original.cloneDeep();
        assertEquals(original, copy);
        assertEquals(original.hashCode(), copy.hashCode());
        // Copied children take the copy as their parent.
        assertSame(copy, copy.getSignedInfo().getParent());
        // Each Documents.signature call reads the file anew, so the later fresh read is an
        // untouched baseline. The original still equals it after the copy's group entry and byte
        // arrays are edited.
        copy.getKeyInfo().getKeyInfoTypeSG1()[0].setKeyName("mallory");
        copy.getSignatureValue().getValue()[0] = 0;
        copy.getSignedInfo().getReference()[1].getDigestValue()[0] = 9;
        assertEquals(Documents.signature(), original);
        assertNotEquals(original, copy);
    }

    @Test
    public void shallowCopyIsEqualAndSharesChildren() throws Exception {
        SignatureType original = Documents.signature();
        SignatureType copy = (SignatureType) original.clone();
        assertEquals(original, copy);
        // A shallow copy shares its children, which keep the original as their parent.
        assertSame(original.getKeyInfo(), copy.getKeyInfo());
        assertSame(original, copy.getKeyInfo().getParent());
        DSAKeyValueType dsa = (DSAKeyValueType) Documents.file(DSAKeyValueElement.getInstance(), "DSAKeyValue.xml");
        assertEquals(dsa, dsa.clone());
    }

    @Test
    public void serializedDocumentReadsBackEqual() throws Exception {
        SignatureType original = Documents.signature();
        SignatureType back = (SignatureType) storedAndReadBack(original);
        assertNotSame(original, back);
        assertEquals(original, back);
        assertEquals(original.toString(), back.toString());
        // The type comes back as the same instance, and a link resolved in the read-back document
        // leads inside it, so parent pointers survive the round trip.
        assertSame(original.getType(), back.getType());
        assertSame(back, back.getSignedInfo().getReference()[0].resolveURILink().getParent());
        ComplexDataObject name = Documents.file(KeyNameElement.getInstance(), "KeyName.xml");
        ComplexDataObject nameBack = storedAndReadBack(name);
        assertEquals(name, nameBack);
        assertEquals(name.toString(), nameBack.toString());
    }

    /**
     * Serializes into an in-memory byte array and deserializes a new object from those bytes.
     */
    private static ComplexDataObject storedAndReadBack(ComplexDataObject original) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(original);
        return (ComplexDataObject) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void linksFindTheObjectWithThatId() throws Exception {
        SignatureType signature = Documents.signature();
        ReferenceType[] references = signature.getSignedInfo().getReference();
        // A leading "#" is stripped before matching, and a bare ID such as "sig1" also resolves,
        // here to the root. Values that match no ID resolve to null.
        assertSame(signature.getObject()[0], references[0].resolveURILink());
        assertNull(references[1].resolveURILink());
        references[0].setURI("#nothing");
        assertNull(references[0].resolveURILink());
        references[0].setURI("sig1");
        assertSame(signature, references[0].resolveURILink());
        assertNull(references[0].resolveTypeAttributeLink());
        assertNull(signature.getSignedInfo().getSignatureMethod().resolveAlgorithmLink());
    }
}
