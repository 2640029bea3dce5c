package org.w3.x2000.x09.xmldsig;

public class DSAKeyValueType extends biz.c24.io.api.data.ComplexDataObject
{
	/**
	 * Arrays.binarySearch requires this array in ascending String order; the indices 0 to 4 are
	 * the switch cases in every lookup below. Adding or renaming an element means re-sorting here
	 * and renumbering every switch, or names silently map to the wrong field.
	 */
	private static final java.lang.String[] NATIVE_ELEMENTS = { "DSAKeyValueType-SG1", "DSAKeyValueType-SG2", "G", "J", "Y" };

	// Child elements
	private org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG1 dSAKeyValueTypeSG1;
	private org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG2 dSAKeyValueTypeSG2;
	private byte[] g;
	private byte[] j;
	private byte[] y;

	/**
	 * Creates a data object from the null defining element decl.
	 */
	public DSAKeyValueType()
	{
		this(org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.getInstance().getNullDefiningElementDecl());
	}

	public DSAKeyValueType(biz.c24.io.api.data.Element definingElementDecl)
	{
		super(definingElementDecl);
	}

	public DSAKeyValueType(biz.c24.io.api.data.Element definingElementDecl, biz.c24.io.api.data.ComplexDataType dataType)
	{
		super(definingElementDecl, dataType);
	}

	/**
	 * Used by the clone method
	 */
	public DSAKeyValueType(org.w3.x2000.x09.xmldsig.DSAKeyValueType clone)
	{
		super(clone);
	}

	/**
	 * Add the specified element to the domain object.
	 * 
	 * @param element The name of the element to add
	 * @param content The value of the element to set
	 */
	public void addElement(java.lang.String element, java.lang.Object content)
	{
		// The index -1 is passed because addElement has no position; every child here holds at
		// most one value.
		element = makeSubstitution(element, -1);
		// A name not in NATIVE_ELEMENTS gives a negative result and falls to the superclass. The
		// substitution is resolved first, so a substituted name lands on its native field.
		switch(java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element))
		{
			case 0:
				setDSAKeyValueTypeSG1((org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG1) content);
				break;
			case 1:
				setDSAKeyValueTypeSG2((org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG2) content);
				break;
			case 2:
				setG((byte[]) content);
				break;
			case 3:
				setJ((byte[]) content);
				break;
			case 4:
				setY((byte[]) content);
				break;
			default:
				// Names not native to this type are left to ComplexDataObject to handle.
				super.addElement(element, content);
				break;
		}
	}

	public java.lang.Object clone()
	{
		// A shallow copy: the copy constructor's super call copies the five child fields, which
		// stay shared.
		return new org.w3.x2000.x09.xmldsig.DSAKeyValueType(this);
	}

	/**
	 * @see org.w3.x2000.x09.xmldsig.DSAKeyValueType#clone()
	 */
	public biz.c24.io.api.data.ComplexDataObject cloneDeep() throws CloneNotSupportedException
	{
		// The copy constructor gives a shallow copy; cloneDeep(obj) next replaces the child fields
		// with deep copies, so both steps are needed.
		biz.c24.io.api.data.ComplexDataObject obj = new org.w3.x2000.x09.xmldsig.DSAKeyValueType(this);
		cloneDeep(obj);
		return obj;
	}

	/**
	 * Clone the current instance's fields into the passed object.
	 * 
	 * @see org.w3.x2000.x09.xmldsig.DSAKeyValueType#clone()
	 * @param clone The target object to populate
	 */
	protected void cloneDeep(biz.c24.io.api.data.ComplexDataObject clone) throws CloneNotSupportedException
	{
		org.w3.x2000.x09.xmldsig.DSAKeyValueType obj = (org.w3.x2000.x09.xmldsig.DSAKeyValueType) clone;
		// Each copied child is re-parented to the copy under its element name, so the copy never
		// shares parent links with the source.
		obj.dSAKeyValueTypeSG1 = (org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG1) (biz.c24.io.api.Utils.cloneDeep(dSAKeyValueTypeSG1, obj, "DSAKeyValueType-SG1"));
		obj.g = (byte[]) (biz.c24.io.api.Utils.cloneDeep(g, obj, "G"));
		obj.y = (byte[]) (biz.c24.io.api.Utils.cloneDeep(y, obj, "Y"));
		obj.j = (byte[]) (biz.c24.io.api.Utils.cloneDeep(j, obj, "J"));
		obj.dSAKeyValueTypeSG2 = (org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG2) (biz.c24.io.api.Utils.cloneDeep(dSAKeyValueTypeSG2, obj, "DSAKeyValueType-SG2"));
	}

	/**
	 * Create an instance of the child element
	 * 
	 * @return The created object
	 */
	public org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG1 createDSAKeyValueTypeSG1()
	{
		// The child is built from this object's own declaration for "DSAKeyValueType-SG1" and
		// attached through the setter, so its parent link is set before it is returned.
		org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG1 obj = 
		(org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG1) getElementDecl("DSAKeyValueType-SG1").createObject();
		setDSAKeyValueTypeSG1(obj);
		return obj;
	}

	/**
	 * Create an instance of the child element
	 * 
	 * @return The created object
	 */
	public org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG2 createDSAKeyValueTypeSG2()
	{
		org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG2 obj = 
		(org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG2) getElementDecl("DSAKeyValueType-SG2").createObject();
		setDSAKeyValueTypeSG2(obj);
		return obj;
	}

	public boolean equals(java.lang.Object obj)
	{
		return super.equals(obj);
	}

	/**
	 * Accessor method - this method gets the value of DSAKeyValueTypeSG1 from the container
	 * 
	 * @return The value held in dSAKeyValueTypeSG1
	 */
	public org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG1 getDSAKeyValueTypeSG1()
	{
		return dSAKeyValueTypeSG1;
	}

	/**
	 * Accessor method - this method gets the value of DSAKeyValueTypeSG2 from the container
	 * 
	 * @return The value held in dSAKeyValueTypeSG2
	 */
	public org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG2 getDSAKeyValueTypeSG2()
	{
		return dSAKeyValueTypeSG2;
	}

	/**
	 * Get the element named by the argument. This will only work for elements
	 * immediately contained by this object.
	 * 
	 * @param element The element to get
	 * @param index The index of the element to retrieve
	 * @return The element
	 */
	public java.lang.Object getElement(java.lang.String element, int index)
	{
		// An exact native name is tried first; only on a miss is the name mapped through
		// getSubstitute and searched again.
		int pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element);
		if (pos < 0)
		{
			element = getSubstitute(element);
			pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element);
		}
		// Each child occurs at most once, so index is ignored for native names and used only
		// by the superclass.
		switch(pos)
		{
			case 0:
				return dSAKeyValueTypeSG1;
			case 1:
				return dSAKeyValueTypeSG2;
			case 2:
				return g;
			case 3:
				return j;
			case 4:
				return y;
			default:
				return super.getElement(element, index);
		}
	}

	/**
	 * Get the number of elements immediately contained by this object having
	 * the specified name.
	 * 
	 * @param element The element being scoped
	 * @return the number of child elements with the specified name.
	 */
	public int getElementCount(java.lang.String element)
	{
		// A null name is rejected here with a message naming this object, before the search can
		// fail without one.
		if (null == element)
		{
			throw new java.lang.NullPointerException(toString() + " was asked to calculate elements without name");
		}
		int pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element);
		if (pos < 0)
		{
			element = getSubstitute(element);
			pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element);
		}
		switch(pos)
		{
			case 0:
				// Counts are only 0 or 1, since each native child is a single optional value.
				return (dSAKeyValueTypeSG1 == null) ? 0 : 1;
			case 1:
				return (dSAKeyValueTypeSG2 == null) ? 0 : 1;
			case 2:
				return (g == null) ? 0 : 1;
			case 3:
				return (j == null) ? 0 : 1;
			case 4:
				return (y == null) ? 0 : 1;
			default:
				return super.getElementCount(element);
		}
	}

	/**
	 * Get the index of an element
	 * 
	 * @param element The element being scoped
	 * @param child The element to locate
	 * @return The index or -1 if not found
	 */
	public int getElementIndex(java.lang.String element, java.lang.Object child)
	{
		int pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element);
		if (pos < 0)
		{
			element = getSubstitute(element);
			pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element);
		}
		switch(pos)
		{
			case 0:
				// Only index 0 or -1 is possible. For the byte[] cases equals is identity, so an
				// equal but separate array gives -1.
				return ((dSAKeyValueTypeSG1 != null) && dSAKeyValueTypeSG1.equals(child)) ? 0 : -1;
			case 1:
				return ((dSAKeyValueTypeSG2 != null) && dSAKeyValueTypeSG2.equals(child)) ? 0 : -1;
			case 2:
				return ((g != null) && g.equals(child)) ? 0 : -1;
			case 3:
				return ((j != null) && j.equals(child)) ? 0 : -1;
			case 4:
				return ((y != null) && y.equals(child)) ? 0 : -1;
			default:
				return super.getElementIndex(element, child);
		}
	}

	/**
	 * Accessor method - this method gets the value of G from the container
	 * 
	 * @return The value held in g
	 */
	public byte[] getG()
	{
		return g;
	}

	/**
	 * Accessor method - this method gets the value of J from the container
	 * 
	 * @return The value held in j
	 */
	public byte[] getJ()
	{
		return j;
	}

	/**
	 * Get the total number of child elements contained by this element.
	 * This will be the sum of the result from calling getElementCount()
	 * on each of the unique elements.
	 */
	public int getTotalElementCount()
	{
		// The order of the additions does not affect the sum; it lists the same fields as
		// writeObject.
		int sum = 0;
		sum += (dSAKeyValueTypeSG1 == null) ? 0 : 1;
		sum += (g == null) ? 0 : 1;
		sum += (y == null) ? 0 : 1;
		sum += (j == null) ? 0 : 1;
		sum += (dSAKeyValueTypeSG2 == null) ? 0 : 1;
		return sum;
	}

	/**
	 * Accessor method - this method gets the value of Y from the container
	 * 
	 * @return The value held in y
	 */
	public byte[] getY()
	{
		return y;
	}

	public int hashCode()
	{
		return super.hashCode();
	}

	/**
	 * Remove the element specified from the container.
	 * 
	 * @param element The element to remove
	 * @param index The index to remove (if repeating)
	 */
	public void removeElement(java.lang.String element, int index)
	{
		// unmakeSubstitution maps a substituted name back to its native name, so removal clears
		// the same field that setElement filled.
		element = unmakeSubstitution(element, index);
		switch(java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element))
		{
			case 0:
				// Removal sets the field to null, which makes its count 0.
				setDSAKeyValueTypeSG1(null);
				break;
			case 1:
				setDSAKeyValueTypeSG2(null);
				break;
			case 2:
				setG(null);
				break;
			case 3:
				setJ(null);
				break;
			case 4:
				setY(null);
				break;
			default:
				super.removeElement(element, index);
				break;
		}
	}

	/**
	 * Mutator method - this method sets the value of DSAKeyValueTypeSG1 in the container
	 * 
	 * @param value The value to set
	 */
	public void setDSAKeyValueTypeSG1(org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG1 value)
	{
		// A null value clears the child without calling setParent; a non-null child is re-parented
		// to this object.
		dSAKeyValueTypeSG1 = value;
		if (dSAKeyValueTypeSG1 != null)
		{
			dSAKeyValueTypeSG1.setParent(this, "DSAKeyValueType-SG1");
		}
	}

	/**
	 * Mutator method - this method sets the value of DSAKeyValueTypeSG2 in the container
	 * 
	 * @param value The value to set
	 */
	public void setDSAKeyValueTypeSG2(org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG2 value)
	{
		dSAKeyValueTypeSG2 = value;
		if (dSAKeyValueTypeSG2 != null)
		{
			dSAKeyValueTypeSG2.setParent(this, "DSAKeyValueType-SG2");
		}
	}

	/**
	 * Set the element named by the argument. This will only work for elements
	 * immediately contained by this object.
	 * 
	 * @param element The name of the element to set
	 * @param index Used on elements that appear more than once
	 * @param value The value of the element. May be null to remove the element
	 */
	public void setElement(java.lang.String element, int index, java.lang.Object value)
	{
		// A null value clears the native field, the same as removeElement does.
		element = makeSubstitution(element, index);
		switch(java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element))
		{
			case 0:
				setDSAKeyValueTypeSG1((org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG1) value);
				break;
			case 1:
				setDSAKeyValueTypeSG2((org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG2) value);
				break;
			case 2:
				// A value of the wrong type for the named element throws ClassCastException here.
				setG((byte[]) value);
				break;
			case 3:
				setJ((byte[]) value);
				break;
			case 4:
				setY((byte[]) value);
				break;
			default:
				super.setElement(element, index, value);
				break;
		}
	}

	/**
	 * Mutator method - this method sets the value of G in the container
	 * 
	 * @param value The value to set
	 */
	public void setG(byte[] value)
	{
		// The array is stored by reference, so later changes by the caller are seen here;
		// cloneDeep is the copy path.
		this.g = value;
	}

	/**
	 * Mutator method - this method sets the value of J in the container
	 * 
	 * @param value The value to set
	 */
	public void setJ(byte[] value)
	{
		this.j = value;
	}

	/**
	 * Mutator method - this method sets the value of Y in the container
	 * 
	 * @param value The value to set
	 */
	public void setY(byte[] value)
	{
		this.y = value;
	}

	/**
	 * Only the five child fields are written, in the order SG1, G, Y, J, SG2. readObject must read
	 * them back in exactly this order.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
	{
		out.writeObject(dSAKeyValueTypeSG1);
		out.writeObject(g);
		out.writeObject(y);
		out.writeObject(j);
		out.writeObject(dSAKeyValueTypeSG2);
	}

	/**
	 * The reads mirror writeObject's order; swapping G, Y and J would load the arrays into the
	 * wrong fields without any error.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException
	{
		dSAKeyValueTypeSG1 = (org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG1) in.readObject();
		g = (byte[]) in.readObject();
		y = (byte[]) in.readObject();
		j = (byte[]) in.readObject();
		dSAKeyValueTypeSG2 = (org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG2) in.readObject();
	}




	/**
	 * Holds the P and Q children as a group nested under DSAKeyValueType-SG1.
	 */
	public static class DSAKeyValueTypeSG1 extends biz.c24.io.api.data.ComplexDataObject
	{
		/**
		 * The entries must stay in ascending String order for binarySearch; "P" is 0 and "Q" is 1
		 * in every switch below.
		 */
		private static final java.lang.String[] NATIVE_ELEMENTS = { "P", "Q" };

		// Child elements
		private byte[] p;
		private byte[] q;

		/**
		 * Creates a data object from the null defining element decl.
		 */
		public DSAKeyValueTypeSG1()
		{
			this(org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.DSAKeyValueTypeSG1Class.getInstance().getNullDefiningElementDecl());
		}

		public DSAKeyValueTypeSG1(biz.c24.io.api.data.Element definingElementDecl)
		{
			super(definingElementDecl);
		}

		public DSAKeyValueTypeSG1(biz.c24.io.api.data.Element definingElementDecl, biz.c24.io.api.data.ComplexDataType dataType)
		{
			super(definingElementDecl, dataType);
		}

		/**
		 * Used by the clone method
		 */
		public DSAKeyValueTypeSG1(org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG1 clone)
		{
			super(clone);
		}

		/**
		 * Add the specified element to the domain object.
		 * 
		 * @param element The name of the element to add
		 * @param content The value of the element to set
		 */
		public void addElement(java.lang.String element, java.lang.Object content)
		{
			// Names are resolved through substitution before the search, as in the outer type.
			element = makeSubstitution(element, -1);
			switch(java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element))
			{
				case 0:
					setP((byte[]) content);
					break;
				case 1:
					setQ((byte[]) content);
					break;
				default:
					super.addElement(element, content);
					break;
			}
		}

		public java.lang.Object clone()
		{
			// A shallow copy: p and q stay shared; cloneDeep copies them.
			return new org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG1(this);
		}

		/**
		 * @see org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG1#clone()
		 */
		public biz.c24.io.api.data.ComplexDataObject cloneDeep() throws CloneNotSupportedException
		{
			biz.c24.io.api.data.ComplexDataObject obj = new org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG1(this);
			cloneDeep(obj);
			return obj;
		}

		/**
		 * Clone the current instance's fields into the passed object.
		 * 
		 * @see org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG1#clone()
		 * @param clone The target object to populate
		 */
		protected void cloneDeep(biz.c24.io.api.data.ComplexDataObject clone) throws CloneNotSupportedException
		{
			org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG1 obj = (org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG1) clone;
			// The array copies are made by Utils.cloneDeep against the new object, so the clone
			// does not share p or q with the source.
			obj.p = (byte[]) (biz.c24.io.api.Utils.cloneDeep(p, obj, "P"));
			obj.q = (byte[]) (biz.c24.io.api.Utils.cloneDeep(q, obj, "Q"));
		}

		public boolean equals(java.lang.Object obj)
		{
			return super.equals(obj);
		}

		/**
		 * Get the element named by the argument. This will only work for elements
		 * immediately contained by this object.
		 * 
		 * @param element The element to get
		 * @param index The index of the element to retrieve
		 * @return The element
		 */
		public java.lang.Object getElement(java.lang.String element, int index)
		{
			// A miss on the native names falls back to the substitute name before the superclass
			// is tried.
			int pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element);
			if (pos < 0)
			{
				element = getSubstitute(element);
				pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element);
			}
			switch(pos)
			{
				case 0:
					return p;
				case 1:
					return q;
				default:
					return super.getElement(element, index);
			}
		}

		/**
		 * Get the number of elements immediately contained by this object having
		 * the specified name.
		 * 
		 * @param element The element being scoped
		 * @return the number of child elements with the specified name.
		 */
		public int getElementCount(java.lang.String element)
		{
			// A null name fails fast with a message naming this object.
			if (null == element)
			{
				throw new java.lang.NullPointerException(toString() + " was asked to calculate elements without name");
			}
			int pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element);
			if (pos < 0)
			{
				element = getSubstitute(element);
				pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element);
			}
			switch(pos)
			{
				case 0:
					return (p == null) ? 0 : 1;
				case 1:
					return (q == null) ? 0 : 1;
				default:
					return super.getElementCount(element);
			}
		}

		/**
		 * Get the index of an element
		 * 
		 * @param element The element being scoped
		 * @param child The element to locate
		 * @return The index or -1 if not found
		 */
		public int getElementIndex(java.lang.String element, java.lang.Object child)
		{
			int pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element);
			if (pos < 0)
			{
				element = getSubstitute(element);
				pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element);
			}
			switch(pos)
			{
				case 0:
					// Arrays compare by identity here, so only the stored array itself gives index
					// 0.
					return ((p != null) && p.equals(child)) ? 0 : -1;
				case 1:
					return ((q != null) && q.equals(child)) ? 0 : -1;
				default:
					return super.getElementIndex(element, child);
			}
		}

		/**
		 * Accessor method - this method gets the value of P from the container
		 * 
		 * @return The value held in p
		 */
		public byte[] getP()
		{
			return p;
		}

		/**
		 * Accessor method - this method gets the value of Q from the container
		 * 
		 * @return The value held in q
		 */
		public byte[] getQ()
		{
			return q;
		}

		/**
		 * Get the total number of child elements contained by this element.
		 * This will be the sum of the result from calling getElementCount()
		 * on each of the unique elements.
		 */
		public int getTotalElementCount()
		{
			int sum = 0;
			sum += (p == null) ? 0 : 1;
			sum += (q == null) ? 0 : 1;
			return sum;
		}

		public int hashCode()
		{
			return super.hashCode();
		}

		/**
		 * Remove the element specified from the container.
		 * 
		 * @param element The element to remove
		 * @param index The index to remove (if repeating)
		 */
		public void removeElement(java.lang.String element, int index)
		{
			element = unmakeSubstitution(element, index);
			switch(java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element))
			{
				case 0:
					setP(null);
					break;
				case 1:
					setQ(null);
					break;
				default:
					super.removeElement(element, index);
					break;
			}
		}

		/**
		 * Set the element named by the argument. This will only work for elements
		 * immediately contained by this object.
		 * 
		 * @param element The name of the element to set
		 * @param index Used on elements that appear more than once
		 * @param value The value of the element. May be null to remove the element
		 */
		public void setElement(java.lang.String element, int index, java.lang.Object value)
		{
			element = makeSubstitution(element, index);
			switch(java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element))
			{
				case 0:
					setP((byte[]) value);
					break;
				case 1:
					setQ((byte[]) value);
					break;
				default:
					super.setElement(element, index, value);
					break;
			}
		}

		/**
		 * Mutator method - this method sets the value of P in the container
		 * 
		 * @param value The value to set
		 */
		public void setP(byte[] value)
		{
			this.p = value;
		}

		/**
		 * Mutator method - this method sets the value of Q in the container
		 * 
		 * @param value The value to set
		 */
		public void setQ(byte[] value)
		{
			this.q = value;
		}

		/**
		 * Only p and q are written, in that order; readObject depends on the same order.
		 */
		private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
		{
			out.writeObject(p);
			out.writeObject(q);
		}

		private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException
		{
			p = (byte[]) in.readObject();
			q = (byte[]) in.readObject();
		}

	}




	/**
	 * Holds the PgenCounter and Seed children as a group nested under DSAKeyValueType-SG2.
	 */
	public static class DSAKeyValueTypeSG2 extends biz.c24.io.api.data.ComplexDataObject
	{
		/**
		 * Uppercase "P" sorts before "S", so this order is the ascending one binarySearch needs:
		 * "PgenCounter" is 0 and "Seed" is 1.
		 */
		private static final java.lang.String[] NATIVE_ELEMENTS = { "PgenCounter", "Seed" };

		// Child elements
		private byte[] pgenCounter;
		private byte[] seed;

		/**
		 * Creates a data object from the null defining element decl.
		 */
		public DSAKeyValueTypeSG2()
		{
			this(org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.DSAKeyValueTypeSG2Class.getInstance().getNullDefiningElementDecl());
		}

		public DSAKeyValueTypeSG2(biz.c24.io.api.data.Element definingElementDecl)
		{
			super(definingElementDecl);
		}

		public DSAKeyValueTypeSG2(biz.c24.io.api.data.Element definingElementDecl, biz.c24.io.api.data.ComplexDataType dataType)
		{
			super(definingElementDecl, dataType);
		}

		/**
		 * Used by the clone method
		 */
		public DSAKeyValueTypeSG2(org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG2 clone)
		{
			super(clone);
		}

		/**
		 * Add the specified element to the domain object.
		 * 
		 * @param element The name of the element to add
		 * @param content The value of the element to set
		 */
		public void addElement(java.lang.String element, java.lang.Object content)
		{
			element = makeSubstitution(element, -1);
			switch(java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element))
			{
				case 0:
					setPgenCounter((byte[]) content);
					break;
				case 1:
					setSeed((byte[]) content);
					break;
				default:
					super.addElement(element, content);
					break;
			}
		}

		public java.lang.Object clone()
		{
			return new org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG2(this);
		}

		/**
		 * @see org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG2#clone()
		 */
		public biz.c24.io.api.data.ComplexDataObject cloneDeep() throws CloneNotSupportedException
		{
			biz.c24.io.api.data.ComplexDataObject obj = new org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG2(this);
			cloneDeep(obj);
			return obj;
		}

		/**
		 * Clone the current instance's fields into the passed object.
		 * 
		 * @see org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG2#clone()
		 * @param clone The target object to populate
		 */
		protected void cloneDeep(biz.c24.io.api.data.ComplexDataObject clone) throws CloneNotSupportedException
		{
			org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG2 obj = (org.w3.x2000.x09.xmldsig.DSAKeyValueType.DSAKeyValueTypeSG2) clone;
			// Fields are copied in any order; each array is cloned against the new object.
			obj.seed = (byte[]) (biz.c24.io.api.Utils.cloneDeep(seed, obj, "Seed"));
			obj.pgenCounter = (byte[]) (biz.c24.io.api.Utils.cloneDeep(pgenCounter, obj, "PgenCounter"));
		}

		public boolean equals(java.lang.Object obj)
		{
			return super.equals(obj);
		}

		/**
		 * Get the element named by the argument. This will only work for elements
		 * immediately contained by this object.
		 * 
		 * @param element The element to get
		 * @param index The index of the element to retrieve
		 * @return The element
		 */
		public java.lang.Object getElement(java.lang.String element, int index)
		{
			int pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element);
			if (pos < 0)
			{
				element = getSubstitute(element);
				pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element);
			}
			// Each child is single, so index matters only for names passed to the superclass.
			switch(pos)
			{
				case 0:
					return pgenCounter;
				case 1:
					return seed;
				default:
					return super.getElement(element, index);
			}
		}

		/**
		 * Get the number of elements immediately contained by this object having
		 * the specified name.
		 * 
		 * @param element The element being scoped
		 * @return the number of child elements with the specified name.
		 */
		public int getElementCount(java.lang.String element)
		{
			// A null name fails fast with a message naming this object.
			if (null == element)
			{
				throw new java.lang.NullPointerException(toString() + " was asked to calculate elements without name");
			}
			int pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element);
			if (pos < 0)
			{
				element = getSubstitute(element);
				pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element);
			}
			switch(pos)
			{
				case 0:
					return (pgenCounter == null) ? 0 : 1;
				case 1:
					return (seed == null) ? 0 : 1;
				default:
					return super.getElementCount(element);
			}
		}

		/**
		 * Get the index of an element
		 * 
		 * @param element The element being scoped
		 * @param child The element to locate
		 * @return The index or -1 if not found
		 */
		public int getElementIndex(java.lang.String element, java.lang.Object child)
		{
			int pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element);
			if (pos < 0)
			{
				element = getSubstitute(element);
				pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element);
			}
			switch(pos)
			{
				case 0:
					// Arrays compare by identity, so an equal copy of the array is not found.
					return ((pgenCounter != null) && pgenCounter.equals(child)) ? 0 : -1;
				case 1:
					return ((seed != null) && seed.equals(child)) ? 0 : -1;
				default:
					return super.getElementIndex(element, child);
			}
		}

		/**
		 * Accessor method - this method gets the value of PgenCounter from the container
		 * 
		 * @return The value held in pgenCounter
		 */
		public byte[] getPgenCounter()
		{
			return pgenCounter;
		}

		/**
		 * Accessor method - this method gets the value of Seed from the container
		 * 
		 * @return The value held in seed
		 */
		public byte[] getSeed()
		{
			return seed;
		}

		/**
		 * Get the total number of child elements contained by this element.
		 * This will be the sum of the result from calling getElementCount()
		 * on each of the unique elements.
		 */
		public int getTotalElementCount()
		{
			int sum = 0;
			sum += (seed == null) ? 0 : 1;
			sum += (pgenCounter == null) ? 0 : 1;
			return sum;
		}

		public int hashCode()
		{
			return super.hashCode();
		}

		/**
		 * Remove the element specified from the container.
		 * 
		 * @param element The element to remove
		 * @param index The index to remove (if repeating)
		 */
		public void removeElement(java.lang.String element, int index)
		{
			element = unmakeSubstitution(element, index);
			switch(java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element))
			{
				case 0:
					setPgenCounter(null);
					break;
				case 1:
					setSeed(null);
					break;
				default:
					super.removeElement(element, index);
					break;
			}
		}

		/**
		 * Set the element named by the argument. This will only work for elements
		 * immediately contained by this object.
		 * 
		 * @param element The name of the element to set
		 * @param index Used on elements that appear more than once
		 * @param value The value of the element. May be null to remove the element
		 */
		public void setElement(java.lang.String element, int index, java.lang.Object value)
		{
			element = makeSubstitution(element, index);
			switch(java.util.Arrays.binarySearch(NATIVE_ELEMENTS, element))
			{
				case 0:
					setPgenCounter((byte[]) value);
					break;
				case 1:
					setSeed((byte[]) value);
					break;
				default:
					super.setElement(element, index, value);
					break;
			}
		}

		/**
		 * Mutator method - this method sets the value of PgenCounter in the container
		 * 
		 * @param value The value to set
		 */
		public void setPgenCounter(byte[] value)
		{
			this.pgenCounter = value;
		}

		/**
		 * Mutator method - this method sets the value of Seed in the container
		 * 
		 * @param value The value to set
		 */
		public void setSeed(byte[] value)
		{
			this.seed = value;
		}

		/**
		 * Seed is written before PgenCounter, unlike the NATIVE_ELEMENTS order; readObject must
		 * keep this same order.
		 */
		private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
		{
			out.writeObject(seed);
			out.writeObject(pgenCounter);
		}

		private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException
		{
			// The reads match writeObject's order, seed first; reversing them would swap the two
			// arrays.
			seed = (byte[]) in.readObject();
			pgenCounter = (byte[]) in.readObject();
		}

	}

}
