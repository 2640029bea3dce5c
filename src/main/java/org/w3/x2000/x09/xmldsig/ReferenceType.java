/*
 * Holds one Reference node's data: three child elements (Transforms, DigestMethod, DigestValue)
 * and three string attributes (Id, URI, Type), kept in typed fields. The generic name-based
 * accessors of ComplexDataObject are overridden to map these names onto the fields through a
 * binary search of two sorted name tables. Any other name is passed to the superclass. The setters
 * for complex children also make this object their parent, and cloneDeep, writeObject and
 * readObject copy or stream all six fields.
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

public class ReferenceType extends ComplexDataObject
{
	/**
	 * Must stay in ascending order for Arrays.binarySearch. Every switch below relies on these
	 * positions: DigestMethod is 0, DigestValue 1 and Transforms 2, which differs from the field
	 * order.
	 */
	private static final String[] NATIVE_ELEMENTS = {
		"DigestMethod",
		"DigestValue",
		"Transforms"
	};

	private TransformsType transforms; // optional

	private DigestMethodType digestMethod;

	private byte[] digestValue;

	/**
	 * Sorted the same way, giving Id 0, Type 1 and URI 2.
	 */
	private static final String[] NATIVE_ATTRIBUTES = {
		"Id",
		"Type",
		"URI"
	};

	private String id; // optional

	private String uRI; // optional

	private String type; // optional

	public ReferenceType() {
		// With no declaration given, uses the null defining element declaration of the shared
		// ReferenceTypeClass.
		this(ReferenceTypeClass.getInstance().getNullDefiningElementDecl());
	}

	public ReferenceType(Element definingElementDecl) {
		super(definingElementDecl);
	}

	public ReferenceType(Element definingElementDecl, ComplexDataType type) {
		super(definingElementDecl, type);
	}

	public ReferenceType(ReferenceType clone) {
		super(clone);
	}

	public void addElement(String name, Object value) {
		// Resolves a substitution name before the lookup, so a substituted name reaches the
		// matching native setter. An unknown name gives a negative search result and falls to the
		// superclass. The value is cast to the field's type, so a value of the wrong type throws
		// ClassCastException.
		name = makeSubstitution(name, -1);

		switch (Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
			case 0: {
				setDigestMethod((DigestMethodType) value);
				break;
			}
			case 1: {
				setDigestValue((byte[]) value);
				break;
			}
			case 2: {
				setTransforms((TransformsType) value);
				break;
			}
			default: {
				super.addElement(name, value);
			}
		}
	}

	public Object clone() {
		return new ReferenceType(this);
	}

	public ComplexDataObject cloneDeep() throws CloneNotSupportedException {
		ReferenceType ret = new ReferenceType(this);
		cloneDeep(ret);
		return ret;
	}

	/**
	 * Starts from a copy made by the copy constructor. Each field is then replaced with
	 * Utils.cloneDeep of this object's value, passing the new parent and the child's name so
	 * copied children attach to the clone.
	 */
	protected void cloneDeep(ComplexDataObject clone) throws CloneNotSupportedException {
		ReferenceType obj = (ReferenceType) clone;

		obj.transforms = (TransformsType) Utils.cloneDeep(transforms, obj, "Transforms");
		obj.digestMethod = (DigestMethodType) Utils.cloneDeep(digestMethod, obj, "DigestMethod");
		obj.digestValue = (byte[]) Utils.cloneDeep(digestValue, obj, "DigestValue");
		obj.id = (String) Utils.cloneDeep(id, obj, "Id");
		obj.uRI = (String) Utils.cloneDeep(uRI, obj, "URI");
		obj.type = (String) Utils.cloneDeep(type, obj, "Type");
	}

	public DigestMethodType createDigestMethod() {
		// Builds the child from the declaration registered under this name in the type, then
		// attaches it through the setter so its parent link is set.
		DigestMethodType obj = ((DigestMethodType) getElementDecl("DigestMethod").createObject());
		setDigestMethod(obj);
		return obj;
	}

	public TransformsType createTransforms() {
		TransformsType obj = ((TransformsType) getElementDecl("Transforms").createObject());
		setTransforms(obj);
		return obj;
	}

	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	public Object getAttr(String name) {
		// Attribute names are matched exactly, with no substitution lookup; for example, "URI"
		// finds index 2 and returns uRI.
		switch (Arrays.binarySearch(NATIVE_ATTRIBUTES, name)) {
			case 0: {
				return id;
			}
			case 1: {
				return type;
			}
			case 2: {
				return uRI;
			}
			default: {
				return super.getAttr(name);
			}
		}
	}

	public DigestMethodType getDigestMethod() {
		return digestMethod;
	}

	public byte[] getDigestValue() {
		return digestValue;
	}

	public Object getElement(String name_, int index) {
		String name = name_;
		// Tries the name as given first and calls getSubstitute only when it is not a native name.
		// When neither matches, the superclass receives the substituted name.
		int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		if (i < 0) {
			name = getSubstitute(name_);
			i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		}

		switch (i) {
			case 0: {
				return digestMethod;
			}
			case 1: {
				return digestValue;
			}
			case 2: {
				return transforms;
			}
			default: {
				return super.getElement(name, index);
			}
		}
	}

	public int getElementCount(String name_) {
		// A null name fails at once, with a message naming this object, before any table lookup.
		if (null == name_) {
			throw new java.lang.NullPointerException(this + " was asked to calculate elements without name");
		}

		String name = name_;
		int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		if (i < 0) {
			name = getSubstitute(name_);
			i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		}

		switch (i) {
			case 0: {
				// Each native element occurs at most once, so its count is 1 when the field is set
				// and 0 when it is null.
				return digestMethod == null ? 0 : 1;
			}
			case 1: {
				return digestValue == null ? 0 : 1;
			}
			case 2: {
				return transforms == null ? 0 : 1;
			}
			default: {
				return super.getElementCount(name);
			}
		}
	}

	public int getElementIndex(String name_, Object element) {
		String name = name_;
		int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		if (i < 0) {
			name = getSubstitute(name_);
			i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		}

		switch (i) {
			case 0: {
				// A single-occurrence element only has index 0; -1 means the given object is not
				// the current value.
				return digestMethod != null && digestMethod.equals(element) ? 0 : -1;
			}
			case 1: {
				return digestValue != null && digestValue.equals(element) ? 0 : -1;
			}
			case 2: {
				return transforms != null && transforms.equals(element) ? 0 : -1;
			}
			default: {
				return super.getElementIndex(name, element);
			}
		}
	}

	public String getId() {
		return id;
	}

	/**
	 * Counts the non-null native attributes, giving 0 to 3; for example, Id and URI set with Type
	 * null gives 2.
	 */
	public int getTotalAttrCount() {
		int ret = 0;
		ret += id == null ? 0 : 1;
		ret += uRI == null ? 0 : 1;
		ret += type == null ? 0 : 1;
		return ret;
	}

	/**
	 * Counts the native child elements that are set in the same way, from 0 to 3.
	 */
	public int getTotalElementCount() {
		int ret = 0;
		ret += transforms == null ? 0 : 1;
		ret += digestMethod == null ? 0 : 1;
		ret += digestValue == null ? 0 : 1;
		return ret;
	}

	public TransformsType getTransforms() {
		return transforms;
	}

	public String getTypeAttribute() {
		return type;
	}

	public String getURI() {
		return uRI;
	}

	public int hashCode() {
		return super.hashCode();
	}

	public boolean isAttrPresent(String name) {
		switch (Arrays.binarySearch(NATIVE_ATTRIBUTES, name)) {
			case 0: {
				return id != null;
			}
			case 1: {
				return type != null;
			}
			case 2: {
				return uRI != null;
			}
			default: {
				return super.isAttrPresent(name);
			}
		}
	}

	public void removeAttr(String name) {
		switch (Arrays.binarySearch(NATIVE_ATTRIBUTES, name)) {
			case 0: {
				id = null;
				break;
			}
			case 1: {
				type = null;
				break;
			}
			case 2: {
				uRI = null;
				break;
			}
			default: {
				super.removeAttr(name);
			}
		}
	}

	public void removeElement(String name_, int index) {
		// Maps the name back from its substitution using the index before dispatching. Removing a
		// native element sets its field to null through the setter.
		String name = unmakeSubstitution(name_, index);

		switch (Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
			case 0: {
				setDigestMethod(null);
				break;
			}
			case 1: {
				setDigestValue(null);
				break;
			}
			case 2: {
				setTransforms(null);
				break;
			}
			default: {
				super.removeElement(name, index);
			}
		}
	}

	public ComplexDataObject resolveTypeAttributeLink() {
		// Passes the root of this tree, the Type attribute value and the ComplexDataObject class
		// to Utils.locateIdNode and returns its result.
		return Utils.locateIdNode(getRoot(), getTypeAttribute(), complexDataObjectType == null ? complexDataObjectType = loadClass("biz.c24.io.api.data.ComplexDataObject") : complexDataObjectType);
	}

	/**
	 * Same lookup as resolveTypeAttributeLink, keyed on the URI attribute value.
	 */
	public ComplexDataObject resolveURILink() {
		return Utils.locateIdNode(getRoot(), getURI(), complexDataObjectType == null ? complexDataObjectType = loadClass("biz.c24.io.api.data.ComplexDataObject") : complexDataObjectType);
	}

	public void setAttr(String name, Object value) {
		switch (Arrays.binarySearch(NATIVE_ATTRIBUTES, name)) {
			case 0: {
				setId((String) value);
				break;
			}
			case 1: {
				setTypeAttribute((String) value);
				break;
			}
			case 2: {
				setURI((String) value);
				break;
			}
			default: {
				super.setAttr(name, value);
			}
		}
	}

	public void setDigestMethod(DigestMethodType value) {
		digestMethod = value;

		// Links the child back to this object under its element name; a null value only clears the
		// field.
		if (digestMethod != null) {
			digestMethod.setParent(this, "DigestMethod");
		}
	}

	public void setDigestValue(byte[] value) {
		// A byte array has no parent link, so the value is only stored.
		digestValue = value;
	}

	public void setElement(String name_, int index, Object value) {
		// Unlike addElement, passes the real index to makeSubstitution.
		String name = makeSubstitution(name_, index);

		switch (Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
			case 0: {
				setDigestMethod((DigestMethodType) value);
				break;
			}
			case 1: {
				setDigestValue((byte[]) value);
				break;
			}
			case 2: {
				setTransforms((TransformsType) value);
				break;
			}
			default: {
				super.setElement(name, index, value);
			}
		}
	}

	public void setId(String value) {
		id = value;
	}

	public void setTransforms(TransformsType value) {
		transforms = value;

		if (transforms != null) {
			transforms.setParent(this, "Transforms");
		}
	}

	public void setTypeAttribute(String value) {
		type = value;
	}

	public void setURI(String value) {
		uRI = value;
	}

	/**
	 * Writes the six fields in a fixed order. readObject must read them back in exactly this
	 * order, or its casts fail.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.writeObject(transforms);
		stream.writeObject(digestMethod);
		stream.writeObject(digestValue);
		stream.writeObject(id);
		stream.writeObject(uRI);
		stream.writeObject(type);
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		transforms = (TransformsType) stream.readObject();
		digestMethod = (DigestMethodType) stream.readObject();
		digestValue = (byte[]) stream.readObject();
		id = (String) stream.readObject();
		uRI = (String) stream.readObject();
		type = (String) stream.readObject();
	}

	static Class complexDataObjectType = null;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
