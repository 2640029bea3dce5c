/*
 * Holds one CanonicalizationMethodType value: an ordered list of wildcard "any" children and an
 * optional Algorithm attribute string. The generic name-based accessors (addElement, getElement,
 * setAttr and the rest) look the name up in small sorted tables. Native names go to the typed
 * methods, and every other name is passed to ComplexDataObject. Any ComplexDataObject child gets
 * this object as its parent when it is stored. With no children the "any" array is null rather
 * than empty, and every reader treats null as zero entries.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.Utils;
import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.Element;

public class CanonicalizationMethodType
	extends ComplexDataObject
{
	/**
	 * Arrays.binarySearch needs this table sorted. A hit returns the index that the switch cases
	 * use, so case 0 is "any", and a miss (a negative result) falls to default. New names must
	 * keep the order, and the cases must be renumbered to match.
	 */
	private static final String[] NATIVE_ELEMENTS = {
		"any",
	};
	private Object[] any;
	private static final String[] NATIVE_ATTRIBUTES = {
		"Algorithm",
	};
	private String algorithm;

	public CanonicalizationMethodType()
	{
		this(CanonicalizationMethodTypeClass.getInstance().getNullDefiningElementDecl());
	}

	public CanonicalizationMethodType(Element definingElementDecl)
	{
		super(definingElementDecl);
	}

	public CanonicalizationMethodType(Element definingElementDecl, biz.c24.io.api.data.ComplexDataType type)
	{
		super(definingElementDecl, type);
	}

	public CanonicalizationMethodType(CanonicalizationMethodType clone)
	{
		super(clone);
	}

	/**
	 * The array grows by one on each call. For example, length 2 becomes 3 and the value is stored
	 * at index 2, so adding n items copies O(n²) entries in total.
	 */
	public void addAny(final Object value)
	{
		final Object[] temp = any;
		any = new Object[(temp == null) ? 1 : temp.length + 1];
		if(temp != null)
		{
			System.arraycopy(temp, 0, any, 0, temp.length);
		}
		any[any.length - 1] = value;
		if(value instanceof ComplexDataObject)
		{
			((ComplexDataObject)value).setParent(this, "any");
		}
	}

	public void addElement(String name, Object value)
	{
		// The incoming name goes through makeSubstitution, with -1 as the index, before the
		// lookup.
		name = makeSubstitution(name, -1);
		switch(java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name))
		{
			case 0:	// any
				addAny(value);
				return;
			default:
				super.addElement(name, value);
		}
	}

	public Object clone()
	{
		return new CanonicalizationMethodType(this);
	}

	public biz.c24.io.api.data.ComplexDataObject cloneDeep()
		throws CloneNotSupportedException
	{
		final biz.c24.io.api.data.ComplexDataObject obj = new CanonicalizationMethodType(this);
		cloneDeep(obj);
		return obj;
	}

	protected void cloneDeep(final biz.c24.io.api.data.ComplexDataObject clone)
		throws CloneNotSupportedException
	{
		final CanonicalizationMethodType obj = (CanonicalizationMethodType)clone;
		obj.any = (Object[])Utils.cloneDeep(this.any, obj, "any");
		obj.algorithm = (String)Utils.cloneDeep(this.algorithm, obj, "Algorithm");
	}

	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	public String getAlgorithm()
	{
		return algorithm;
	}

	public Object[] getAny()
	{
		return any == null ? new Object[0] : any;
	}

	/**
	 * Matches by identity (==), not equals, so an equal but distinct object returns -1.
	 */
	public int getAnyIndex(Object value)
	{
		if(any == null) return -1;
		for (int i = 0; i < any.length; i++) {
			if (any[i] == value) return i;
		}
		return -1;
	}

	public Object getAttr(String name)
	{
		switch(java.util.Arrays.binarySearch(NATIVE_ATTRIBUTES, name))
		{
			case 0:	// Algorithm
				return algorithm;
			default:
				return super.getAttr(name);
		}
	}

	public Object getElement(String name, int index)
	{
		int i = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
		if(i < 0)
		{
			// A name that is not native is retried under its substitute, so a substitution name
			// can still reach "any".
			name = getSubstitute(name);
			i = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
		}
		switch(i)
		{
			case 0:	// any
				// When there are no children, every index is out of range.
				if (any == null) throw new ArrayIndexOutOfBoundsException();
				return any[index];
			default:
				return super.getElement(name, index);
		}
	}

	public int getElementCount(String name)
	{
		if (name == null)
		{
			// Fails here with a message that names this object, instead of failing inside the
			// lookup.
			throw new NullPointerException(toString() + " was asked to calculate elements without name");
		}
		int i = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
		if(i < 0)
		{
			name = getSubstitute(name);
			i = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
		}
		switch(i)
		{
			case 0:	// any
				return any == null ? 0 : any.length;
			default:
				return super.getElementCount(name);
		}
	}

	public int getElementIndex(String name, Object element)
	{
		int i = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
		if(i < 0)
		{
			name = getSubstitute(name);
			i = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
		}
		switch(i)
		{
			case 0:	// any
				return getAnyIndex(element);
			default:
				return super.getElementIndex(name, element);
		}
	}

	public int getTotalAttrCount()
	{
		int count = 0;
		// Counts only Algorithm: 1 when it is set, 0 otherwise.
		count += algorithm == null ? 0 : 1;
		return count;
	}

	public int getTotalElementCount()
	{
		int count = 0;
		count += super.getTotalElementCount();
		count += any == null ? 0 : any.length;
		return count;
	}

	public int hashCode()
	{
		return super.hashCode();
	}

	public boolean isAttrPresent(String name)
	{
		switch(java.util.Arrays.binarySearch(NATIVE_ATTRIBUTES, name))
		{
			case 0:	// Algorithm
				return algorithm != null;
			default:
				return super.isAttrPresent(name);
		}
	}

	public void removeAny(int index)
	{
		if (any == null) throw new ArrayIndexOutOfBoundsException();
		final Object[] temp = any;
		any = new Object[temp.length - 1];
		// Copies the part before index, then shifts the tail down by one. For example, removing
		// index 1 from [a,b,c] gives [a,c].
		System.arraycopy(temp, 0, any, 0, index);
		System.arraycopy(temp, index + 1, any, index, temp.length - index - 1);
		// Restores the null-for-empty rule that getAny and the count methods rely on.
		if (any.length == 0) any = null;
	}

	public void removeAttr(String name)
	{
		switch(java.util.Arrays.binarySearch(NATIVE_ATTRIBUTES, name))
		{
			case 0:	// Algorithm
				algorithm = null;
				return;
			default:
				super.removeAttr(name);
		}
	}

	public void removeElement(String name, int index)
	{
		name = unmakeSubstitution(name, index);
		switch(java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name))
		{
			case 0:	// any
				removeAny(index);
				return;
			default:
				super.removeElement(name, index);
		}
	}

	public biz.c24.io.api.data.ComplexDataObject resolveAlgorithmLink()
	{
		// Passes the tree root, the Algorithm value and the ComplexDataObject class to
		// Utils.locateIdNode and returns whatever it finds.
		return Utils.locateIdNode(getRoot(), getAlgorithm(), (complexDataObjectClassCache == null ? complexDataObjectClassCache = (classForName("biz.c24.io.api.data.ComplexDataObject")) : complexDataObjectClassCache));
	}

	public void setAlgorithm(String algorithm)
	{
		this.algorithm = algorithm;
	}

	public void setAny(Object[] any)
	{
		// Stores the array returned by Utils.clearNulls, then sets this object as parent of each
		// ComplexDataObject in it. The loop guard covers a null result.
		this.any = Utils.clearNulls(any);
		for (int i = 0; (this.any != null) && (i < this.any.length); i++)
		{
			if(this.any[i] instanceof ComplexDataObject)
				((ComplexDataObject)this.any[i]).setParent(this, "any");
		}
	}

	public void setAttr(String name, Object value)
	{
		switch(java.util.Arrays.binarySearch(NATIVE_ATTRIBUTES, name))
		{
			case 0:	// Algorithm
				setAlgorithm((String)value);
				return;
			default:
				super.setAttr(name, value);
		}
	}

	public void setElement(String name, int index, Object value)
	{
		name = makeSubstitution(name, index);
		switch(java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name))
		{
			case 0:	// any
				if (any == null) throw new ArrayIndexOutOfBoundsException();
				// Setting null at an index removes that entry instead of storing a null.
				if (value == null)
				{
					removeElement(name, index);
				}
				else
				{
					any[index] = value;
					if(any[index] instanceof ComplexDataObject)
						((ComplexDataObject)any[index]).setParent(this, "any");
				}
				return;
			default:
				super.setElement(name, index, value);
		}
	}

	private void writeObject(java.io.ObjectOutputStream out)
	    throws java.io.IOException
	{
		// readObject must read the fields in this same order: any first, then algorithm.
		out.writeObject(this.any);
		out.writeObject(this.algorithm);
	}

	private void readObject(java.io.ObjectInputStream in)
	    throws java.io.IOException, java.lang.ClassNotFoundException
	{
		this.any = (Object[])in.readObject();
		this.algorithm = (String)in.readObject();
	}

	static Class complexDataObjectClassCache;

	static Class classForName(java.lang.String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException cnfe)
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
		}
	}

}
