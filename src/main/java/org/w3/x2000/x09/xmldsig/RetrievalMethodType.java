/*
 * Holds an XML-signature retrieval method as one optional Transforms child plus URI and Type
 * attribute strings, and routes the framework's name-based element and attribute calls onto those
 * three fields. Each generic accessor binary-searches a sorted name array. A match selects the
 * field by its index, and any other name goes to ComplexDataObject. Setting Transforms also makes
 * this object the child's parent. The no-arg constructor takes its defining element from the
 * RetrievalMethodTypeClass singleton, while cloneDeep and the custom serialization methods copy
 * the same three fields.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.Utils;
import biz.c24.io.api.data.ComplexDataObject;

/**
 * RetrievalMethodType java class.
 */
public class RetrievalMethodType extends biz.c24.io.api.data.ComplexDataObject
{

	/**
	 * Must stay sorted because it is searched with Arrays.binarySearch; index 0 is the case label
	 * for Transforms in every element switch.
	 */
	private static final String[] NATIVE_ELEMENTS =
	{
		"Transforms"
	};

	private TransformsType transforms;

	/**
	 * The sorted order puts "Type" before "URI", which is why case 0 means type and case 1 means
	 * uRI in the attribute switches; inserting a name would shift those cases.
	 */
	private static final String[] NATIVE_ATTRIBUTES =
	{
		"Type", "URI"
	};

	private java.lang.String uRI;
	private java.lang.String type;

	/**
	 * Constructs a RetrievalMethodType.
	 */
	public RetrievalMethodType()
	{
		// Gets its defining element from the type singleton, so calling this constructor first
		// sets up RetrievalMethodTypeClass.
		this(org.w3.x2000.x09.xmldsig.RetrievalMethodTypeClass.getInstance().getNullDefiningElementDecl());
	}

	/**
	 * Constructs a RetrievalMethodType.
	 */
	public RetrievalMethodType(biz.c24.io.api.data.Element definingElementDecl)
	{
		super(definingElementDecl);
	}

	/**
	 * Constructs a RetrievalMethodType.
	 */
	public RetrievalMethodType(biz.c24.io.api.data.Element definingElementDecl, biz.c24.io.api.data.ComplexDataType type)
	{
		super(definingElementDecl, type);
	}

	/**
	 * Copy Constructor for RetrievalMethodType.
	 */
	public RetrievalMethodType(RetrievalMethodType clone)
	{
		super(clone);
	}

	public void addElement(java.lang.String name, Object value)
	{

		// The name goes through makeSubstitution, here with index -1, and the search then uses the
		// name it returns.
		name = makeSubstitution(name, -1);

		switch (java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name))
		{
			case 0:
				// Only one Transforms is held, so adding replaces any existing child; a value that
				// is not a TransformsType fails with a ClassCastException.
				setTransforms((TransformsType)value);
				break;

			default:
				super.addElement(name, value);
		}
	}

	public java.lang.Object clone()
	{
		return new RetrievalMethodType(this);
	}

	public biz.c24.io.api.data.ComplexDataObject cloneDeep() throws java.lang.CloneNotSupportedException
	{
		RetrievalMethodType obj = new RetrievalMethodType(this);
		// The copy constructor only calls super(clone) and does not assign the three fields; the
		// protected cloneDeep below sets them on obj.
		cloneDeep(obj);
		return obj;
	}

	protected void cloneDeep(biz.c24.io.api.data.ComplexDataObject clone) throws java.lang.CloneNotSupportedException
	{
		RetrievalMethodType obj = (RetrievalMethodType)clone;

		// Each field is copied through Utils.cloneDeep, which is given the new owner obj and the
		// element or attribute name.
		obj.transforms = (TransformsType)biz.c24.io.api.Utils.cloneDeep(this.transforms, obj, "Transforms");

		obj.uRI = (java.lang.String)biz.c24.io.api.Utils.cloneDeep(this.uRI, obj, "URI");

		obj.type = (java.lang.String)biz.c24.io.api.Utils.cloneDeep(this.type, obj, "Type");
	}

	/**
	 * Creates a default <code>TransformsType</code> child element of this <code>RetrievalMethodType</code>.
	 */
	public TransformsType createTransforms()
	{
		// The object is created from the declared Transforms element and then attached through
		// setTransforms, so it replaces any earlier child and gets this object as parent.
		TransformsType obj = (TransformsType)getElementDecl("Transforms").createObject();
		setTransforms(obj);
		return obj;
	}

	public boolean equals(java.lang.Object obj)
	{
		return super.equals(obj);
	}

	public java.lang.Object getAttr(java.lang.String attrName)
	{
		// A negative search result, meaning an unknown name, falls to the superclass.
		switch (java.util.Arrays.binarySearch(NATIVE_ATTRIBUTES, attrName))
		{
			case 0:
				return this.type;
			case 1:
				return this.uRI;
			default:
				return super.getAttr(attrName);
		}
	}

	public java.lang.Object getElement(java.lang.String name, int index)
	{
		int i = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
		// Not a native element: retry with the substituted name
		if (i < 0)
		{
			name = getSubstitute(name);
			i = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
		}

		switch (i)
		{
			case 0:
				// The index is not checked, so any index returns the single Transforms field,
				// which may be null.
				return transforms;
			default:
				return super.getElement(name, index);
		}
	}

	public int getElementCount(java.lang.String name)
	{
		if (null == name)
		{
			// Rejects null up front with a message naming this object, before the binary search is
			// reached.
			throw new java.lang.NullPointerException(this.toString() + " was asked to calculate elements without name");
		}

		int i = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
		if (i < 0)
		{
			name = getSubstitute(name);
			i = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
		}

		switch (i)
		{
			case 0:
				// Transforms occurs at most once, so the count is 0 or 1.
				return transforms == null ? 0 : 1;
			default:
				return super.getElementCount(name);
		}
	}

	public int getElementIndex(java.lang.String name, java.lang.Object element)
	{
		int i = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
		if (i < 0)
		{
			name = getSubstitute(name);
			i = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
		}

		switch (i)
		{
			case 0:
				// Matches by equals rather than identity and returns position 0 on a match,
				// otherwise -1.
				return transforms != null && transforms.equals(element) ? 0 : -1;
			default:
				return super.getElementIndex(name, element);
		}

	}

	public int getTotalAttrCount()
	{
		int count = 0;
		// Counts only the two native fields that are set, with no call to the superclass; for
		// example, a set URI and a null Type give 1.
		count += uRI == null ? 0 : 1;
		count += type == null ? 0 : 1;
		return count;
	}

	public int getTotalElementCount()
	{
		int count = 0;
		// Like the attribute count, this counts only the native field and does not call the
		// superclass.
		count += transforms == null ? 0 : 1;
		return count;
	}

	public TransformsType getTransforms()
	{
		return transforms;
	}

	public java.lang.String getTypeAttribute()
	{
		return type;
	}

	public java.lang.String getURI()
	{
		return uRI;
	}

	public int hashCode()
	{
		return super.hashCode();
	}

	public boolean isAttrPresent(java.lang.String name)
	{
		switch (java.util.Arrays.binarySearch(NATIVE_ATTRIBUTES, name))
		{
			case 0:
				return type != null;
			case 1:
				return uRI != null;
			default:
				return super.isAttrPresent(name);
		}
	}

	public void removeAttr(java.lang.String attrName)
	{
		switch (java.util.Arrays.binarySearch(NATIVE_ATTRIBUTES, attrName))
		{
			case 0:
				type = null;
				break;

			case 1:
				uRI = null;
				break;

			default:
				super.removeAttr(attrName);
				break;
		}
	}

	public void removeElement(java.lang.String name, int index)
	{
		// Unlike addElement, removal maps the name through unmakeSubstitution using the caller's
		// index.
		name = unmakeSubstitution(name, index);

		switch (java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name))
		{
			case 0:
				setTransforms(null);
				break;

			default:
				super.removeElement(name, index);
		}

	}

	/**
	 * Cached ComplexDataObject class shared by both resolve methods and filled on first use.
	 */
	private static Class complexDataObjectRef;

	public ComplexDataObject resolveTypeAttributeLink()
	{
		// Passes the tree root, the Type value and the ComplexDataObject class to
		// Utils.locateIdNode and returns what it finds.
		return Utils.locateIdNode(getRoot(), getTypeAttribute(), (complexDataObjectRef == null ? complexDataObjectRef = classForName("biz.c24.io.api.data.ComplexDataObject") : complexDataObjectRef));
	}

	public ComplexDataObject resolveURILink()
	{
		return Utils.locateIdNode(getRoot(), getURI(), (complexDataObjectRef == null ? complexDataObjectRef = classForName("biz.c24.io.api.data.ComplexDataObject") : complexDataObjectRef));
	}

	public void setAttr(java.lang.String attrName, Object value)
	{
		switch (java.util.Arrays.binarySearch(NATIVE_ATTRIBUTES, attrName))
		{
			case 0:
				// The value is cast to String, so any other type throws a ClassCastException.
				setTypeAttribute((java.lang.String)value);
				break;

			case 1:
				setURI((java.lang.String)value);
				break;

			default:
				super.setAttr(attrName, value);
				break;
		}
	}

	public void setElement(java.lang.String name, int index, Object value)
	{
		// Unlike addElement, the substitution here uses the caller's index.
		name = makeSubstitution(name, index);

		switch (java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name))
		{
			case 0:
				setTransforms((TransformsType)value);
				break;

			default:
				super.setElement(name, index, value);
		}
	}

	public void setTransforms(TransformsType value)
	{
		transforms = value;
		// Only a non-null child is linked, and it is told the slot name "Transforms" under this
		// parent.
		if (transforms != null)
		{
			transforms.setParent(this, "Transforms");
		}
	}

	public void setTypeAttribute(java.lang.String value)
	{
		// The string is stored as given; the anyURI type declared in RetrievalMethodTypeClass is
		// not checked here.
		type = value;
	}

	public void setURI(java.lang.String value)
	{
		uRI = value;
	}

	/**
	 * Writes only the three fields, without defaultWriteObject, in the order transforms, uRI,
	 * type; readObject must read them in this same order.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
	{
		out.writeObject(transforms);
		out.writeObject(uRI);
		out.writeObject(type);
	}

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException
	{
		// The reads must mirror writeObject's order exactly, or the casts receive the wrong
		// values.
		transforms = (TransformsType)in.readObject();
		uRI = (java.lang.String)in.readObject();
		type = (java.lang.String)in.readObject();
	}

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			// Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that
			// keeps the original as its cause, so callers inside expressions need no try block.
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}
}
