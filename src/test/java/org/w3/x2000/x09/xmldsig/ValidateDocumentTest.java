/*
 * Validates signatures read from text or edited in memory, and checks the exact message validation
 * gives for each fault. The tests change one piece of a minimal valid document at a time so that
 * one rule fails. assertFault requires the thrown message to equal the expected one in full.
 */
package org.w3.x2000.x09.xmldsig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.ValidationManager;

/** Validation names the element or attribute at fault. */
public class ValidateDocumentTest {
    /**
     * One reference and no SignatureValue, so a Signature from this alone is invalid until a test
     * appends one.
     */
    private static final String SIGNED_INFO = "<SignedInfo><CanonicalizationMethod Algorithm=\"urn:c\"/>"
        + "<SignatureMethod Algorithm=\"urn:s\"/><Reference><DigestMethod Algorithm=\"urn:d\"/>"
        + "<DigestValue>AQ==</DigestValue></Reference></SignedInfo>";

    @Test
    public void mainPrintsTheFaultAfterTheDocument() throws Exception {
        // The sample validates, so the fault below comes only from the missing SignatureValue.
        new ValidationManager().validateByException(Documents.signature());
        File file = File.createTempFile("unsigned", ".xml");
        file.deleteOnExit();
        Files.writeString(file.toPath(), "<Signature " + Documents.NS + ">" + SIGNED_INFO + "</Signature>");
        PrintStream err = System.err;
        ByteArrayOutputStream trace = new ByteArrayOutputStream();
        // The main reports the fault on standard error, which is captured and restored in finally.
        // On standard output the document is followed by the validating line, with no finished
        // line.
        System.setErr(new PrintStream(trace, true));
        try {
            String out = ReadDocumentTest.runMain("Signature", file.getPath());
            assertTrue(out, out.contains("</Signature>\nValidating... \n") && !out.contains("Finished"));
        } finally {
            System.setErr(err);
        }
        assertTrue(trace.toString(), trace.toString().contains("Element SignatureValue in Signature occurs 0 times, allowed 1..1"));
    }

    @Test
    public void occurrencesAndChoicesAreChecked() throws Exception {
        // The greedy pattern strips the one Reference. An empty KeyValue fills none of its choice
        // branches.
        assertFault("Element Reference in SignedInfo occurs 0 times, allowed 1..unbounded",
            signature(SIGNED_INFO.replaceAll("<Reference>.*</Reference>", "")));
        assertFault("Element DigestValue in Reference occurs 0 times, allowed 1..1",
            signature(SIGNED_INFO.replace("<DigestValue>AQ==</DigestValue>", "")));
        assertFault("Choice in KeyValue has 0 of its branches, allowed exactly 1",
            signature(SIGNED_INFO + "<SignatureValue>AQ==</SignatureValue><KeyInfo><KeyValue/></KeyInfo>"));
        // Edited objects are checked too. Adding management data to the key-name entry fills a
        // second branch, and removing that only entry leaves KeyInfo below its minimum of one.
        SignatureType signature = signature(SIGNED_INFO + "<SignatureValue>AQ==</SignatureValue><KeyInfo><KeyName>a</KeyName></KeyInfo>");
        new ValidationManager().validateByException(signature);
        signature.getKeyInfo().getKeyInfoTypeSG1()[0].setMgmtData("m");
        assertFault("Choice in KeyInfo has 2 of its branches, allowed exactly 1", signature);
        signature.getKeyInfo().removeKeyInfoTypeSG1(0);
        assertFault("Element KeyInfoType-SG1 in KeyInfo occurs 0 times, allowed 1..unbounded", signature);
    }

    @Test
    public void attributesValuesAndWildcardsAreChecked() throws Exception {
        String value = "<SignatureValue>AQ==</SignatureValue>";
        assertFault("Attribute Algorithm of element SignatureMethod is required",
            signature(SIGNED_INFO.replace(" Algorithm=\"urn:s\"", "") + value));
        // Parsing with the URI class rejects the space. "1x" is not an XML name because it starts
        // with a digit. IDs must be unique across the whole document.
        assertFault("Attribute URI of element Reference is not a valid URI reference: a b",
            signature(SIGNED_INFO.replace("<Reference>", "<Reference URI=\"a b\">") + value));
        assertFault("Attribute Id of element SignatureValue is not a valid ID (an XML name without colon): 1x",
            signature(SIGNED_INFO + value.replace(">AQ", " Id=\"1x\">AQ")));
        assertFault("Attribute Id of element SignatureValue: ID a is not unique in the document",
            signature(SIGNED_INFO.replace("<SignedInfo>", "<SignedInfo Id=\"a\">") + value.replace(">AQ", " Id=\"a\">AQ")));
        SignatureType signature = signature(SIGNED_INFO + value);
        signature.getSignatureValue().setValue(null);
        assertFault("Content of element SignatureValue is missing", signature);
        // The SignatureMethod wildcard is strict, so an undeclared foreign element fails. The
        // DigestMethod wildcard accepts one but rejects an element of the model's own namespace.
        assertFault("Element {urn:x}foo in SignatureMethod is not declared, and the wildcard is strict",
            signature(SIGNED_INFO.replace("<SignatureMethod Algorithm=\"urn:s\"/>",
                "<SignatureMethod Algorithm=\"urn:s\"><foo xmlns=\"urn:x\"/></SignatureMethod>") + value));
        signature = signature(SIGNED_INFO.replace("<DigestMethod Algorithm=\"urn:d\"/>",
            "<DigestMethod Algorithm=\"urn:d\"><foo xmlns=\"urn:x\"/></DigestMethod>") + value);
        new ValidationManager().validateByException(signature);
        signature.getSignedInfo().getReference()[0].getDigestMethod().addAny(KeyNameElement.getInstance().createObject());
        assertFault("Element {http://www.w3.org/2000/09/xmldsig#}KeyName in DigestMethod is not in a namespace that the wildcard takes",
            signature);
    }

    private static SignatureType signature(String content) throws Exception {
        return (SignatureType) Documents.text(SignatureElement.getInstance(), "<Signature " + Documents.NS + ">" + content + "</Signature>");
    }

    /**
     * Catches Exception, which the AssertionError from fail is not, so a document that validates
     * fails the test.
     */
    private static void assertFault(String message, ComplexDataObject document) {
        try {
            new ValidationManager().validateByException(document);
            fail("valid: " + document);
        } catch (Exception e) {
            assertEquals(message, e.getMessage());
        }
    }
}
