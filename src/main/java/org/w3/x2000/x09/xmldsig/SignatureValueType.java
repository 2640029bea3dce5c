/*
 * Holds a signature value as byte array content plus an optional Id attribute. Content goes in
 * through setContent, which accepts only byte arrays or null, and getValue and setValue are typed
 * wrappers over that content. Access to attributes by name is routed through a one-entry table to
 * the id field, and other names go to the superclass. The custom serialization methods write and
 * read the id field.
 */
package org.w3.x2000.x09.xmldsig;

import java.util.Arrays;

public class SignatureValueType extends biz.c24.io.api.data.ComplexDataObject {

	private static final String[] NATIVE_ATTRIBUTES = new String[] {
		"Id"
	};

	private String id; //ID


	/**
	 * Construct a generic instance. A default data model type is used.
	 */
	public SignatureValueType() {
		this(org.w3.x2000.x09.xmldsig.SignatureValueTypeClass.getInstance().getNullDefiningElementDecl());
	}

	/**
	 * Construct a new concrete instance using a specific DefiningElementDecl
	 */
	public SignatureValueType(biz.c24.io.api.data.Element definingElementDecl) {
		super(definingElementDecl);
	}

	/**
	 * Construct an instance using a specific DefiningElementDecl and data type
	 */
	public SignatureValueType(biz.c24.io.api.data.Element definingElementDecl, biz.c24.io.api.data.ComplexDataType type) {
		super(definingElementDecl, type);
	}

	/**
	 * Clone constructor
	 */
	public SignatureValueType(SignatureValueType clone) {
		super(clone);
	}

	public Object clone(){
		return new SignatureValueType(this);
	}

	public biz.c24.io.api.data.ComplexDataObject cloneDeep()
		throws CloneNotSupportedException
	{
		biz.c24.io.api.data.ComplexDataObject obj = new SignatureValueType(this);
		this.cloneDeep(obj);
		return obj;
	}

	protected void cloneDeep(biz.c24.io.api.data.ComplexDataObject clone)
		throws CloneNotSupportedException
	{
		SignatureValueType obj = (SignatureValueType)clone;
		// The id field is the only field held in this class, so it is the only one copied here.
		obj.id = (String)biz.c24.io.api.Utils.cloneDeep(this.id, obj, "Id");
	}

	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	public Object getAttr(String name) {
		// With one entry in NATIVE_ATTRIBUTES, "Id" gives 0, and every other name gives a negative
		// index and the superclass branch.
		switch (Arrays.binarySearch(NATIVE_ATTRIBUTES, name))
		{
			case 0:
				return id;
			default:
				return super.getAttr(name);
		}
	}

	public String getId() {
		return this.id;
	}

	public int getTotalAttrCount() {
		// Adds the Id attribute, when set, to the superclass count. For example, 2 from the
		// superclass plus a set id gives 3.
		int count = super.getTotalAttrCount();
		count += this.id == null ? 0 : 1;
		return count;
	}

	public byte[] getValue() {
		// The cast relies on setContent in this class rejecting any non-null value that is not a
		// byte array.
		return (byte[])this.getContent();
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

	public void setContent(Object value) {
		// null passes this check, so content can be cleared. A String, by contrast, throws
		// ClassCastException before anything is stored.
		if (!(value instanceof byte[]) && value != null)
			throw new ClassCastException("Expecting instance of byte[]");
		super.setContent(value);
	}

	public void setId(String value) {
		this.id = value;
	}

	public void setValue(byte[] value) {
		// Goes through setContent, so the same byte array check applies.
		this.setContent(value);
	}

	private void writeObject(java.io.ObjectOutputStream out)
		throws java.io.IOException
	{

		// readObject must read values back in the same order they are written here.
		out.writeObject(this.id);
	}

	private void readObject(java.io.ObjectInputStream in)
		throws java.io.IOException, ClassNotFoundException
	{

		this.id = (String)in.readObject();
	}
}
