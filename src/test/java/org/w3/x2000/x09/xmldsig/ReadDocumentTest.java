/*
 * Runs each element's main and reader over the sample files, checks typed values from the full
 * signature sample, shows how optional groups are chosen, and pins the messages of read errors.
 * Each sample is named after its root element, which is how the tests find the matching Element
 * class and its main by reflection.
 */
package org.w3.x2000.x09.xmldsig;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.Element;

/** Reading documents, as the mains do. */
public class ReadDocumentTest {
    @Test
    public void everyMainReadsPrintsAndValidatesItsDocument() throws Exception {
        // The count pins how many samples are checked. A successful run prints the parsing line
        // and the document with its namespace declaration, and ends with the validating and
        // finished lines.
        File[] files = new File("src/test/resources/elements").listFiles();
        assertEquals(21, files.length);
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            String out = runMain(name, file.getPath());
            assertTrue(name + ": " + out, out.startsWith("Parsing... ") && out.endsWith("Validating... \nFinished\n"));
            assertTrue(name + ": " + out, out.contains("<" + name + " " + Documents.NS));
        }
        // Without arguments a main prints only its usage line.
        assertEquals("Usage: java org.w3.x2000.x09.xmldsig.KeyNameElement <filename>\n", runMain("KeyName"));
    }

    @Test
    public void everyDocumentPrintsAndReadsBackEqual() throws Exception {
        for (File file : new File("src/test/resources/elements").listFiles()) {
            // "X.xml" belongs to the class XElement, whose static getInstance gives the element.
            // The printed document must read back equal, and the file name labels any failure.
            Element element = (Element) Class.forName("org.w3.x2000.x09.xmldsig." + file.getName().replace(".xml", "Element"))
                .getMethod("getInstance").invoke(null);
            ComplexDataObject document = Documents.file(element, file.getName());
            assertEquals(file.getName(), document, Documents.text(element, document.toString()));
        }
    }

    /**
     * Swaps System.out for a UTF-8 buffer and runs the named element's static main. The stream is
     * restored in finally even if main throws. The cast to Object makes reflection pass the array
     * as the one String[] argument instead of spreading it. Carriage returns are dropped so
     * expectations use line feeds only.
     */
    static String runMain(String element, String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            Class.forName("org.w3.x2000.x09.xmldsig." + element + "Element").getMethod("main", String[].class)
                .invoke(null, (Object) args);
        } finally {
            System.setOut(out);
        }
        return buffer.toString(StandardCharsets.UTF_8).replace("\r", "");
    }

    @Test
    public void fullSignatureFillsTheTypedFields() throws Exception {
        SignatureType signature = Documents.signature();
        SignedInfoType signedInfo = signature.getSignedInfo();
        assertEquals(BigInteger.valueOf(128), signedInfo.getSignatureMethod().getHMACOutputLength());
        ReferenceType[] references = signedInfo.getReference();
        assertEquals(2, references.length);
        assertEquals("#obj1", references[0].getURI());
        assertEquals("self::text()", references[0].getTransforms().getTransform()[0].getTransformTypeSG1()[0].getXPath());
        assertArrayEquals(new byte[] {0, 1, 2, 3, 4}, references[1].getDigestValue());
        assertEquals("signature-bytes-0123", new String(signature.getSignatureValue().getValue(), StandardCharsets.US_ASCII));

        // Three group entries in document order: key name, key value, X.509 data. The X.509
        // entries nest a second group.
        KeyInfoType.KeyInfoTypeSG1[] keyInfo = signature.getKeyInfo().getKeyInfoTypeSG1();
        assertEquals(3, keyInfo.length);
        assertEquals("alice", keyInfo[0].getKeyName());
        assertArrayEquals(new byte[] {1, 0, 1}, keyInfo[1].getKeyValue().getRSAKeyValue().getExponent());
        X509DataType.X509DataTypeSG1[] x509 = keyInfo[2].getX509Data().getX509DataTypeSG1();
        assertEquals(3, x509.length);
        assertEquals(BigInteger.valueOf(12345), x509[0].getX509DataTypeSG2().getX509IssuerSerial().getX509SerialNumber());
        assertEquals("CN=Alice", x509[1].getX509DataTypeSG2().getX509SubjectName());

        ObjectType object = signature.getObject()[0];
        assertEquals("obj1", object.getId());
        // The Object's foreign-namespace child is read as a generic data object that keeps its
        // namespace and attributes. getText(0) is the mixed text before any child element.
        ComplexDataObject note = (ComplexDataObject) object.getObjectTypeSG1()[0].getAny();
        assertEquals("urn:example:notes", note.getNamespace());
        assertEquals("en", note.getAttr("lang"));
        assertEquals("Signed text", object.getText(0));
    }

    @Test
    public void groupsAreMatchedByTheirRequiredMembers() throws Exception {
        // Neither text holds what the first group needs, so the reader fills the second group and
        // leaves the first null.
        PGPDataType second = (PGPDataType) Documents.text(PGPDataElement.getInstance(),
            "<PGPData " + Documents.NS + "><PGPKeyPacket>AQID</PGPKeyPacket></PGPData>");
        assertEquals(null, second.getPGPDataTypeSG1());
        assertArrayEquals(new byte[] {1, 2, 3}, second.getPGPDataTypeSG2().getPGPKeyPacket());
        DSAKeyValueType dsa = (DSAKeyValueType) Documents.text(DSAKeyValueElement.getInstance(),
            "<DSAKeyValue " + Documents.NS + "><Y>AQID</Y><Seed>AQ==</Seed><PgenCounter>Ag==</PgenCounter></DSAKeyValue>");
        assertEquals(null, dsa.getDSAKeyValueTypeSG1());
        assertArrayEquals(new byte[] {2}, dsa.getDSAKeyValueTypeSG2().getPgenCounter());
    }

    @Test
    public void unreadableDocumentsSayWhatWasFound() throws Exception {
        // Messages match by prefix. A wrong root name, a root without the namespace (shown as
        // {null}), unclosed XML, an undeclared child or attribute, loose text and an undecodable
        // binary value each stop reading.
        assertFails("Expected element {http://www.w3.org/2000/09/xmldsig#}Signature but found {http://www.w3.org/2000/09/xmldsig#}KeyName",
            "<KeyName " + Documents.NS + ">x</KeyName>");
        assertFails("Expected element {http://www.w3.org/2000/09/xmldsig#}Signature but found {null}Signature", "<Signature/>");
        assertFails("Not well-formed XML", "<Signature " + Documents.NS + ">");
        assertFails("Unexpected element KeyName in Signature", "<Signature " + Documents.NS + "><KeyName>x</KeyName></Signature>");
        assertFails("Attribute Foo is not declared for element Signature", "<Signature " + Documents.NS + " Foo=\"1\"/>");
        assertFails("Element Signature may not hold text: loose", "<Signature " + Documents.NS + ">loose</Signature>");
        assertFails("Bad value of SignatureValue", "<Signature " + Documents.NS + "><SignatureValue>*</SignatureValue></Signature>");
    }

    /**
     * The AssertionError from fail is not an IOException, so a read that succeeds still fails the
     * test.
     */
    private static void assertFails(String message, String xml) throws Exception {
        try {
            Documents.text(SignatureElement.getInstance(), xml);
            fail("read " + xml);
        } catch (IOException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith(message));
        }
    }
}
