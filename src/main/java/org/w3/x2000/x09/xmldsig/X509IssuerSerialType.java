package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.Utils;
import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.Element;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * Data object for an issuer name plus serial number pair; each element is stored in its own field,
 * and all other element names are handled by the superclass.
 */
public class X509IssuerSerialType extends ComplexDataObject {
		
	/**
	* X509IssuerName : String
	 */
	private String x509IssuerName;
	
	/**
	* X509SerialNumber : Big Integer
	 */
	private BigInteger x509SerialNumber;
	
		
	/**
	 * Convenience constructor which automatically gets the correct ElementDecl
	 * for you.
	 */
	public X509IssuerSerialType()
	{
		// Uses the type singleton's null defining element, so the object is not yet bound to any
		// particular element declaration.
		this(X509IssuerSerialTypeClass.getInstance().getNullDefiningElementDecl());
	}
	
	/** Creates new X509IssuerSerialType */
	public X509IssuerSerialType(Element definingElementDecl)
	{
		super(definingElementDecl);
	}
	
	public X509IssuerSerialType(Element definingElementDecl, ComplexDataType cType) {
		super(definingElementDecl,cType);
	}
	
	public X509IssuerSerialType(X509IssuerSerialType clone) {
		super(clone);
	}
	
	public void addElement(String elementName, Object elementValue) {
		// Substitution-group names are mapped to the native name before lookup so they reach the
		// typed setters.
		elementName = makeSubstitution(elementName,-1);
		//look up the position of the elementName among the native elements
		switch( Arrays.binarySearch( NATIVE_ELEMENTS, elementName ) )
		{
			case 0:
				//element X509IssuerName : GenericStringDataType
				setX509IssuerName((String) elementValue);
				break;
			case 1:
				//element X509SerialNumber : IntegerDataType
				setX509SerialNumber(Utils.integerValue(elementValue));
				break;
			default:
				super.addElement(elementName,elementValue);
				break;
		}
		
		
		
	}
	
	/**
	 * Creates a copy of the data object.
	 * CAUTION: if the clone method is not overridden by subclasses it will
	 * return an instance of an X509IssuerSerialType rather than the
	 * true sub-class.
	 */
	public Object clone() {
		// Shallow copy through the copy constructor; use cloneDeep to get copies of the contained
		// values.
		return new X509IssuerSerialType(this);
	}
	
	/**
	 * Make a copy of this DataObject by recursively cloning all its
	 * DataObjects and its primitive datatypes.
	 */
	public ComplexDataObject cloneDeep() throws CloneNotSupportedException {
		ComplexDataObject cdOut = new X509IssuerSerialType(this);
		cloneDeep(cdOut);
		return cdOut;
	}
	
	/**
	 * Copy the data into the given DataObject
	 * @param cdOut An empty DataObject of the same type as this one
	 */
	protected void cloneDeep(ComplexDataObject cdOut) throws CloneNotSupportedException {
		X509IssuerSerialType obj = (X509IssuerSerialType) cdOut;
		// The clone is passed in as the new owner so the copied values attach to it rather than to
		// this object.
		obj.x509IssuerName = (String)Utils.cloneDeep(x509IssuerName, obj, "X509IssuerName");
		obj.x509SerialNumber = (BigInteger)Utils.cloneDeep(x509SerialNumber, obj, "X509SerialNumber");
	}
	
	public boolean equals( Object object )
	{
		return super.equals(object);
	}
	
	public Object getElement(String elementName, int index)
	{
		// The exact name is tried first, and only on a miss is it mapped through getSubstitute and
		// searched again.
		int hashValue = Arrays.binarySearch( NATIVE_ELEMENTS, elementName );
		if (hashValue < 0) {
			elementName = getSubstitute(elementName);
			hashValue = Arrays.binarySearch( NATIVE_ELEMENTS, elementName );
		}
		switch( hashValue )
		{
			case 0: //element X509IssuerName : GenericStringDataType
				return  x509IssuerName;
			case 1: //element X509SerialNumber : IntegerDataType
				return  x509SerialNumber;
			default: return super.getElement(elementName,index);
				
		}
	}
	
	public int getElementCount(String elementName)
	{
		// Fails fast, since a null name would otherwise fail inside the binary search with a less
		// clear message.
		if (null==elementName) throw new NullPointerException(toString()+" was asked to calculate elements without name");
		
		int hashValue = Arrays.binarySearch( NATIVE_ELEMENTS, elementName );
		if (hashValue < 0) {
			elementName = getSubstitute(elementName);
			hashValue = Arrays.binarySearch( NATIVE_ELEMENTS, elementName );
		}
		switch( hashValue )
		{
			case 0: //element X509IssuerName : GenericStringDataType
				// Single-valued elements: the count is 0 when the field is null and 1 otherwise,
				// whatever the schema minimum.
				return (x509IssuerName == null)?0:1;
			case 1: //element X509SerialNumber : IntegerDataType
				return (x509SerialNumber == null)?0:1;
			default: return super.getElementCount(elementName);
				
		}
	}
	
	public int getElementIndex(String elementName, Object elementObj)
	{
		int hashValue = Arrays.binarySearch( NATIVE_ELEMENTS, elementName );
		if (hashValue < 0) {
			elementName = getSubstitute(elementName);
			hashValue = Arrays.binarySearch( NATIVE_ELEMENTS, elementName );
		}
		switch( hashValue )
		{
			case 0: //element X509IssuerName : GenericStringDataType
				// Returns 0 only when the stored value equals the given object, otherwise -1,
				// matching the "not found" convention.
				return (x509IssuerName != null && x509IssuerName.equals(elementObj))?0:-1;
			case 1: //element X509SerialNumber : IntegerDataType
				return (x509SerialNumber != null && x509SerialNumber.equals(elementObj))?0:-1;
			default: return super.getElementIndex(elementName,elementObj);
				
		}
	}
	
	public int getTotalElementCount()
	{
		int count = 0;
		// Counts only the native fields that are set; elements held by the superclass are not
		// included.
		count += (x509IssuerName == null)?0:1;
		count += (x509SerialNumber == null)?0:1;
		
		return count;
	}
	
	public String getX509IssuerName() {
		return x509IssuerName;
	}
	
	public BigInteger getX509SerialNumber() {
		return x509SerialNumber;
	}
	
	public int hashCode()
	{
		return super.hashCode();
	}
	
	
	public void removeElement(String elementName, int index)
	{
		// Removal uses unmakeSubstitution with the index, which mirrors the makeSubstitution call
		// in the setters.
		elementName = unmakeSubstitution(elementName, index);
		//look up the position of the elementName among the native elements
		switch( Arrays.binarySearch( NATIVE_ELEMENTS, elementName ) )
		{
			case 0:
				// Clearing the field to null is what makes the element count as absent.
				setX509IssuerName(null);
				break;
			case 1:
				setX509SerialNumber(null);
				break;
			default:
				super.removeElement(elementName,index);
				break;
		}
		
		
		
	}
	
	public void setElement(String elementName, int index, Object elementValue)
	{
		elementName = makeSubstitution(elementName,index);
		//look up the position of the elementName among the native elements
		switch( Arrays.binarySearch( NATIVE_ELEMENTS, elementName ) )
		{
			case 0: //element X509IssuerName : GenericStringDataType
				setX509IssuerName((String) elementValue);
				break;
			case 1: //element X509SerialNumber : IntegerDataType
				setX509SerialNumber(Utils.integerValue(elementValue));
				break;
			default:
				super.setElement(elementName,index,elementValue);
				break;
		}
		
		
		
	}
	
	public void setX509IssuerName( String x509IssuerName ) {
		this.x509IssuerName = x509IssuerName;
	}
	
	public void setX509SerialNumber( BigInteger x509SerialNumber ) {
		this.x509SerialNumber = x509SerialNumber;
	}
	
	
	/**
	 * Must stay in ascending order for Arrays.binarySearch; its positions are the case labels used
	 * throughout this class.
	 */
	private static final String[] NATIVE_ELEMENTS = new String[] {
		"X509IssuerName",
		"X509SerialNumber"
	};
	
	/**
	 * Writes the current instance to an ObjectOutputStream
	 * @param out  The OutputStream
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		// The field order here must match readObject exactly, since both streams are read and
		// written positionally.
		out.writeObject(x509IssuerName);
		out.writeObject(x509SerialNumber);
	}
	
	/**
	 * Builds the current instance from an ObjectInputStream
	 * @param in  The InputStream
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		x509IssuerName = (String)in.readObject();
		x509SerialNumber = (BigInteger)in.readObject();
	}
}
