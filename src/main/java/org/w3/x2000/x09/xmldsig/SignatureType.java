/*
 * Holds one signature element in memory: a SignedInfo, a SignatureValue, an optional KeyInfo, any
 * number of Object children and an optional Id attribute. Callers reach these in two ways. The
 * first is the typed getters, setters and create methods. The second is the name-based methods
 * (addElement, getElement, setElement, removeElement and the attribute ones) that the base
 * data-object class calls. The name-based methods look the name up in a sorted table and route to
 * the typed ones, falling back to the superclass for other names. Each setter and adder passes
 * this object to the child's setParent with the element name, whichever path added the child.
 */
package org.w3.x2000.x09.xmldsig;

import java.util.Arrays;

public class SignatureType extends biz.c24.io.api.data.ComplexDataObject {

	/**
	 * Must stay in ascending alphabetical order, because lookups use Arrays.binarySearch and
	 * switch on the index it returns: KeyInfo is 0, Object 1, SignatureValue 2 and SignedInfo 3.
	 * Adding a name shifts these indices and means renumbering every switch in this class.
	 */
	private static final String[] NATIVE_ELEMENTS = new String[] {
		"KeyInfo",
		"Object",
		"SignatureValue",
		"SignedInfo"
	};

	private SignedInfoType signedInfo; //Sequence
	private SignatureValueType signatureValue; //Sequence
	private KeyInfoType keyInfo; //Sequence
	/**
	 * Held as null rather than an empty array when there are no Object children, and every reader
	 * in this class checks for null first.
	 */
	private ObjectType[] object; //Sequence

	/**
	 * Has a single entry, so a match is always index 0 and any other name gives a negative result,
	 * which goes to the superclass.
	 */
	private static final String[] NATIVE_ATTRIBUTES = new String[] {
		"Id"
	};

	private String id; //ID


	/**
	 * Construct a generic instance. A default data model type is used.
	 */
	public SignatureType() {
		this(org.w3.x2000.x09.xmldsig.SignatureTypeClass.getInstance().getNullDefiningElementDecl());
	}

	/**
	 * Construct a new concrete instance using a specific DefiningElementDecl
	 */
	public SignatureType(biz.c24.io.api.data.Element definingElementDecl) {
		super(definingElementDecl);
	}

	/**
	 * Construct an instance using a specific DefiningElementDecl and data type
	 */
	public SignatureType(biz.c24.io.api.data.Element definingElementDecl, biz.c24.io.api.data.ComplexDataType type) {
		super(definingElementDecl, type);
	}

	/**
	 * Clone constructor
	 */
	public SignatureType(SignatureType clone) {
		super(clone);
	}

	public void addElement(String name, Object value) {
		// The name passes through makeSubstitution before the lookup. For example, "SignedInfo"
		// then yields index 3 and calls setSignedInfo, while a name not in the table gives a
		// negative index and the default branch.
		name = makeSubstitution(name, -1);
		switch (Arrays.binarySearch(NATIVE_ELEMENTS, name))
		{
			case 0:
				setKeyInfo((KeyInfoType)value);
				break;
			case 1:
				addObject((ObjectType)value);
				break;
			case 2:
				setSignatureValue((SignatureValueType)value);
				break;
			case 3:
				setSignedInfo((SignedInfoType)value);
				break;
			default:
				super.addElement(name, value);
				break;
		}
	}

	public void addObject(org.w3.x2000.x09.xmldsig.ObjectType value) {
		ObjectType[] temp = this.object;
		// Grows the array by exactly one slot per call: null becomes length 1, and a length 2
		// array becomes length 3 with the new value at index 2. Appending n objects this way
		// copies on the order of n squared references in total.
		this.object = new org.w3.x2000.x09.xmldsig.ObjectType[temp == null ? 1 : temp.length + 1];
		if (temp != null) {
			System.arraycopy(temp, 0, this.object, 0, temp.length);
		}
		this.object[this.object.length - 1] = value;
		// Requires a non-null value, since setParent is called on it after the array has grown.
		value.setParent(this,"Object");
	}

	public Object clone(){
		return new SignatureType(this);
	}

	public biz.c24.io.api.data.ComplexDataObject cloneDeep()
		throws CloneNotSupportedException
	{
		// The clone constructor copies the base state, and the child fields are then filled by the
		// protected cloneDeep below.
		biz.c24.io.api.data.ComplexDataObject obj = new SignatureType(this);
		this.cloneDeep(obj);
		return obj;
	}

	protected void cloneDeep(biz.c24.io.api.data.ComplexDataObject clone)
		throws CloneNotSupportedException
	{
		SignatureType obj = (SignatureType)clone;
		// Each field is copied through Utils.cloneDeep, which is given the clone and the element
		// or attribute name for that field.
		obj.signedInfo = (org.w3.x2000.x09.xmldsig.SignedInfoType)biz.c24.io.api.Utils.cloneDeep(this.signedInfo, obj, "SignedInfo");
		obj.signatureValue = (org.w3.x2000.x09.xmldsig.SignatureValueType)biz.c24.io.api.Utils.cloneDeep(this.signatureValue, obj, "SignatureValue");
		obj.keyInfo = (org.w3.x2000.x09.xmldsig.KeyInfoType)biz.c24.io.api.Utils.cloneDeep(this.keyInfo, obj, "KeyInfo");
		obj.object = (org.w3.x2000.x09.xmldsig.ObjectType[])biz.c24.io.api.Utils.cloneDeep(this.object, obj, "Object");
		obj.id = (String)biz.c24.io.api.Utils.cloneDeep(this.id, obj, "Id");
	}

	public KeyInfoType createKeyInfo() {
		// Asks this object's declaration for the KeyInfo element to build the child, then stores
		// it through setKeyInfo so setParent is called. Any existing KeyInfo is replaced.
		KeyInfoType obj = (KeyInfoType)getElementDecl("KeyInfo").createObject();
		this.setKeyInfo(obj);
		return obj;
	}

	public ObjectType createObject() {
		// Unlike the single-valued create methods, this one appends through addObject instead of
		// replacing.
		ObjectType obj = (ObjectType)getElementDecl("Object").createObject();
		this.addObject(obj);
		return obj;
	}

	public SignatureValueType createSignatureValue() {
		SignatureValueType obj = (SignatureValueType)getElementDecl("SignatureValue").createObject();
		this.setSignatureValue(obj);
		return obj;
	}

	public SignedInfoType createSignedInfo() {
		SignedInfoType obj = (SignedInfoType)getElementDecl("SignedInfo").createObject();
		this.setSignedInfo(obj);
		return obj;
	}

	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	public Object getAttr(String name) {
		switch (Arrays.binarySearch(NATIVE_ATTRIBUTES, name))
		{
			case 0:
				return id;
			default:
				return super.getAttr(name);
		}
	}

	public Object getElement(String name, int index) {
		// The name is tried as given first, and getSubstitute is consulted only when it is not one
		// of the four native names.
		int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		if (i < 0){
			name = getSubstitute(name);
			i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		}
		switch (i)
		{
			case 0:
				return keyInfo;
			case 1:
				// The index is used only for Object. The single-valued cases ignore it and return
				// their field, which may be null.
				if (object == null) { throw new ArrayIndexOutOfBoundsException(); } else { return object[index]; }
			case 2:
				return signatureValue;
			case 3:
				return signedInfo;
			default:
				return super.getElement(name, index);
		}
	}

	public int getElementCount(String name) {
		// A null name is rejected up front with a message naming this object.
		if (null == name) throw new NullPointerException(toString() +" was asked to calculate elements without name");
		int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		if (i < 0){
			name = getSubstitute(name);
			i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		}
		switch (i)
		{
			case 0:
			// Single-valued elements count as 0 or 1, depending on whether the field is set.
			return keyInfo == null ? 0 : 1;
			case 1:
			return object == null ? 0 : object.length;
			case 2:
			return signatureValue == null ? 0 : 1;
			case 3:
			return signedInfo == null ? 0 : 1;
			default:
			return super.getElementCount(name);
		}
	}

	public int getElementIndex(String name, Object element) {
		int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		if (i < 0){
			name = getSubstitute(name);
			i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		}
		switch (i)
		{
			case 0:
			return (keyInfo != null && keyInfo.equals(element)) ? 0 : -1;
			case 1:
			// Delegates to getObjectIndex, which matches by reference, while the single-valued
			// cases here compare with equals and return 0 or -1.
			return getObjectIndex((ObjectType)element);
			case 2:
			return (signatureValue != null && signatureValue.equals(element)) ? 0 : -1;
			case 3:
			return (signedInfo != null && signedInfo.equals(element)) ? 0 : -1;
			default:
			return super.getElementIndex(name, element);
		}
	}

	public String getId() {
		return this.id;
	}

	public KeyInfoType getKeyInfo() {
		return this.keyInfo;
	}

	public ObjectType[] getObject() {
		// Returns a new empty array when there are no objects, so callers never get null.
		// Otherwise the internal array itself is returned, so writes into it change this object.
		return this.object != null ? this.object : new org.w3.x2000.x09.xmldsig.ObjectType[0];
	}

	public int getObjectIndex(org.w3.x2000.x09.xmldsig.ObjectType value) {
		if (this.object == null) return -1;
		for (int i = 0; i < this.object.length; i++) {
			// Uses identity comparison, so an equal but distinct ObjectType is not found and gives
			// -1.
			if (this.object[i] == value) return i;
		}
		return -1;
	}

	public SignatureValueType getSignatureValue() {
		return this.signatureValue;
	}

	public SignedInfoType getSignedInfo() {
		return this.signedInfo;
	}

	public int getTotalAttrCount() {
		int count = 0;
		count += this.id == null ? 0 : 1;
		return count;
	}

	public int getTotalElementCount() {
		int count = 0;
		count += this.signedInfo == null ? 0 : 1;
		count += this.signatureValue == null ? 0 : 1;
		count += this.keyInfo == null ? 0 : 1;
		// Counts the set single-valued elements plus the Object array length. For example,
		// SignedInfo and SignatureValue set with three objects gives 5.
		count += this.object == null ? 0 : this.object.length;
		return count;
	}

	public int hashCode() {
		return super.hashCode();
	}

	public boolean isAttrPresent(String name) {
		switch (Arrays.binarySearch(NATIVE_ATTRIBUTES, name))
		{
			case 0:
				return this.id != null;
			default:
				return super.isAttrPresent(name);
		}
	}

	public void removeAttr(String name) {
		switch (Arrays.binarySearch(NATIVE_ATTRIBUTES, name))
		{
			case 0:
				this.id = null;
				break;
			default:
				super.removeAttr(name);
				break;
		}
	}

	public void removeElement(String name, int index) {
		// Uses unmakeSubstitution, the counterpart of the makeSubstitution call in addElement and
		// setElement, and passes the index as well.
		name = unmakeSubstitution(name, index);
		switch (Arrays.binarySearch(NATIVE_ELEMENTS, name))
		{
			case 0:
				// Single-valued elements are removed by setting the field to null; the setter
				// skips setParent for null.
				setKeyInfo((KeyInfoType)null);
				break;
			case 1:
				removeObject(index);
				break;
			case 2:
				setSignatureValue((SignatureValueType)null);
				break;
			case 3:
				setSignedInfo((SignedInfoType)null);
				break;
			default:
				super.removeElement(name, index);
				break;
		}
	}

	public void removeObject(int index) {
		// Builds an array one shorter and copies the parts before and after index. For length 3
		// and index 1, temp[0] stays at 0 and temp[2] moves to 1. The index must be from 0 to
		// length minus 1.
		if (this.object == null) throw new ArrayIndexOutOfBoundsException();
		ObjectType[] temp = this.object;
		this.object = new ObjectType[temp.length - 1];
		System.arraycopy(temp, 0, this.object, 0, index);
		System.arraycopy(temp, index + 1, this.object, index, temp.length - index - 1);
		// Removing the last object resets the field to null, keeping empty lists stored as null.
		if (this.object.length == 0) this.object = null;
	}

	public void setAttr(String name, Object value) {
		switch (Arrays.binarySearch(NATIVE_ATTRIBUTES, name))
		{
			case 0:
				setId((String)value);
				break;
			default:
				super.setAttr(name, value);
				break;
		}
	}

	public void setElement(String name, int index, Object value) {
		// Here makeSubstitution receives the real index, where addElement passes -1.
		name = makeSubstitution(name, index);
		switch (Arrays.binarySearch(NATIVE_ELEMENTS, name))
		{
			case 0:
				setKeyInfo((KeyInfoType)value);
				break;
			case 1:
				if (object == null) {
					throw new ArrayIndexOutOfBoundsException();
				} else if (value == null) {
					// Setting an Object slot to null removes that slot, and later objects shift
					// down one place.
					removeElement(name,index);
				} else {
					// Replaces the entry in place and links the new value to this object.
					this.object[index] = (ObjectType)value;
					object[index].setParent(this,"Object");
				}
				break;
			case 2:
				setSignatureValue((SignatureValueType)value);
				break;
			case 3:
				setSignedInfo((SignedInfoType)value);
				break;
			default:
				super.setElement(name, index, value);
				break;
		}
	}

	public void setId(String value) {
		this.id = value;
	}

	public void setKeyInfo(org.w3.x2000.x09.xmldsig.KeyInfoType value) {
		this.keyInfo = value;
		if (this.keyInfo != null) {
			keyInfo.setParent(this,"KeyInfo");
		}
	}

	public void setObject(org.w3.x2000.x09.xmldsig.ObjectType[] value) {
		// The result of Utils.clearNulls is stored as is. The loop condition checks it for null on
		// every pass before setting parents.
		this.object = (ObjectType[])biz.c24.io.api.Utils.clearNulls(value);
		for(int i=0;this.object != null && i<this.object.length;i++) {
			object[i].setParent(this,"Object");
		}
	}

	public void setSignatureValue(SignatureValueType value) {
		this.signatureValue = value;
		if (this.signatureValue != null) {
			signatureValue.setParent(this,"SignatureValue");
		}
	}

	public void setSignedInfo(SignedInfoType value) {
		this.signedInfo = value;
		if (this.signedInfo != null) {
			signedInfo.setParent(this,"SignedInfo");
		}
	}

	private void writeObject(java.io.ObjectOutputStream out)
		throws java.io.IOException
	{
		// The order written here must match readObject, since each value is read back by position.
		out.writeObject(this.signedInfo);
		out.writeObject(this.signatureValue);
		out.writeObject(this.keyInfo);
		out.writeObject(this.object);

		out.writeObject(this.id);
	}

	private void readObject(java.io.ObjectInputStream in)
		throws java.io.IOException, ClassNotFoundException
	{
		// Reads back in the order writeObject wrote: signedInfo, signatureValue, keyInfo, object,
		// then id.
		this.signedInfo = (org.w3.x2000.x09.xmldsig.SignedInfoType)in.readObject();
		this.signatureValue = (org.w3.x2000.x09.xmldsig.SignatureValueType)in.readObject();
		this.keyInfo = (org.w3.x2000.x09.xmldsig.KeyInfoType)in.readObject();
		this.object = (org.w3.x2000.x09.xmldsig.ObjectType[])in.readObject();

		this.id = (String)in.readObject();
	}
}
