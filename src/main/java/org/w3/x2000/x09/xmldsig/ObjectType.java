/*
 * Holds an XML-DSig Object: three optional string attributes and a growable array of ObjectTypeSG1
 * children, each of which wraps a single arbitrary "any" value. The generic name-based accessors
 * binary-search a fixed name table and use the found position as a switch case. Names owned here
 * reach typed fields, and any other name falls through to ComplexDataObject. A null child array
 * means "no children" everywhere. Children added through the adders and setters get this object as
 * parent under "ObjectType-SG1".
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

public class ObjectType extends ComplexDataObject
{
	// Both name tables must stay sorted: they are searched with Arrays.binarySearch
	private static final String[] NATIVE_ELEMENTS = { "ObjectType-SG1" };
	/**
	 * Positions are the switch cases in getAttr, setAttr, isAttrPresent and removeAttr: Encoding
	 * is 0, Id 1, MimeType 2. For example, getAttr("Id") finds index 1 and returns id, while an
	 * unknown name gives a negative index and goes to the superclass.
	 */
	private static final String[] NATIVE_ATTRIBUTES = { "Encoding", "Id", "MimeType" };
	
	public ObjectType()
	{
		// The no-argument form binds to the element declaration supplied by the ObjectTypeClass
		// singleton.
		this( ObjectTypeClass.getInstance().getNullDefiningElementDecl() );
	}
	
	public ObjectType( ObjectType clone )
	{
		super( clone );
	}
	
	public ObjectType( Element element )
	{
		super( element );
	}
	
	public ObjectType( Element element, ComplexDataType type )
	{
		super( element, type );
	}
	
	public void addElement( String elementName, Object object )
	{
		// The name is normalised by makeSubstitution before lookup; the cast below throws
		// ClassCastException if another type arrives under "ObjectType-SG1".
		elementName = makeSubstitution( elementName, -1 );
		switch ( Arrays.binarySearch( NATIVE_ELEMENTS, elementName ) )
		{
			case 0:
				addObjectTypeSG1( (ObjectTypeSG1)object );
				break;
			default:
				super.addElement( elementName, object );
		}
	}
	
	public void addObjectTypeSG1( ObjectTypeSG1 objectTypeSG1 )
	{
		ObjectTypeSG1[] tempArray = this.objectTypeSG1;
		// Grows by exactly one slot per call and copies the old entries, so appending n children
		// costs O(n²) copies overall; a third add, for example, copies two entries into a new
		// array of three.
		this.objectTypeSG1 = new ObjectTypeSG1[ tempArray == null ? 1 : tempArray.length + 1 ];
		
		if ( tempArray != null )
		{
			System.arraycopy( tempArray, 0, this.objectTypeSG1, 0, tempArray.length );
		}
		this.objectTypeSG1[this.objectTypeSG1.length - 1] = objectTypeSG1;
		objectTypeSG1.setParent( this, "ObjectType-SG1" );
	}
	
	public Object clone()
	{
		// Only the copy constructor runs; cloneDeep additionally replaces each of the four fields
		// with a deep copy parented to the clone.
		return new ObjectType( this );
	}
	
	public ComplexDataObject cloneDeep()
	throws CloneNotSupportedException
	{
		ObjectType clone = new ObjectType( this );
		cloneDeep( clone );
		return clone;
	}
	
	protected void cloneDeep( ComplexDataObject clone )
	throws CloneNotSupportedException
	{
		ObjectType specificClone = (ObjectType)clone;
		// Each field is deep-copied with the clone as new parent, under the same element or
		// attribute name it is stored by here.
		specificClone.objectTypeSG1 = (ObjectTypeSG1[])Utils.cloneDeep( this.objectTypeSG1, specificClone, "ObjectType-SG1" );
		specificClone.id = (String)Utils.cloneDeep( this.id, specificClone, "Id" );
		specificClone.mimeType = (String)Utils.cloneDeep( this.mimeType, specificClone, "MimeType" );
		specificClone.encoding = (String)Utils.cloneDeep( this.encoding, specificClone, "Encoding" );
	}
	
	public ObjectTypeSG1 createObjectTypeSG1()
	{
		// Built from this object's own declaration for "ObjectType-SG1" and then appended, so the
		// child comes back already attached.
		ObjectTypeSG1 objectTypeSG1 = (ObjectTypeSG1)this.getElementDecl( "ObjectType-SG1" ).createObject();
		addObjectTypeSG1( objectTypeSG1 );
		return objectTypeSG1;
	}
	
	public boolean equals( Object obj )
	{
		return super.equals( obj );
	}
	
	public Object getAttr( String name )
	{
		switch ( Arrays.binarySearch( NATIVE_ATTRIBUTES, name ) )
		{
			case 0:
				return this.encoding;
			case 1:
				return this.id;
			case 2:
				return this.mimeType;
			default:
				return super.getAttr( name );
		}
	}
	
	public Object getElement( String elementName, int index )
	{
		int elemId = Arrays.binarySearch( NATIVE_ELEMENTS, elementName );
		if ( elemId < 0 )
		{
			// Only on a miss is the name mapped through getSubstitute and searched again, so
			// native names skip that step.
			elementName = getSubstitute( elementName );
			elemId = Arrays.binarySearch( NATIVE_ELEMENTS, elementName );
		}
		switch ( elemId )
		{
			case 0:
				if ( objectTypeSG1 == null )
				{
					// With no children every index is out of range; this throws the same exception
					// type that the array access below gives for a bad index.
					throw new ArrayIndexOutOfBoundsException();
				}
				return objectTypeSG1[index];
			default:
				return super.getElement( elementName, index );
		}
	}
	
	public int getElementCount( String elementName )
	{
		if ( null == elementName )
		{
			throw new NullPointerException( this.toString() + " was asked to calculate elements without name" );
		}
		int elementID = Arrays.binarySearch( NATIVE_ELEMENTS, elementName );
		if ( elementID < 0 )
		{
			elementName = getSubstitute( elementName );
			elementID = Arrays.binarySearch( NATIVE_ELEMENTS, elementName );
		}
		
		switch ( elementID )
		{
			case 0:
				return objectTypeSG1 == null ? 0 : objectTypeSG1.length;
			default:
				return super.getElementCount( elementName );
		}
	}
	
	public int getElementIndex( String elementName, Object object )
	{
		int elemId = Arrays.binarySearch( NATIVE_ELEMENTS, elementName );
		if ( elemId < 0 )
		{
			elementName = getSubstitute( elementName );
			elemId = Arrays.binarySearch( NATIVE_ELEMENTS, elementName );
		}
		switch ( elemId )
		{
			case 0:
				// Matches by identity, so an equal but distinct child gives -1.
				return getObjectTypeSG1Index( (ObjectTypeSG1)object );
			default:
				return super.getElementIndex( elementName, object );
		}
	}
	
	public String getEncoding()
	{
		return this.encoding;
	}
	
	public String getId()
	{
		return this.id;
	}
	
	public String getMimeType()
	{
		return this.mimeType;
	}
	
	public ObjectTypeSG1[] getObjectTypeSG1()
	{
		if ( objectTypeSG1 == null )
		{
			// Callers never receive null; the non-empty case returns the field's own array, so
			// writes into it change this object.
			return new ObjectTypeSG1[0];
		}
		
		return objectTypeSG1;
	}
	
	public int getObjectTypeSG1Index( ObjectTypeSG1 objectTypeSG1 )
	{
		if ( this.objectTypeSG1 == null )
		{
			return -1;
		}
		
		for ( int i = 0; i < this.objectTypeSG1.length; ++i )
		{
			if ( this.objectTypeSG1[i] == objectTypeSG1 )
			{
				return i;
			}
		}
		return -1;
	}
	
	public int getTotalAttrCount()
	{
		// Counts only the attributes that are set: with id and encoding set and mimeType null, the
		// result is 2. No superclass count is added.
		int totalAttrCount = 0;
		totalAttrCount += id == null ? 0 : 1;
		totalAttrCount += mimeType == null ? 0 : 1;
		totalAttrCount += encoding == null ? 0 : 1;
		return totalAttrCount;
	}
	
	public int getTotalElementCount()
	{
		int totalElementCount = 0;
		// Unlike the version in ObjectTypeSG1, the superclass count is not added here.
		totalElementCount += objectTypeSG1 == null ? 0 : objectTypeSG1.length;
		return totalElementCount;
	}
	
	public int hashCode()
	{
		return super.hashCode();
	}
	
	public boolean isAttrPresent( String name )
	{
		switch ( Arrays.binarySearch( NATIVE_ATTRIBUTES, name ) )
		{
			case 0:
				return this.encoding != null;
			case 1:
				return this.id != null;
			case 2:
				return this.mimeType != null;
			default:
				return super.isAttrPresent( name );
		}
	}
	
	public void removeAttr( String name )
	{
		switch ( Arrays.binarySearch( NATIVE_ATTRIBUTES, name ) )
		{
			case 0:
				this.encoding = null;
				break;
			case 1:
				this.id = null;
				break;
			case 2:
				this.mimeType = null;
				break;
			default:
				super.removeAttr( name );
		}
	}
	
	public void removeElement( String elementName, int index )
	{
		// unmakeSubstitution receives the real index, whereas addElement passes -1 to
		// makeSubstitution.
		elementName = unmakeSubstitution( elementName, index );
		switch ( Arrays.binarySearch( NATIVE_ELEMENTS, elementName ) )
		{
			case 0:
				removeObjectTypeSG1( index );
				break;
			default:
				super.removeElement( elementName, index );
		}
	}
	
	public void removeObjectTypeSG1( int index )
	{
		if ( this.objectTypeSG1 == null )
		{
			throw new ArrayIndexOutOfBoundsException();
		}
		ObjectTypeSG1[] tempArray = this.objectTypeSG1;
		// Worked case with three children and index 1: the new array has length 2, the first copy
		// moves entry 0, and the second moves entry 2 into slot 1.
		this.objectTypeSG1 = new ObjectTypeSG1[tempArray.length - 1];
		System.arraycopy( tempArray, 0, this.objectTypeSG1, 0, index );
		System.arraycopy( tempArray, index + 1, this.objectTypeSG1, index, tempArray.length - index - 1 );
		if ( this.objectTypeSG1.length == 0 )
		{
			// Reset to null so an emptied list matches the no-children state that the getters and
			// counters test for.
			this.objectTypeSG1 = null;
		}
	}
	
	public ComplexDataObject resolveEncodingLink()
	{
		// Uses the encoding value as an ID and looks up the matching node under this object's
		// root.
		return Utils.locateIdNode( getRoot(), this.getEncoding(), ComplexDataObject.class );
	}
	
	public void setAttr( String name, Object value )
	{
		switch ( Arrays.binarySearch( NATIVE_ATTRIBUTES, name ) )
		{
			case 0:
				// The cast throws ClassCastException if a native attribute is given a value that
				// is not a String.
				setEncoding( (String)value );
				break;
			case 1:
				setId( (String)value );
				break;
			case 2:
				setMimeType( (String)value );
				break;
			default:
				super.setAttr( name, value );
		}
	}
	
	public void setElement( String elementName, int index, Object object )
	{
		elementName = makeSubstitution( elementName, index );
		switch ( Arrays.binarySearch( NATIVE_ELEMENTS, elementName ) )
		{
			case 0:
				if ( objectTypeSG1 == null )
				{
					throw new ArrayIndexOutOfBoundsException();
				}
				if ( object == null )
				{
					// Passing null deletes the child at that index instead of storing null; the
					// substituted name maps back through removeElement.
					removeElement( elementName, index );
				}
				else
				{
					objectTypeSG1[index] = (ObjectTypeSG1)object;
					objectTypeSG1[index].setParent( this, "ObjectType-SG1" );
				}
				break;
			default:
				super.setElement( elementName, index, object );
		}
	}
	
	public void setEncoding( String encoding )
	{
		this.encoding = encoding;
	}
	
	public void setId( String id )
	{
		this.id = id;
	}
	
	public void setMimeType( String mimeType )
	{
		this.mimeType = mimeType;
	}
	
	public void setObjectTypeSG1( ObjectTypeSG1[] objectTypeSG1 )
	{
		// The loop's null check covers Utils.clearNulls returning null, and each entry that is
		// kept is parented to this object.
		this.objectTypeSG1 = (ObjectTypeSG1[])Utils.clearNulls( objectTypeSG1 );
		for ( int count = 0; this.objectTypeSG1 != null && count < this.objectTypeSG1.length; ++count )
		{
			this.objectTypeSG1[count].setParent( this, "ObjectType-SG1" );
		}
	}
	
	private void writeObject( ObjectOutputStream out )
	throws IOException
	{
		// Write order must match readObject exactly: children, id, mimeType, encoding.
		out.writeObject( objectTypeSG1 );
		out.writeObject( id );
		out.writeObject( mimeType );
		out.writeObject( encoding );
	}
	
	private void readObject( ObjectInputStream in )
	throws IOException, ClassNotFoundException
	{
		// Fields are read in write order; setParent is not called on the restored children here.
		objectTypeSG1 = (ObjectTypeSG1[])in.readObject();
		id = (String)in.readObject();
		mimeType = (String)in.readObject();
		encoding = (String)in.readObject();
	}
	private ObjectTypeSG1[] objectTypeSG1;
	private String id;
	private String mimeType;
	private String encoding;
	public static class ObjectTypeSG1
	extends ComplexDataObject
	{
		/**
		 * A single-entry table, so a hit is always index 0 and any other name goes to the
		 * superclass.
		 */
		private static final String[] NATIVE_ELEMENTS = { "any" };
		
		public ObjectTypeSG1()
		{
			this( ObjectTypeClass.ObjectTypeSG1Class.getInstance().getNullDefiningElementDecl() );
		}
		
		public ObjectTypeSG1( ObjectTypeSG1 clone )
		{
			super( clone );
		}
		
		public ObjectTypeSG1( Element element )
		{
			super( element );
		}
		
		public ObjectTypeSG1( Element element, ComplexDataType type )
		{
			super( element, type );
		}
		
		public void addElement( String elementName, Object object )
		{
			// The "any" slot holds one value, so adding replaces it rather than appending.
			elementName = makeSubstitution( elementName, -1 );
			switch ( Arrays.binarySearch( NATIVE_ELEMENTS, elementName ) )
			{
				case 0:
					setAny( object );
					break;
				default:
					super.addElement( elementName, object );
			}
		}
		
		public Object clone()
		{
			return new ObjectTypeSG1( this );
		}
		
		public ComplexDataObject cloneDeep()
		throws CloneNotSupportedException
		{
			ObjectTypeSG1 clone = new ObjectTypeSG1( this );
			cloneDeep( clone );
			return clone;
		}
		
		protected void cloneDeep( ComplexDataObject clone )
		throws CloneNotSupportedException
		{
			ObjectTypeSG1 specificClone = (ObjectTypeSG1)clone;
			specificClone.any = Utils.cloneDeep( this.any, specificClone, "any" );
		}
		
		public boolean equals( Object obj )
		{
			return super.equals( obj );
		}
		
		public Object getAny()
		{
			return this.any;
		}
		
		public Object getElement( String elementName, int index )
		{
			int elemId = Arrays.binarySearch( NATIVE_ELEMENTS, elementName );
			if ( elemId < 0 )
			{
				elementName = getSubstitute( elementName );
				elemId = Arrays.binarySearch( NATIVE_ELEMENTS, elementName );
			}
			switch ( elemId )
			{
				case 0:
					// The index is ignored, and the single value comes back for any index.
					return any;
				default:
					return super.getElement( elementName, index );
			}
		}
		
		public int getElementCount( String elementName )
		{
			if ( null == elementName )
			{
				throw new NullPointerException( this.toString() + " was asked to calculate elements without name" );
			}
			int elementID = Arrays.binarySearch( NATIVE_ELEMENTS, elementName );
			if ( elementID < 0 )
			{
				elementName = getSubstitute( elementName );
				elementID = Arrays.binarySearch( NATIVE_ELEMENTS, elementName );
			}
			
			switch ( elementID )
			{
				case 0:
					return any == null ? 0 : 1;
				default:
					return super.getElementCount( elementName );
			}
		}
		
		public int getElementIndex( String elementName, Object object )
		{
			int elemId = Arrays.binarySearch( NATIVE_ELEMENTS, elementName );
			if ( elemId < 0 )
			{
				elementName = getSubstitute( elementName );
				elemId = Arrays.binarySearch( NATIVE_ELEMENTS, elementName );
			}
			switch ( elemId )
			{
				case 0:
					// Unlike the outer class's identity match, this uses equals and only ever
					// returns 0 or -1.
					return any != null && any.equals( object ) ? 0 : -1;
				default:
					return super.getElementIndex( elementName, object );
			}
		}
		
		public int getTotalElementCount()
		{
			int totalElementCount = 0;
			// Adds the superclass's count before the any slot; with the superclass reporting 2 and
			// any set, the result is 3.
			totalElementCount += super.getTotalElementCount();
			totalElementCount += any == null ? 0 : 1;
			return totalElementCount;
		}
		
		public int hashCode()
		{
			return super.hashCode();
		}
		
		public void removeElement( String elementName, int index )
		{
			elementName = unmakeSubstitution( elementName, index );
			switch ( Arrays.binarySearch( NATIVE_ELEMENTS, elementName ) )
			{
				case 0:
					// Removal only clears the slot; the index is not checked.
					setAny( null );
					break;
				default:
					super.removeElement( elementName, index );
			}
		}
		
		public void setAny( Object any )
		{
			this.any = any;
			// Only ComplexDataObject values take a parent; other values, such as strings, are
			// stored as they are.
			if ( this.any instanceof ComplexDataObject )
			{
				((ComplexDataObject)this.any).setParent( this, "any" );
			}
		}
		
		public void setElement( String elementName, int index, Object object )
		{
			elementName = makeSubstitution( elementName, index );
			switch ( Arrays.binarySearch( NATIVE_ELEMENTS, elementName ) )
			{
				case 0:
					// The index is ignored, and passing null here clears the slot just as
					// removeElement does.
					setAny( object );
					break;
				default:
					super.setElement( elementName, index, object );
			}
		}
		
		private void writeObject( ObjectOutputStream out )
		throws IOException
		{
			// The any value must itself be serializable, or this write throws
			// NotSerializableException.
			out.writeObject( any );
		}
		
		private void readObject( ObjectInputStream in )
		throws IOException, ClassNotFoundException
		{
			any = in.readObject();
		}
		private Object any;
	}
}
