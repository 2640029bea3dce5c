package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.Utils;
import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.Element;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

@SuppressWarnings("all")
public class RSAKeyValueType extends ComplexDataObject   {
	
	/** An ordered list of the native element names in this {@link ComplexDataObject}. */
	private static final String[] NATIVE_ELEMENTS = {"Exponent","Modulus"};

	private byte[] modulus;
	private byte[] exponent;
	
	/**
	 * Constructs a new empty RSAKeyValueType instance based on the associated ComplexType definition.
	 */
	public RSAKeyValueType() {
		this(RSAKeyValueTypeClass.getInstance().getNullDefiningElementDecl());
	}
	
	/**
	 * Accepts a specification for an Element to define this RSAKeyValueType.
	 */
	public RSAKeyValueType(Element definingElementDecl) {
		super(definingElementDecl);
	}
	
	/**
	 * Accepts a specification for an Element to define this RSAKeyValueType and a specialised subtype of
	 * the RSAKeyValueType complexType.
	 */
	public RSAKeyValueType(Element definingElementDecl, ComplexDataType definingSubType) {
		super(definingElementDecl, definingSubType);
	}
	
	/**
	 * Clones the supplied RSAKeyValueType instance and its contents, shallow clone.
	 */
	public RSAKeyValueType(RSAKeyValueType clone) {
		super(clone);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void addElement(String localName, Object value) {
		// Substitution is resolved before lookup; a name not found gives a negative index and goes
		// to the superclass.
		localName = makeSubstitution(localName, -1);
		
		switch(Arrays.binarySearch(RSAKeyValueType.NATIVE_ELEMENTS, localName)) {
			// A value that is not a byte array throws ClassCastException.
			case 0 : this.setExponent((byte[])value);
				break;
			case 1 : this.setModulus((byte[])value);
				break;
			default : super.addElement(localName, value);
		}
	}
	
	/**
	 * Creates a shallow clone of the supplied RSAKeyValueType instance.
	 */
	public Object clone() {
		return new RSAKeyValueType(this);
	}
	
	/**
	 * Creates a deep clone of the supplied RSAKeyValueType instance.
	 */
	public ComplexDataObject cloneDeep() throws CloneNotSupportedException {
		ComplexDataObject cdo = new RSAKeyValueType(this);
		cloneDeep(cdo);
		return cdo;
	}
	
	/**
	 * Carries out the cloning of this RSAKeyValueType, plus the elements contained within it.
	 */
	protected void cloneDeep(ComplexDataObject clone) throws CloneNotSupportedException {
		RSAKeyValueType cdo = (RSAKeyValueType)clone;
		
		// The deep copy replaces the array references that the shallow copy constructor shared.
		cdo.modulus = (byte[])(Utils.cloneDeep(this.modulus, cdo, "Modulus"));
		cdo.exponent = (byte[])(Utils.cloneDeep(this.exponent, cdo, "Exponent"));
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Object getElement(String localName, int index) {
		// attempt to locate this element
		int idx = Arrays.binarySearch(RSAKeyValueType.NATIVE_ELEMENTS, localName);		
		
		// A direct match is tried first, and the substitute name is looked up only when it fails.
		if (idx < 0) {
			// could not locate. Look up substitute name
			localName = getSubstitute(localName);
			idx = Arrays.binarySearch(RSAKeyValueType.NATIVE_ELEMENTS, localName);		
		}
		
		// switch on the result of the lookup
		switch(idx) {
		case 0 :
			return this.exponent;
		case 1 :
			return this.modulus;
		default :
			return (super.getElement(localName, index));
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public int getElementCount(String localName) {
		// Rejected explicitly here, while getElement and getElementIndex do not check for null.
		if (null == localName) {
			throw new NullPointerException(this.toString() + " was asked to calculate elements without name");
		}
		
		// attempt to locate this element
		int idx = Arrays.binarySearch(RSAKeyValueType.NATIVE_ELEMENTS, localName);
		
		if (idx < 0) {
			// could not locate. Look up substitute name
			localName = getSubstitute(localName);
			idx = Arrays.binarySearch(RSAKeyValueType.NATIVE_ELEMENTS, localName);
		}

		// switch on the result of the lookup
		switch(idx) {
		case 0 :
			// Each native element is single-valued, so the count is 0 when null and 1 otherwise.
			return this.exponent == null ? 0 : 1;
		case 1 :
			return this.modulus == null ? 0 : 1;
		default :
			return (super.getElementCount(localName));
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public int getElementIndex(String localName, Object item) {

		// attempt to locate this element
		int idx = Arrays.binarySearch(RSAKeyValueType.NATIVE_ELEMENTS, localName);	
		
		if (idx < 0) {
			// could not locate. Look up substitute name
			localName = getSubstitute(localName);
			idx = Arrays.binarySearch(RSAKeyValueType.NATIVE_ELEMENTS, localName);	
		}
		
		// switch on the result of the lookup
		switch(idx) {
	
			case 0:
			
				// Arrays compare by identity here, so an equal-content copy gives -1.
				return (this.exponent != null && this.exponent.equals(item)) ? 0 : -1;
			case 1:
			
				return (this.modulus != null && this.modulus.equals(item)) ? 0 : -1;
			default:
				return super.getElementIndex(localName, item);
		}
	}
	
	/**
	 * Returns the Exponent element value.
	 */
	public byte[] getExponent() {
		return this.exponent;
	}
	
	/**
	 * Returns the Modulus element value.
	 */
	public byte[] getModulus() {
		return this.modulus;
	}

	/**
	 * {@inheritDoc}
	 */
	public int getTotalElementCount() {
		int size = 0;	
	// Counts only the native fields; elements kept by the superclass are not added.
	size += this.modulus == null ? 0 : 1;
		size += this.exponent == null ? 0 : 1;
	
		return size;
	}

	/**
	 * {@inheritDoc}
	 */
	public int hashCode() {
		return super.hashCode();
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeElement(String localName, int index) {
		localName = this.unmakeSubstitution(localName, index);
		
		switch(Arrays.binarySearch(RSAKeyValueType.NATIVE_ELEMENTS, localName)) {
			
			// Removal clears the field to null, which makes its count drop to 0.
			case 0 : this.setExponent(null);
				break;
			case 1 : this.setModulus(null);
				break;
			default : super.removeElement(localName, index);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void setElement(String localName,int index,Object value) {
		localName = this.makeSubstitution(localName, index);
		
		switch(Arrays.binarySearch(RSAKeyValueType.NATIVE_ELEMENTS, localName)) {

			case 0:
			
				this.setExponent((byte[])value);
				break;
			case 1:
			
				this.setModulus((byte[])value);
				break;
			default:
				super.setElement(localName,index,value);
		}
	}

	/**
	 * Sets the Exponent element value.
	 */
	public void setExponent(byte[] exponent) {
		this.exponent = exponent;
		
	}

	/**
	 * Sets the Modulus element value.
	 */
	public void setModulus(byte[] modulus) {
		this.modulus = modulus;
		
	}
	
	/**
	 * Writes only the two arrays, in the order Modulus then Exponent; readObject must read them
	 * back in the same order.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeObject(modulus);
		out.writeObject(exponent);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		this.modulus = (byte[])in.readObject();
		this.exponent = (byte[])in.readObject();
	}
}
