/*
 * Holds one parsed SignedInfo value: a canonicalization method, a signature method, a list of
 * references and an optional Id attribute, and maps the framework's name-based calls onto these
 * fields. Generic accessors such as addElement, getElement, setElement and removeElement find a
 * name in a sorted table by binary search and switch on its position, passing unknown names to the
 * superclass. A child placed in a field through the setters and add methods is given this object
 * as parent under its element name. The reference array goes back to null when its last entry is
 * removed. Custom serialization writes the four fields in a fixed order that readObject reads
 * back.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.Utils;
import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.Element;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

public class SignedInfoType extends ComplexDataObject  {
    public SignedInfoType() {
        // Uses the null defining element declaration of the shared SignedInfoTypeClass instance.
        super(org.w3.x2000.x09.xmldsig.SignedInfoTypeClass.getInstance().getNullDefiningElementDecl());
    }

    public SignedInfoType(final Element definingElementDecl) {
        super(definingElementDecl);
    }

    public SignedInfoType(final Element definingElementDecl, final ComplexDataType dataType) {
        super(definingElementDecl, dataType);
    }

    public SignedInfoType(final SignedInfoType original) {
        super(original);
    }

    public void addElement(final String elementName, final Object element) {
        // The name goes through makeSubstitution with index -1 before lookup, and the substituted
        // name is what reaches the superclass in the default case.
        final String _elementName = this.makeSubstitution(elementName, -1);

        // Case numbers are positions in nativeElements; a name not in the table gives a negative
        // result and falls through to the superclass.
        switch (Arrays.binarySearch(SignedInfoType.nativeElements, _elementName)) {
            case 0:
                this.setCanonicalizationMethod((org.w3.x2000.x09.xmldsig.CanonicalizationMethodType) element);
                break;

            case 1:
                this.addReference((org.w3.x2000.x09.xmldsig.ReferenceType) element);
                break;

            case 2:
                this.setSignatureMethod((org.w3.x2000.x09.xmldsig.SignatureMethodType) element);
                break;

            default:
                super.addElement(_elementName, element);
        }
    }

    public void addReference(final org.w3.x2000.x09.xmldsig.ReferenceType reference) {
        final org.w3.x2000.x09.xmldsig.ReferenceType[] temp = this.reference;
        // Grows the array by exactly one on each call: with two references a new array of length
        // three is made, the two are copied over and the new one goes in slot 2.
        this.reference = new org.w3.x2000.x09.xmldsig.ReferenceType[temp == null ? 1 : (temp.length + 1)];
        if (null != temp) {
            System.arraycopy(temp, 0, this.reference, 0, temp.length);
        }
        // A null argument is stored first, and the setParent call on it then throws
        // NullPointerException.
        this.reference[this.reference.length - 1] = reference;
        (this.reference[this.reference.length - 1]).setParent(this, "Reference");
    }

    public Object clone() {
        return new org.w3.x2000.x09.xmldsig.SignedInfoType(this);
    }

    public ComplexDataObject cloneDeep() throws CloneNotSupportedException {
        // The copy constructor builds the first copy; cloneDeep(copy) then replaces its four
        // fields with deep copies.
        final ComplexDataObject copy = new org.w3.x2000.x09.xmldsig.SignedInfoType(this);
        this.cloneDeep(copy);
        return copy;
    }

    protected void cloneDeep(final ComplexDataObject obj) throws CloneNotSupportedException {
        final org.w3.x2000.x09.xmldsig.SignedInfoType _obj = (org.w3.x2000.x09.xmldsig.SignedInfoType) obj;
        // Each field is copied through Utils.cloneDeep, which is given the new object and the name
        // the copy will sit under.
        _obj.canonicalizationMethod = (org.w3.x2000.x09.xmldsig.CanonicalizationMethodType) Utils
            .cloneDeep(this.canonicalizationMethod, _obj, "CanonicalizationMethod");
        _obj.signatureMethod = (org.w3.x2000.x09.xmldsig.SignatureMethodType) Utils
            .cloneDeep(this.signatureMethod, _obj, "SignatureMethod");
        _obj.reference = (org.w3.x2000.x09.xmldsig.ReferenceType[]) Utils
            .cloneDeep(this.reference, _obj, "Reference");
        _obj.id = (String) Utils.cloneDeep(id, _obj, "Id");
    }

    public org.w3.x2000.x09.xmldsig.CanonicalizationMethodType createCanonicalizationMethod() {
        // The child is made from this type's own declaration for the name, so its class is
        // whatever that declaration creates, and it is attached before being returned.
        final org.w3.x2000.x09.xmldsig.CanonicalizationMethodType element = (org.w3.x2000.x09.xmldsig.CanonicalizationMethodType)
            this.getElementDecl("CanonicalizationMethod").createObject();
        this.setCanonicalizationMethod(element);
        return element;
    }

    public org.w3.x2000.x09.xmldsig.ReferenceType createReference() {
        final org.w3.x2000.x09.xmldsig.ReferenceType element = (org.w3.x2000.x09.xmldsig.ReferenceType)
            this.getElementDecl("Reference").createObject();
        this.addReference(element);
        return element;
    }

    public org.w3.x2000.x09.xmldsig.SignatureMethodType createSignatureMethod() {
        final org.w3.x2000.x09.xmldsig.SignatureMethodType element = (org.w3.x2000.x09.xmldsig.SignatureMethodType)
            this.getElementDecl("SignatureMethod").createObject();
        this.setSignatureMethod(element);
        return element;
    }

    /**
     * equals and hashCode both defer to the superclass, so the two stay consistent with each
     * other.
     */
    public boolean equals(final Object obj) {
        return super.equals(obj);
    }

    public Object getAttr(final String attributeName) {
        // nativeAttributes holds only "Id", so position 0 is the only match.
        switch (Arrays.binarySearch(SignedInfoType.nativeAttributes, attributeName)) {
            case 0:
                return this.id;

            default:
                return super.getAttr(attributeName);
        }
    }

    public org.w3.x2000.x09.xmldsig.CanonicalizationMethodType getCanonicalizationMethod() {
        return this.canonicalizationMethod;
    }

    public Object getElement(final String elementName, final int index) {
        String _elementName = elementName;
        int i = Arrays.binarySearch(SignedInfoType.nativeElements, _elementName);

        // A name not found directly is mapped through getSubstitute and searched again before
        // falling back to the superclass.
        if (i < 0) {
            _elementName = this.getSubstitute(_elementName);
            i = Arrays.binarySearch(SignedInfoType.nativeElements, _elementName);
        }

        switch (i) {
            case 0:
                return this.canonicalizationMethod;

            case 1:
                // With no references any index throws; with references an index outside 0 to
                // length-1 throws from the array access. The single-valued cases ignore the index.
                if (this.reference == null) {
                    throw new ArrayIndexOutOfBoundsException();
                }
                else {
                    return this.reference[index];
                }

            case 2:
                return this.signatureMethod;

            default:
                return super.getElement(_elementName, index);
        }
    }

    public int getElementCount(String elementName) {
        if (null == elementName) {
            // A null name is rejected up front with a message naming this object.
            throw new NullPointerException(this.toString() + " was asked to calculate elements without name");
        }

        int i = Arrays.binarySearch(SignedInfoType.nativeElements, elementName);

        if (i < 0) {
            elementName = this.getSubstitute(elementName);
            i = Arrays.binarySearch(SignedInfoType.nativeElements, elementName);
        }

        switch (i) {
            case 0:
                return (this.canonicalizationMethod == null) ? 0 : 1;

            case 1:
                // Example: three references give 3, and a null array gives 0.
                return (this.reference == null) ? 0 : this.reference.length;

            case 2:
                return (this.signatureMethod == null) ? 0 : 1;

            default:
                return super.getElementCount(elementName);
        }
    }

    public int getElementIndex(String elementName, final Object object) {
        int i = Arrays.binarySearch(SignedInfoType.nativeElements, elementName);

        if (i < 0) {
            elementName = this.getSubstitute(elementName);
            i = Arrays.binarySearch(SignedInfoType.nativeElements, elementName);
        }

        switch (i) {
            case 0:
                // Single-valued children match with equals and report position 0, or -1 when the
                // field is empty or different.
                return (null != this.canonicalizationMethod) && this.canonicalizationMethod.equals(object) ? 0 : -1;

            case 1:
                // References are matched by identity in getReferenceIndex, and an object that is
                // not a ReferenceType throws ClassCastException at this cast.
                return this.getReferenceIndex((org.w3.x2000.x09.xmldsig.ReferenceType) object);

            case 2:
                return (null != this.signatureMethod) && this.signatureMethod.equals(object) ? 0 : -1;

            default:
                return super.getElementIndex(elementName, object);
        }
    }

    public String getId() {
        return this.id;
    }

    public org.w3.x2000.x09.xmldsig.ReferenceType[] getReference() {
        // A new empty array is returned when there are no references; otherwise the stored array
        // itself is returned, so writes into it change this object.
        if (this.reference == null) {
            return new org.w3.x2000.x09.xmldsig.ReferenceType[0];
        }
        else {
            return this.reference;
        }
    }

    public int getReferenceIndex(final org.w3.x2000.x09.xmldsig.ReferenceType item) {
        if (this.reference == null) {
            return -1;
        }
        else {
            for (int i = 0; i < this.reference.length; i++) {
                // Compares with ==, so an equal but distinct ReferenceType is reported as -1.
                if (this.reference[i] == item) return i;
            }
            return -1;
        }
    }

    public org.w3.x2000.x09.xmldsig.SignatureMethodType getSignatureMethod() {
        return this.signatureMethod;
    }

    public int getTotalAttrCount() {
        int count = 0;
        count += (this.id == null) ? 0 : 1;
        return count;
    }

    public int getTotalElementCount() {
        int count = 0;
        count += (this.canonicalizationMethod == null) ? 0 : 1;
        count += (this.signatureMethod == null) ? 0 : 1;
        // Example: both methods set and three references give 5.
        count += (this.reference == null) ? 0 : this.reference.length;
        return count;
    }

    public int hashCode() {
        return super.hashCode();
    }

    public boolean isAttrPresent(final String attributeName) {
        switch (Arrays.binarySearch(SignedInfoType.nativeAttributes, attributeName)) {
            case 0:
                return this.id != null;

            default:
                return super.isAttrPresent(attributeName);
        }
    }

    public void removeAttr(final String attributeName) {
        switch (Arrays.binarySearch(SignedInfoType.nativeAttributes, attributeName)) {
            case 0:
                // Only the field is cleared; isAttrPresent then reports false and
                // getTotalAttrCount drops to 0.
                this.id = null;
                break;

            default:
                super.removeAttr(attributeName);
        }
    }

    public void removeElement(String elementName, final int index) {
        // Removal maps the name back through unmakeSubstitution, using the index, before the
        // lookup.
        elementName = this.unmakeSubstitution(elementName, index);

        switch (Arrays.binarySearch(SignedInfoType.nativeElements, elementName)) {
            case 0:
                this.setCanonicalizationMethod(null);
                break;

            case 1:
                this.removeReference(index);
                break;

            case 2:
                this.setSignatureMethod(null);
                break;

            default:
                super.removeElement(elementName, index);
        }
    }

    public void removeReference(final int index) {
        if (this.reference == null) {
            throw new ArrayIndexOutOfBoundsException();
        }
        else {
            final org.w3.x2000.x09.xmldsig.ReferenceType[] temp = this.reference;
            // Example: removing index 1 from three references makes a two-slot array, copies slot
            // 0, then copies the one entry after index 1 into slot 1.
            this.reference = new org.w3.x2000.x09.xmldsig.ReferenceType[temp.length - 1];
            System.arraycopy(temp, 0, this.reference, 0, index);
            System.arraycopy(temp, index + 1, this.reference, index, (temp.length - index) - 1);

            // Removing the last reference leaves null rather than an empty array, the same state
            // as before any reference was added.
            if (0 == this.reference.length) {
                this.reference = null;
            }
        }
    }

    public void setAttr(final String attributeName, final Object value) {
        switch (Arrays.binarySearch(SignedInfoType.nativeAttributes, attributeName)) {
            case 0:
                // The value is cast to String, so a value of another type throws
                // ClassCastException.
                this.setId((String) value);
                break;

            default:
                super.setAttr(attributeName, value);
        }
    }

    public void setCanonicalizationMethod(final org.w3.x2000.x09.xmldsig.CanonicalizationMethodType canonicalizationMethod) {
        this.canonicalizationMethod = canonicalizationMethod;
        if (this.canonicalizationMethod != null) {
            (this.canonicalizationMethod).setParent(this, "CanonicalizationMethod");
        }
    }

    public void setElement(String elementName, final int index, final Object element) {
        elementName = this.makeSubstitution(elementName, index);

        switch (Arrays.binarySearch(SignedInfoType.nativeElements, elementName)) {
            case 0:
                this.setCanonicalizationMethod((org.w3.x2000.x09.xmldsig.CanonicalizationMethodType) element);
                break;

            case 1:
                // A reference can only be replaced in an existing slot, never appended; a null
                // value removes the slot through removeElement instead of storing null.
                if (null == this.reference) {
                    throw new ArrayIndexOutOfBoundsException();
                }
                else if (null == element) {
                    this.removeElement(elementName, index);
                }
                else {
                    this.reference[index] = (org.w3.x2000.x09.xmldsig.ReferenceType) element;
                    (this.reference[index]).setParent(this, "Reference");
                }
                break;

            case 2:
                this.setSignatureMethod((org.w3.x2000.x09.xmldsig.SignatureMethodType) element);
                break;

            default:
                super.setElement(elementName, index, element);
        }
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setReference(final org.w3.x2000.x09.xmldsig.ReferenceType[] references) {
        // The array is passed through Utils.clearNulls and the result is stored; the loop
        // tolerates a null result and parents each entry.
        this.reference = (org.w3.x2000.x09.xmldsig.ReferenceType[]) Utils.clearNulls(references);
        for (int i = 0; (null != this.reference) && (i < this.reference.length); i++) {
            (this.reference[i]).setParent(this, "Reference");
        }
    }

    public void setSignatureMethod(final org.w3.x2000.x09.xmldsig.SignatureMethodType signatureMethod) {
        this.signatureMethod = signatureMethod;
        if (null != this.signatureMethod) {
            (this.signatureMethod).setParent(this, "SignatureMethod");
        }
    }

    /**
     * Writes the four fields in a fixed order; readObject must read them in the same order, so a
     * change to one needs the same change to the other.
     */
    private void writeObject(final ObjectOutputStream out) throws IOException {
        out.writeObject(this.canonicalizationMethod);
        out.writeObject(this.signatureMethod);
        out.writeObject(this.reference);
        out.writeObject(this.id);
    }

    private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
        this.canonicalizationMethod = (org.w3.x2000.x09.xmldsig.CanonicalizationMethodType) in.readObject();
        this.signatureMethod = (org.w3.x2000.x09.xmldsig.SignatureMethodType) in.readObject();
        this.reference = (org.w3.x2000.x09.xmldsig.ReferenceType[]) in.readObject();
        this.id = (String) in.readObject();
    }

    /**
     * Must stay sorted for Arrays.binarySearch; the case numbers in the switches are positions in
     * these arrays.
     */
    private static final String[] nativeAttributes = { "Id" };

    /**
     * This alphabetical order differs from the sequence order declared in SignedInfoTypeClass;
     * adding a name means keeping the array sorted and renumbering every switch case that follows
     * it.
     */
    private static final String[] nativeElements = { "CanonicalizationMethod", "Reference", "SignatureMethod" };

    private org.w3.x2000.x09.xmldsig.CanonicalizationMethodType canonicalizationMethod;

    private String id;

    /**
     * Null when there are no references; removeReference never leaves a zero-length array here.
     */
    private org.w3.x2000.x09.xmldsig.ReferenceType[] reference;

    private org.w3.x2000.x09.xmldsig.SignatureMethodType signatureMethod;
} /* SignedInfoType */
