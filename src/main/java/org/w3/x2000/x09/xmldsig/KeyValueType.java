/*
 * Holds one KeyValue content instance: a DSA key value, an RSA key value or an arbitrary wildcard
 * child, each in its own field. The generic name-based methods (add, get, set, remove, count,
 * index) map a child name to a field by binary search in NATIVE_ELEMENTS and pass any other name
 * to the ComplexDataObject superclass. The setters link non-null complex children back to this
 * object as their parent under their element name. Java serialization writes and reads the three
 * fields in one fixed order.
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

public class KeyValueType extends ComplexDataObject {
	/**
	 * Must stay sorted for Arrays.binarySearch, because positions 0, 1 and 2 are the case labels
	 * of every switch below; uppercase letters sort before lowercase, so any comes last.
	 */
	private static final String[] NATIVE_ELEMENTS = {"DSAKeyValue", "RSAKeyValue" ,"any"};
	private DSAKeyValueType dSAKeyValue;
	private RSAKeyValueType rSAKeyValue;
	private Object any;

	public KeyValueType() {
		// Without a given defining element, it uses the null-defining element declaration of the
		// KeyValueType descriptor.
		this(KeyValueTypeClass.getInstance().getNullDefiningElementDecl());
	}

	public KeyValueType(Element definingElementDecl) {
		super(definingElementDecl);
	}

	public KeyValueType(Element definingElementDecl, ComplexDataType type) {
		super(definingElementDecl, type);
	}

	public KeyValueType(KeyValueType clone) {
		super(clone);
	}

	public void addElement(String name, Object value) {
		// The lookup uses the name that makeSubstitution returns, not the caller's original name.
		name = makeSubstitution(name, -1);
		switch (Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
			case 0: {
				// A value of another type fails the cast with ClassCastException.
				setDSAKeyValue((DSAKeyValueType)value);
				return;
			}
			case 1: {
				setRSAKeyValue((RSAKeyValueType)value);
				return;
			}
			case 2: {
				setAny(value);
				return;
			}
			default: {
				super.addElement(name, value);
				return;
			}
		}
	}

	public Object clone() {
		return new KeyValueType(this);
	}

	public ComplexDataObject cloneDeep() throws CloneNotSupportedException {
		// Starts from the copy constructor, then replaces the three child fields with deep copies
		// that are parented to the new object.
		ComplexDataObject obj = new KeyValueType(this);
		cloneDeep(obj);
		return obj;
	}

	protected void cloneDeep(ComplexDataObject clone) throws CloneNotSupportedException {
		KeyValueType obj = (KeyValueType)clone;
		obj.dSAKeyValue = (DSAKeyValueType)Utils.cloneDeep(dSAKeyValue, obj, "DSAKeyValue");
		obj.rSAKeyValue = (RSAKeyValueType)Utils.cloneDeep(rSAKeyValue, obj, "RSAKeyValue");
		obj.any = Utils.cloneDeep(any, obj, "any");
	}

	public DSAKeyValueType createDSAKeyValue() {
		// The declared element's createObject builds the new child, which replaces any existing
		// DSA value.
		DSAKeyValueType obj = (DSAKeyValueType)getElementDecl("DSAKeyValue").createObject();
		setDSAKeyValue(obj);
		return obj;
	}

	public RSAKeyValueType createRSAKeyValue() {
		RSAKeyValueType obj = (RSAKeyValueType)getElementDecl("RSAKeyValue").createObject();
		setRSAKeyValue(obj);
		return obj;
	}

	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	public Object getAny() {
		return any;
	}

	public DSAKeyValueType getDSAKeyValue() {
		return dSAKeyValue;
	}

	public Object getElement(String name, int index) {
		// The exact name is tried first, and getSubstitute runs only on a miss. Example: "Foo"
		// sorts between "DSAKeyValue" and "RSAKeyValue", so binarySearch returns -(1+1) = -2. If
		// the substitute also misses, the default branch asks the superclass.
		int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		if (i < 0) {
			name = getSubstitute(name);
			i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		}
		switch (i) {
			case 0: {
				return dSAKeyValue;
			}
			case 1: {
				return rSAKeyValue;
			}
			case 2: {
				return any;
			}
			default: {
				return super.getElement(name, index);
			}
		}
	}

	public int getElementCount(String name) {
		if (null == name) {
			// Unlike the other lookups, this one rejects a null name up front with a message that
			// names this object.
			throw new NullPointerException(this.toString() + " was asked to calculate elements without name");
		}
		int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		if (i < 0) {
			name = getSubstitute(name);
			i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		}
		switch (i) {
			case 0: {
				// Each native child holds a single value, so its count is 0 or 1.
				return (dSAKeyValue == null) ? 0 : 1;
			}
			case 1: {
				return (rSAKeyValue == null) ? 0 : 1;
			}
			case 2: {
				return (any == null) ? 0 : 1;
			}
			default: {
				return super.getElementCount(name);
			}
		}
	}

	public int getElementIndex(String name, Object element) {
		int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		if (i < 0) {
			name = getSubstitute(name);
			i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
		}
		switch (i) {
			case 0: {
				// A native child only has position 0; -1 means the child is absent or not equal to
				// the given element.
				return (dSAKeyValue != null && dSAKeyValue.equals(element)) ? 0 : -1;
			}
			case 1: {
				return (rSAKeyValue != null && rSAKeyValue.equals(element)) ? 0 : -1;
			}
			case 2: {
				return (any != null && any.equals(element)) ? 0 : -1;
			}
			default: {
				return super.getElementIndex(name, element);
			}
		}
	}

	public RSAKeyValueType getRSAKeyValue() {
		return rSAKeyValue;
	}

	/**
	 * Example: with a DSA value and a wildcard child set and no superclass children, the total is
	 * 1 + 0 + 0 + 1 = 2.
	 */
	public int getTotalElementCount() {
		int count = 0;
		count += (dSAKeyValue == null) ? 0 : 1;
		count += (rSAKeyValue == null) ? 0 : 1;
		count += super.getTotalElementCount();
		count += (any == null) ? 0 : 1;
		return count;
	}

	public int hashCode() {
		return super.hashCode();
	}

	public void removeElement(String name, int index) {
		// Maps the name through unmakeSubstitution; removing a native child clears its field
		// through the setter, so the index plays no part.
		name = unmakeSubstitution(name, index);
		switch (Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
			case 0: {
				setDSAKeyValue(null);
				return;
			}
			case 1: {
				setRSAKeyValue(null);
				return;
			}
			case 2: {
				setAny(null);
				return;
			}
			default: {
				super.removeElement(name, index);
				return;
			}
		}
	}

	public void setAny(Object value) {
		this.any = value;
		// Only ComplexDataObject values get a parent link; plain values and null are stored as
		// they are.
		if (any instanceof ComplexDataObject) {
			((ComplexDataObject)any).setParent(this, "any");
		}
	}

	public void setDSAKeyValue(DSAKeyValueType value) {
		this.dSAKeyValue = value;
		// Passing null clears the field and leaves the previous child untouched.
		if (dSAKeyValue != null) {
			dSAKeyValue.setParent(this, "DSAKeyValue");
		}
	}

	public void setElement(String name, int index, Object value) {
		// The index goes to makeSubstitution but has no effect for the native fields, which each
		// hold one value.
		name = makeSubstitution(name, index);
		switch (Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
			case 0: {
				setDSAKeyValue((DSAKeyValueType)value);
				return;
			}
			case 1: {
				setRSAKeyValue((RSAKeyValueType)value);
				return;
			}
			case 2: {
				setAny(value);
				return;
			}
			default: {
				super.setElement(name, index, value);
				return;
			}
		}
	}

	public void setRSAKeyValue(RSAKeyValueType value) {
		this.rSAKeyValue = value;
		if (rSAKeyValue != null) {
			rSAKeyValue.setParent(this, "RSAKeyValue");
		}
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		// readObject must read the fields in this same order: DSA, then RSA, then the wildcard.
		out.writeObject(dSAKeyValue);
		out.writeObject(rSAKeyValue);
		out.writeObject(any);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		dSAKeyValue = (DSAKeyValueType)in.readObject();
		rSAKeyValue = (RSAKeyValueType)in.readObject();
		any = in.readObject();
	}

}
