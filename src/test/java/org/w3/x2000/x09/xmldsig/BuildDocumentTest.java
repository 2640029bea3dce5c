/*
 * Builds a signature document through the typed create and set calls, then checks it three ways:
 * through generic access by element name and index, through equality and hashing, and by printing
 * it to XML and reading it back. Each test calls build afresh, so edits made in one test never
 * reach another, and two calls with the same key name give documents that should be equal.
 */
package org.w3.x2000.x09.xmldsig;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.junit.Test;

/** A document built with the typed calls, read back through the generic ones. */
public class BuildDocumentTest {
    /**
     * The reference and group-entry create calls each add a new child, so calling them twice gives
     * two. The first reference points by "#obj1" at the Object given that Id at the end. KeyInfo
     * gets two group entries: one with the key name, one with an RSA key value.
     */
    static SignatureType build(String keyName) {
        SignatureType signature = (SignatureType) SignatureElement.getInstance().createObject();
        SignedInfoType signedInfo = signature.createSignedInfo();
        signedInfo.createCanonicalizationMethod().setAlgorithm("http://www.w3.org/TR/2001/REC-xml-c14n-20010315");
        signedInfo.createSignatureMethod().setAlgorithm("http://www.w3.org/2000/09/xmldsig#hmac-sha1");
        signedInfo.getSignatureMethod().setHMACOutputLength(BigInteger.valueOf(128));
        for (String uri : new String[] {"#obj1", "http://example.org/"}) {
            ReferenceType reference = signedInfo.createReference();
            reference.setURI(uri);
            reference.createDigestMethod().setAlgorithm("http://www.w3.org/2000/09/xmldsig#sha1");
            reference.setDigestValue(new byte[] {1, 2, 3});
        }
        signature.createSignatureValue().setValue(new byte[] {4, 5, 6});
        KeyInfoType keyInfo = signature.createKeyInfo();
        keyInfo.createKeyInfoTypeSG1().setKeyName(keyName);
        keyInfo.createKeyInfoTypeSG1().createKeyValue().createRSAKeyValue().setExponent(new byte[] {1, 0, 1});
        signature.createObject().setId("obj1");
        return signature;
    }

    @Test
    public void typedValuesReadBackThroughGenericAccess() {
        SignatureType signature = build("alice");
        // Generic access returns the same objects that the typed calls filled, so the second
        // reference sits at index 1, and getElementIndex finds it there by identity.
        SignedInfoType signedInfo = (SignedInfoType) signature.getElement("SignedInfo", 0);
        assertEquals(2, signedInfo.getElementCount("Reference"));
        ReferenceType second = (ReferenceType) signedInfo.getElement("Reference", 1);
        assertEquals("http://example.org/", second.getAttr("URI"));
        assertEquals(1, signedInfo.getElementIndex("Reference", second));
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) second.getElement("DigestValue", 0));
        assertEquals(BigInteger.valueOf(128), signedInfo.getSignatureMethod().getElement("HMACOutputLength", 0));

        KeyInfoType keyInfo = (KeyInfoType) signature.getElement("KeyInfo", 0);
        assertEquals(2, keyInfo.getElementCount("KeyInfoType-SG1"));
        assertSame(keyInfo, ((KeyInfoType.KeyInfoTypeSG1) keyInfo.getElement("KeyInfoType-SG1", 0)).getParent());
        assertEquals("alice", ((KeyInfoType.KeyInfoTypeSG1) keyInfo.getElement("KeyInfoType-SG1", 0)).getElement("KeyName", 0));
        // Only direct children count: SignedInfo, SignatureValue, KeyInfo and Object make 4.
        assertEquals(4, signature.getTotalElementCount());

        // The generic attribute calls and the typed getter share one value, so after removeAttr
        // getId reads null.
        signature.setAttr("Id", "sig");
        assertTrue(signature.isAttrPresent("Id"));
        assertEquals(1, signature.getTotalAttrCount());
        signature.removeAttr("Id");
        assertEquals(null, signature.getId());

        // A null value removes the entry, so the later reference moves from index 1 to 0. Removing
        // the last one leaves an empty array, not null.
        signedInfo.setElement("Reference", 0, null);
        assertEquals(1, signedInfo.getElementCount("Reference"));
        assertSame(second, signedInfo.getReference()[0]);
        signedInfo.removeElement("Reference", 0);
        assertEquals(0, signedInfo.getReference().length);
    }

    @Test
    public void documentsBuiltAlikeAreEqualUntilOneValueDiffers() {
        SignatureType one = build("alice"), two = build("alice");
        assertEquals(one, two);
        assertEquals(one.hashCode(), two.hashCode());
        // The getter hands out the held digest array, so writing into it changes the document.
        // Equality compares array contents, so one changed byte, or another key name, breaks it.
        two.getSignedInfo().getReference()[1].getDigestValue()[0] = 9;
        assertNotEquals(one, two);
        assertNotEquals(build("alice"), build("bob"));
    }

    @Test
    public void builtDocumentPrintsItsValuesAndReadsBackEqual() throws Exception {
        SignatureType signature = build("alice");
        String xml = signature.toString();
        // The root carries the namespace declaration, binary values print in base64 and the
        // integer in decimal. Reading the text back through the same element gives an equal
        // document.
        assertTrue(xml, xml.startsWith("<Signature " + Documents.NS + ">"));
        assertTrue(xml, xml.contains("<KeyName>alice</KeyName>") && xml.contains("<DigestValue>AQID</DigestValue>")
            && xml.contains("<Reference URI=\"#obj1\">") && xml.contains("<HMACOutputLength>128</HMACOutputLength>"));
        assertEquals(signature, Documents.text(SignatureElement.getInstance(), xml));
    }
}
