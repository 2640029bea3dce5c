package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.Utils;
import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.Element;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

/**
 * This class provides the implementation for the SPKIDataType type
 */
public class SPKIDataType extends ComplexDataObject
{
    /**
     * The switch statements below rely on Arrays.binarySearch, so this array must stay sorted, and
     * each case number is the position of its name here. Adding a name shifts those positions and
     * every switch must follow.
     */
    private static final String[] NATIVE_ELEMENTS = new String[] { "SPKIDataType-SG1" };

    /**
     * Null stands for "no entries". It is never an empty array: removal turns an emptied array
     * back into null, and every reader treats null as zero entries.
     */
    private SPKIDataTypeSG1[] sPKIDataTypeSG1;

    /**
     * Construct a new empty SPKIDataType bean.
     */
    public SPKIDataType()
    {
        this( SPKIDataTypeClass.getInstance().getNullDefiningElementDecl() );
    }

    /**
     * Construct a new SPKIDataType bean.
     *
     * @param definingElementDecl the element declaration that defines this object
     */
    public SPKIDataType( Element definingElementDecl )
    {
        super( definingElementDecl );
    }

    /**
     * Construct a new SPKIDataType bean.
     *
     * @param definingElementDecl the element declaration that defines this object
     */
    public SPKIDataType( Element definingElementDecl, ComplexDataType type )
    {
        super( definingElementDecl, type );
    }

    /**
     * Construct an identical copy of another object
     *
     * @param clone the object to clone
     */
    public SPKIDataType( SPKIDataType clone )
    {
        super( clone );
    }

    /**
     * Add an element to the element vectors
     *
     * @param name the element name
     * @param value the object to add
     */
    public void addElement( String name, Object value )
    {
        // Substitution names are mapped to the native name first, so a substitute for
        // "SPKIDataType-SG1" lands in case 0. Any name not found falls through to the superclass.
        name = makeSubstitution(name, -1);
        switch( Arrays.binarySearch( NATIVE_ELEMENTS, name ) )
        {
        case 0:
            // The cast is unchecked here, so a value of the wrong type fails with
            // ClassCastException before anything is stored.
            addSPKIDataTypeSG1( (SPKIDataTypeSG1)value );
            break;
        default:
            super.addElement(name, value);
        }
    }

    /**
     * Add an element to the SPKIDataTypeSG1 vector
     *
     * @param value the object to add
     */
    public void addSPKIDataTypeSG1( SPKIDataTypeSG1 value )
    {
        // The array grows by exactly one slot on each add, copying the old entries, so adding n
        // items costs O(n²) copies in all. For example, three adds allocate arrays of length 1, 2
        // and 3.
        SPKIDataTypeSG1[] temp = sPKIDataTypeSG1;
        sPKIDataTypeSG1 = new SPKIDataTypeSG1[ temp == null ? 1 : temp.length + 1 ];
        if( temp != null )
            System.arraycopy( temp, 0, sPKIDataTypeSG1, 0, temp.length );
        sPKIDataTypeSG1[ sPKIDataTypeSG1.length - 1 ] = value;
        
        value.setParent(this, "SPKIDataType-SG1");
    }

    /**
     * Flat clone of this object
     *
     * @return A cloned Object
     */
    public Object clone()
    {
        return new SPKIDataType(this);
    }

    /**
     * Deep clone of this CDO
     *
     * @return A deep cloned CDO
     */
    public ComplexDataObject cloneDeep() throws CloneNotSupportedException
    {
        // The copy constructor gives a flat copy; cloneDeep(obj) then replaces the group array on
        // the copy, so the clone does not share children with this object.
        ComplexDataObject obj;
        obj = new SPKIDataType(this);
        cloneDeep(obj);
        return obj;
    }

    /**
     * Deep clone of this ADO
     *
     */
    protected void cloneDeep(ComplexDataObject clone) throws CloneNotSupportedException
    {
        SPKIDataType obj = (SPKIDataType)clone;
        // The clone's children are copied with the clone as their parent under the group name, so
        // they do not keep pointing back at this object.
        obj.sPKIDataTypeSG1 = (SPKIDataTypeSG1[])Utils.cloneDeep(sPKIDataTypeSG1, obj, "SPKIDataType-SG1");
    }

    /**
     * Create a new SPKIDataTypeSG1 object and add it to the SPKIDataTypeSG1 vector
     *
     * @return the newly created SPKIDataTypeSG1
     */
    public SPKIDataTypeSG1 createSPKIDataTypeSG1()
    {
        // The new object comes from the element declaration registered in SPKIDataTypeClass.init,
        // so its defining element is "SPKIDataType-SG1", not the null declaration.
        SPKIDataTypeSG1 obj = (SPKIDataTypeSG1)getElementDecl( "SPKIDataType-SG1" ).createObject();
        addSPKIDataTypeSG1( obj );
        return obj;
    }

    public boolean equals(Object obj) {
		return super.equals(obj);
	}
    /**
     * get an element by name
     *
     * @param name the element name
     * @param index the position of the element (in its index) to return
     */
    public Object getElement( String name, int index )
    {
        // The exact name is tried first; getSubstitute is consulted only on a miss. This way
        // native names skip the substitution lookup.
        int elementIndex = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        if (elementIndex < 0)
        {
        	name = getSubstitute(name);
            elementIndex = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        }
        switch( elementIndex )
        {
        case 0:
            // Without entries this throws, with no index or message, for any index. With entries,
            // an out-of-range index fails in the array access itself.
            if( sPKIDataTypeSG1 == null )
                throw new ArrayIndexOutOfBoundsException();
            return sPKIDataTypeSG1[index];
        default:
            return super.getElement(name, index);
        }
    }

    /**
     * Get a count of objects stored in a given named element index
     *
     * @param name the name of the element to count
     * @return the number of objects stored in a given element index
     */
    public int getElementCount( String name )
    {
        if( null == name )
            throw new NullPointerException( toString() + " was asked to calculate elements without name" );
        int elementIndex = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        if (elementIndex < 0)
        {
        	name = getSubstitute(name);
            elementIndex = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        }
        switch( elementIndex )
        {
        case 0:
            // Null counts as zero, matching the null-for-empty rule on the field.
            return sPKIDataTypeSG1 == null ? 0 : sPKIDataTypeSG1.length;
        default:
            return super.getElementCount(name);
        }
    }

    /**
     * Lookup the index of an element
     *
     * @param name the element name
     * @return the index of the given object within the element with the given name
     */
    public int getElementIndex( String name, Object element )
    {
        int elementIndex = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        if (elementIndex < 0)
        {
        	name = getSubstitute(name);
            elementIndex = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        }
        switch( elementIndex )
        {
        case 0:
            // The match is by reference, not equals, so an equal but distinct group object returns
            // -1.
            return getSPKIDataTypeSG1Index( (SPKIDataTypeSG1)element );
        default:
            return super.getElementIndex(name, element);
        }
    }

    /**
     * get the objects in the SPKIDataTypeSG1 element
     *
     * @return the objects in that element
     */
    public SPKIDataTypeSG1[] getSPKIDataTypeSG1()
    {
        // An empty array is returned on null, so callers never see null. When entries exist, the
        // live field array itself is returned.
        return sPKIDataTypeSG1 == null ? new SPKIDataTypeSG1[0] : sPKIDataTypeSG1;
    }

    /**
     * get the index of an object in the SPKIDataTypeSG1 vector
     *
     * @param value the object to query the index of
     * @return the index of the object in the vector or -1 if it is not present in the vector
     */
    public int getSPKIDataTypeSG1Index(SPKIDataTypeSG1 value)
    {
        if(sPKIDataTypeSG1 == null)
            return -1;
        for(int i=0; i<sPKIDataTypeSG1.length; i++)
        {
            // Identity comparison: only the exact instance stored here matches.
            if(sPKIDataTypeSG1[i] == value)
                return i;
        }
        return -1;
    }

    /**
     * Get a total count of the elements held by this object
     *
     * @return the total number of elements
     */
    public int getTotalElementCount()
    {
        int count = 0;
        // Only this group is counted; the superclass count is not added here, unlike in the nested
        // class.
        count += sPKIDataTypeSG1 == null ? 0 : sPKIDataTypeSG1.length;
        return count;
    }

    public int hashCode() {
		return super.hashCode();
	}


    /**
     * remove an element from the element vectors
     *
     * @param name the name of the element to remove
     * @param index the position of the element to remove
     */
    public void removeElement( String name, int index )
    {
        // unmakeSubstitution receives the index so the name mapping can depend on which occurrence
        // is removed.
        name = unmakeSubstitution(name, index);
        switch( Arrays.binarySearch( NATIVE_ELEMENTS, name ) )
        {
        case 0:
            removeSPKIDataTypeSG1( index );
            break;
        default:
            super.removeElement(name, index);
        }
    }

    /**
     * remove an object from the SPKIDataTypeSG1 vector
     *
     * @param index the index of the object to remove
     */
    public void removeSPKIDataTypeSG1(int index)
    {
        // Removing from an empty group throws. A negative or too-large index fails inside
        // System.arraycopy or the array allocation.
        if(sPKIDataTypeSG1 == null)
            throw new ArrayIndexOutOfBoundsException();

        SPKIDataTypeSG1[] temp = sPKIDataTypeSG1;
        sPKIDataTypeSG1 = new SPKIDataTypeSG1[temp.length-1];
        // The entries before index are copied, then the ones after it are shifted down by one. For
        // example, removing index 1 of [a,b,c] gives [a,c].
        System.arraycopy(temp, 0, sPKIDataTypeSG1, 0, index);
        System.arraycopy(temp, index+1, sPKIDataTypeSG1, index, temp.length - index - 1);
        // An emptied array goes back to null, so the null-for-empty rule on the field still holds.
        if(sPKIDataTypeSG1.length == 0)
            sPKIDataTypeSG1 = null;
    }


    /**
     * set an element by name
     *
     * @param name the element name
     * @param index the position of the element (in its index) to return
     * @param value the object to store
     */
    public void setElement( String name, int index, Object value )
    {
        name = makeSubstitution(name, index);
        switch( Arrays.binarySearch( NATIVE_ELEMENTS, name ) )
        {
        case 0:
            // setElement can only replace existing slots; it never appends, so an empty group
            // throws here.
            if( sPKIDataTypeSG1 == null )
                throw new ArrayIndexOutOfBoundsException();
            // A null value means delete: the slot is removed and later indexes shift down.
            if(value == null)
                removeElement(name, index);
            else
            {
                sPKIDataTypeSG1[index] = (SPKIDataTypeSG1)value;
                sPKIDataTypeSG1[index].setParent(this, "SPKIDataType-SG1");
            }
            break;
        default:
                super.setElement(name, index, value);
        }
    }

    /**
     * set the list of objects in the SPKIDataTypeSG1 element
     *
     * @param value the list of objects to set that element to
     */
    public void setSPKIDataTypeSG1( SPKIDataTypeSG1[] value )
    {
        // Null entries are dropped before storage, and each kept child is re-parented to this
        // object.
        sPKIDataTypeSG1 = (SPKIDataTypeSG1[])Utils.clearNulls( value );
        for(int i=0; sPKIDataTypeSG1 != null && i<sPKIDataTypeSG1.length; i++)
            sPKIDataTypeSG1[i].setParent(this, "SPKIDataType-SG1");
    }

 /** (de)Serialization **/
    private void writeObject( ObjectOutputStream out )
        throws IOException
    {
        // Only the group array is written here; anything kept by the superclass is not part of
        // this stream.
        out.writeObject( sPKIDataTypeSG1 );
    }

    private void readObject( ObjectInputStream in )
        throws IOException, ClassNotFoundException
    {
        sPKIDataTypeSG1 = (SPKIDataTypeSG1[])in.readObject();
    }

  /**
   * This class provides the implementation for the SPKIDataType-SG1 complexDataType
   */
    public static class SPKIDataTypeSG1 extends ComplexDataObject
    {
        /**
         * Sorted as well ("SPKISexp" < "any" because uppercase letters sort before lowercase), so
         * case 0 is SPKISexp and case 1 is any.
         */
        private static final String[] NATIVE_ELEMENTS = new String[] { "SPKISexp", "any" };

        private byte[] sPKISexp;
        private java.lang.Object any;

        /**
         * Construct a new empty SPKIDataTypeSG1 bean.
         */
        public SPKIDataTypeSG1()
        {
            this( SPKIDataTypeClass.SPKIDataTypeSG1Class.getInstance().getNullDefiningElementDecl() );
        }

        /**
         * Construct a new SPKIDataTypeSG1 bean.
         *
         * @param definingElementDecl the element declaration that defines this object
         */
        public SPKIDataTypeSG1( Element definingElementDecl )
        {
            super( definingElementDecl );
        }

        /**
         * Construct a new SPKIDataTypeSG1 bean.
         *
         * @param definingElementDecl the element declaration that defines this object
         */
        public SPKIDataTypeSG1( Element definingElementDecl, ComplexDataType type )
        {
            super( definingElementDecl, type );
        }

        /**
         * Construct an identical copy of another object
         *
         * @param clone the object to clone
         */
        public SPKIDataTypeSG1( SPKIDataTypeSG1 clone )
        {
            super( clone );
        }

        /**
         * Add an element to the element vectors
         *
         * @param name the element name
         * @param value the object to add
         */
        public void addElement( String name, Object value )
        {
            name = makeSubstitution(name, -1);
            switch( Arrays.binarySearch( NATIVE_ELEMENTS, name ) )
            {
            case 0:
                // Both elements are single-valued, so "add" overwrites any previous value instead
                // of appending.
                setSPKISexp( (byte[])value );
                break;
            case 1:
                setAny( value );
                break;
            default:
                super.addElement(name, value);
            }
        }

        /**
         * Flat clone of this object
         *
         * @return A cloned Object
         */
        public Object clone()
        {
            return new SPKIDataTypeSG1(this);
        }

        /**
         * Deep clone of this CDO
         *
         * @return A deep cloned CDO
         */
        public ComplexDataObject cloneDeep() throws CloneNotSupportedException
        {
            ComplexDataObject obj;
            obj = new SPKIDataTypeSG1(this);
            cloneDeep(obj);
            return obj;
        }

        /**
         * Deep clone of this ADO
         *
         */
        protected void cloneDeep(ComplexDataObject clone) throws CloneNotSupportedException
        {
            SPKIDataTypeSG1 obj = (SPKIDataTypeSG1)clone;
            // The byte array is deep-copied too, so the clone's SPKISexp can be changed without
            // touching this one.
            obj.sPKISexp = (byte[])Utils.cloneDeep(sPKISexp, obj, "SPKISexp");
            obj.any = Utils.cloneDeep(any, obj, "any");
        }

        public boolean equals(Object obj) {
			return super.equals(obj);
		}
        /**
         * get the object in the any element
         *
         * @return the object in that element
         */
        public java.lang.Object getAny()
        {
            return any;
        }

        /**
         * get an element by name
         *
         * @param name the element name
         * @param index the position of the element (in its index) to return
         */
        public Object getElement( String name, int index )
        {
            int elementIndex = Arrays.binarySearch(NATIVE_ELEMENTS, name);
            if (elementIndex < 0)
            {
            	name = getSubstitute(name);
                elementIndex = Arrays.binarySearch(NATIVE_ELEMENTS, name);
            }
            switch( elementIndex )
            {
            case 0:
                // The index is ignored for these single-valued elements.
                return sPKISexp;
            case 1:
                return any;
            default:
                return super.getElement(name, index);
            }
        }

        /**
         * Get a count of objects stored in a given named element index
         *
         * @param name the name of the element to count
         * @return the number of objects stored in a given element index
         */
        public int getElementCount( String name )
        {
            if( null == name )
                throw new NullPointerException( toString() + " was asked to calculate elements without name" );
            int elementIndex = Arrays.binarySearch(NATIVE_ELEMENTS, name);
            if (elementIndex < 0)
            {
            	name = getSubstitute(name);
                elementIndex = Arrays.binarySearch(NATIVE_ELEMENTS, name);
            }
            switch( elementIndex )
            {
            case 0:
                return sPKISexp == null ? 0 : 1;
            case 1:
                return any == null ? 0 : 1;
            default:
                return super.getElementCount(name);
            }
        }

        /**
         * Lookup the index of an element
         *
         * @param name the element name
         * @return the index of the given object within the element with the given name
         */
        public int getElementIndex( String name, Object element )
        {
            int elementIndex = Arrays.binarySearch(NATIVE_ELEMENTS, name);
            if (elementIndex < 0)
            {
            	name = getSubstitute(name);
                elementIndex = Arrays.binarySearch(NATIVE_ELEMENTS, name);
            }
            switch( elementIndex )
            {
            case 0:
                // For byte[], equals is reference identity, so only the very same array instance
                // gives 0.
                return sPKISexp == null ? -1 : sPKISexp.equals( element ) ? 0 : -1;
            case 1:
                return any == null ? -1 : any.equals( element ) ? 0 : -1;
            default:
                return super.getElementIndex(name, element);
            }
        }

        /**
         * get the object in the SPKISexp element
         *
         * @return the object in that element
         */
        public byte[] getSPKISexp()
        {
            return sPKISexp;
        }

        /**
         * Get a total count of the elements held by this object
         *
         * @return the total number of elements
         */
        public int getTotalElementCount()
        {
            int count = 0;
            count += sPKISexp == null ? 0 : 1;
            // The superclass count is added here, unlike in the outer class.
            count += super.getTotalElementCount();
            count += any == null ? 0 : 1;
            return count;
        }

        public int hashCode() {
			return super.hashCode();
		}


        /**
         * remove an element from the element vectors
         *
         * @param name the name of the element to remove
         * @param index the position of the element to remove
         */
        public void removeElement( String name, int index )
        {
            name = unmakeSubstitution(name, index);
            switch( Arrays.binarySearch( NATIVE_ELEMENTS, name ) )
            {
            case 0:
                setSPKISexp( null );
                break;
            case 1:
                setAny( null );
                break;
            default:
                super.removeElement(name, index);
            }
        }


        /**
         * set the object in the any element
         *
         * @param value the object to set that element to
         */
        public void setAny(java.lang.Object value)
        {
            any = value;
            // Only ComplexDataObject values can be re-parented; other payloads are stored as they
            // are.
            if (any instanceof ComplexDataObject) ((ComplexDataObject)any).setParent(this, "any");
        }


        /**
         * set an element by name
         *
         * @param name the element name
         * @param index the position of the element (in its index) to return
         * @param value the object to store
         */
        public void setElement( String name, int index, Object value )
        {
            name = makeSubstitution(name, index);
            switch( Arrays.binarySearch( NATIVE_ELEMENTS, name ) )
            {
            case 0:
                setSPKISexp( (byte[])value );
                break;
            case 1:
                setAny( value );
                break;
            default:
                super.setElement(name, index, value);
            }
        }

        /**
         * set the object in the SPKISexp element
         *
         * @param value the object to set that element to
         */
        public void setSPKISexp(byte[] value)
        {
            // The array is stored by reference, not copied, so later changes by the caller show
            // through.
            sPKISexp = value;
        }


     /** (de)Serialization **/
        private void writeObject( ObjectOutputStream out )
            throws IOException
        {
            out.writeObject( sPKISexp );
            out.writeObject( any );
        }

        /**
         * Fields must be read in the same order writeObject wrote them: SPKISexp, then any.
         */
        private void readObject( ObjectInputStream in )
            throws IOException, ClassNotFoundException
        {
            sPKISexp = (byte[])in.readObject();
            any = in.readObject();
        }

    }

}
