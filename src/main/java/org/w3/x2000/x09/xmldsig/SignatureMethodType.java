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
 * <b>Description</b><br>
 * <table>
 * <tr><td><b>Native Namespace</b></td><td>http://www.w3.org/2000/09/xmldsig#</td></tr>
 * <tr><td><b>Native Name</b></td><td>SignatureMethodType</td></tr>
 * <tr><td><b>Type</b></td><td>SEQUENCE</td></tr>
 * <tr><td><b>Super Class</b></td><td>biz.c24.io.api.data.ComplexDataObject</td></tr>
 * <tr><td><b>Type Class</b></td><td>SignatureMethodTypeClass</td></tr>
 * <tr><td><b>Data Model</b></td><td>XmldsigcoreschemaDataModel</td></tr>
 * <tr><td><b>Native Element</b></td><td>HMACOutputLength</td></tr>
 * <tr><td><b>Native Element</b></td><td>any</td></tr>
 * <tr><td><b>Native Attribute</b></td><td>Algorithm</td></tr>
 * </table>
*/
public class SignatureMethodType extends ComplexDataObject
{
   // Generated Cached Class Accessors
   static Class complexDataObjectCache;
   
   //Sorted element array for access by binary search
   private final static String[] NATIVE_ELEMENTS = new String[]{ "HMACOutputLength", "any" };
   /**
    * Null means the element is absent: counts, indexes and presence checks all treat null as zero
    * occurrences.
    */
   private BigInteger hMACOutputLength;
   /**
    * Null stands for an empty list. The array is never left at length zero, and getAny returns a
    * fresh empty array instead.
    */
   private Object[] any;

   //Sorted attribute array for access by binary search
   private final static String[] NATIVE_ATTRIBUTES = new String[]{ "Algorithm" };
   private java.lang.String algorithm;

   
   /**
    * Constructor for a <code>SignatureMethodType</code> with no defining element.
    **/
   public SignatureMethodType()
   {
      this(SignatureMethodTypeClass.getInstance().getNullDefiningElementDecl());
   }

   /**
    * Constructor for a <code>SignatureMethodType</code> with a defining element.
    * @param definingElementDecl Element specifying name and namespace.  This element is the root
    *      element for marshalling (if none is provided in marshal call).
    **/
   public SignatureMethodType(Element definingElementDecl)
   {
      super(definingElementDecl);   
   }

   /**
    * Constructor for a <code>SignatureMethodType</code> with a defining element and non-default
    * type.
    *
    * @param definingElementDecl Element specifying name and namespace.  This element is the root
    *      element for marshalling (if none is provided in marshal call).
    * @param type The datatype to use.
    **/
   public SignatureMethodType(Element definingElementDecl, ComplexDataType type)
   {
      super(definingElementDecl, type);
   }
   
   /**
    * Constructor for a <code>SignatureMethodType</code> with the specified clone.
    **/
   public SignatureMethodType(SignatureMethodType clone)
   {
      super(clone);
   }

   /**
    *  Adds an <code>Object</code> to the <code>any</code> composite element array.
    *  @param any the <code>Object</code> value to add to the array.
    */
   public void addAny(Object any)
   {
      Object[] oldVal = this.any;
      // The array grows by one on each add, so adding n items costs O(n²) copying overall.
      // Example: three adds allocate arrays of size 1, 2 and 3.
      this.any = new Object[ (oldVal == null) ? 1 : oldVal.length + 1];
      if (oldVal!=null) System.arraycopy(oldVal, 0, this.any, 0, oldVal.length);
      this.any[this.any.length-1] = any;
      // The parent link is set only for ComplexDataObject items; other values are stored as given.
      if (any instanceof ComplexDataObject) ((ComplexDataObject)any).setParent(this, "any");
   }

   public void addElement(String name, Object element)
   {
      name = makeSubstitution(name, -1);
      // Cases 0 and 1 are positions in the sorted NATIVE_ELEMENTS. Reordering or inserting names
      // there changes which case handles each name.
      switch(Arrays.binarySearch(NATIVE_ELEMENTS, name))
      {
         case 0 :
         {
            // The value is converted to a BigInteger here, whatever type the caller passes in.
            setHMACOutputLength( Utils.integerValue(element) );
         } return;
         case 1 :
         {
            addAny( element );
         } return;
      }
      // Names not in NATIVE_ELEMENTS, including misses with a negative search result, go to the
      // superclass.
      super.addElement(name, element);
   }

   /**
    * This override returns a new, shallow-cloned instance of the current type.
    * @return new, shallow-cloned instance of the current type.
    **/
   public Object clone()
   {
      return new SignatureMethodType(this);
   }

   public ComplexDataObject cloneDeep() throws CloneNotSupportedException
   {
      ComplexDataObject clone = new SignatureMethodType(this);
      cloneDeep(clone);
      return clone;
   }

   protected void cloneDeep(ComplexDataObject clone) throws CloneNotSupportedException
   {
      SignatureMethodType typedClone = (SignatureMethodType)clone;
      // Each field is deep-cloned with typedClone as the new parent, so nested objects belong to
      // the clone rather than to this object.
      typedClone.hMACOutputLength = (BigInteger)Utils.cloneDeep(hMACOutputLength, typedClone, "HMACOutputLength");
      typedClone.any = (Object[])Utils.cloneDeep(any, typedClone, "any");
      typedClone.algorithm = (java.lang.String)Utils.cloneDeep(algorithm, typedClone, "Algorithm");
   }

   /**
    * Determines if this object is equal to another <code>Object</code>,
    * as decided by the superclass.
    * @param obj object with which to test for equality.
    * @return true if the objects are equal, false otherwise.
    */
   public boolean equals(Object obj)
   {
      return super.equals(obj);
   }
   
   /**
    * Access to Algorithm attribute
    */
   public java.lang.String getAlgorithm()
   {
      return this.algorithm;
   }
   
   /**
    *  Gets the <code>any</code> composite element array.
    *  @return the entire <code>any</code> composite element array.
    */
   public Object[] getAny()
   {
      if (this.any == null) return new Object[]{};
      return this.any;
   }

   /**
    *  Gets the index of a particular member of <code>any</code> composite element array.
    *  @return index of the member of interest or -1 if not exists
    */
   public int getAnyIndex(Object any)
   {
      if (this.any == null) return -1;
      for (int i = 0; i < this.any.length; i++)
      {
         // The match is by reference, not equals, so an equal but different object gives -1.
         if (this.any[i] == any) return i;
      }
      return -1;
   }

   public Object getAttr(String name)
   {
      switch(Arrays.binarySearch(NATIVE_ATTRIBUTES, name))
      {
         case 0 :
         {
            return this.algorithm;
         }
      }
      return super.getAttr(name);
   }
   
   public Object getElement(String name, int index)
   {
      int searchResult = Arrays.binarySearch(NATIVE_ELEMENTS, name);
      // A direct match comes first; only a miss retries the lookup under the substitute name.
      if (searchResult < 0)
      {
         name = getSubstitute(name);
         searchResult = Arrays.binarySearch(NATIVE_ELEMENTS, name);
      }
      switch(searchResult)
      {
         case 0 :
         {
            return hMACOutputLength;
         }
         case 1 :
         {
            // With no items this throws instead of returning null; an out-of-range index also
            // throws, through the array access.
            if (any == null) throw new ArrayIndexOutOfBoundsException();
            return any[index];
         }
      }
      return super.getElement(name, index);
   }
   
   public int getElementCount(String name)
   {
      //Name is null in the case of type extension
      if (null == name)
      {
         throw new NullPointerException(toString() + " was asked to calculate elements without name");
      }
      int searchResult = Arrays.binarySearch(NATIVE_ELEMENTS, name);
      if (searchResult < 0)
      {
         name = getSubstitute(name);
         searchResult = Arrays.binarySearch(NATIVE_ELEMENTS, name);
      }
      switch(searchResult)
      {
         case 0 :
         {
            return (hMACOutputLength == null) ? 0 : 1;
         }
         case 1 :
         {
            return (any == null) ? 0 : any.length;
         }
      }
      return super.getElementCount(name);
   }

   public int getElementIndex(String name, Object data)
   {
      int searchResult = Arrays.binarySearch(NATIVE_ELEMENTS, name);
      if (searchResult < 0)
      {
         name = getSubstitute(name);
         searchResult = Arrays.binarySearch(NATIVE_ELEMENTS, name);
      }
      switch(searchResult)
      {
         case 0 :
         {
            // At most one HMACOutputLength exists, so the index is 0 on an equals match and -1
            // otherwise.
            return (hMACOutputLength != null && hMACOutputLength.equals(data)) ? 0 : -1;
         }
         case 1 :
         {
            return getAnyIndex(data);
         }
      }
      return super.getElementIndex(name, data);
   }

   /**
    * Access to HMACOutputLength element
    */
   public BigInteger getHMACOutputLength()
   {
      return this.hMACOutputLength;
   }

   public int getTotalAttrCount()
   {
      int count = 0;
      count += (this.algorithm == null) ? 0 : 1;
      return count;
   }

   public int getTotalElementCount()
   {
      int count = 0;
      count += (this.hMACOutputLength == null) ? 0 : 1;
      // The superclass count is added alongside the native element counts; attributes are counted
      // separately in getTotalAttrCount.
      count += super.getTotalElementCount();
      count += (any == null) ? 0 : any.length;
      return count;
   }

   /**
    * Returns the hash code computed by the superclass, consistent with
    * the <code>equals</code> method.
    * @return a hash code value for this object.
    */
   public int hashCode()
   {
      return super.hashCode();
   }

   public boolean isAttrPresent(String name)
   {
      switch(Arrays.binarySearch(NATIVE_ATTRIBUTES, name))
      {
         case 0 :
         {
            return this.algorithm!=null;
         }
      }
      return super.isAttrPresent(name);
   }

   /**
    *  Removes an <code>Object</code> from the <code>any</code> composite element array.
    *  @param index the position of the value to remove from the array.
    */
   public void removeAny(int index)
   {
      if (this.any == null) throw new ArrayIndexOutOfBoundsException();
      Object[] oldVal = this.any;
      // The new array is one shorter, and the two copies skip position index. Example: length 3,
      // index 1 copies [0] and then [2].
      this.any = new Object[oldVal.length - 1];
      System.arraycopy(oldVal, 0, this.any, 0, index);
      System.arraycopy(oldVal, index+1, this.any, index, oldVal.length - index - 1);
      // An emptied list goes back to null, keeping the rule that the array is never length zero.
      if (this.any.length == 0) this.any = null;
   }
   
   public void removeAttr(String name)
   {
      switch(Arrays.binarySearch(NATIVE_ATTRIBUTES, name))
      {
         case 0 :
         {
            this.algorithm = null;
         } return;
      }
      super.removeAttr(name);
   }
   
   public void removeElement(String name, int index)
   {
      // The name is un-substituted with the index before the lookup, unlike addElement, which uses
      // -1.
      name = unmakeSubstitution(name, index);
      switch(Arrays.binarySearch(NATIVE_ELEMENTS, name))
      {
         case 0 :
         {
            setHMACOutputLength((BigInteger)null);
         } return;
         case 1 :
         {
            removeAny( index );
         } return;
      }
      super.removeElement(name, index);
   }
   
   /**
    * Finds the ID reference in algorithm attribute.
    *
    * @return the referred node.
    */
   public ComplexDataObject resolveAlgorithmLink()
   {
      // Looks up the node whose ID equals the Algorithm value, searching from the root of this
      // object's tree.
      return Utils.locateIdNode(getRoot(), getAlgorithm(), (complexDataObjectCache == null) ? complexDataObjectCache = loadClass("biz.c24.io.api.data.ComplexDataObject") : complexDataObjectCache);
   }
   
   /**
    * Setter for Algorithm attribute
    */
   public void setAlgorithm(java.lang.String algorithm)
   {
      this.algorithm = algorithm;
   }
   
   /**
    *  Sets the <code>any</code> composite element array.
    *  @param any the <code>Object[]</code> value to set in its entirety.
    */
   public void setAny(Object[] any)
   {
      // Nulls are cleared from the array before it is stored, and then parent links are set on the
      // ComplexDataObject items.
      this.any = Utils.clearNulls(any);
      for (int i = 0; (this.any!=null && i<this.any.length); i++) if (this.any[i] instanceof ComplexDataObject) ((ComplexDataObject)this.any[i]).setParent(this, "any");
   }
   
   public void setAttr(String name, Object value)
   {
      switch(Arrays.binarySearch(NATIVE_ATTRIBUTES, name))
      {
         case 0 :
         {
            this.setAlgorithm((java.lang.String)value);
         } return;
      }
      super.setAttr(name, value);
   }
   
   public void setElement(String name, int index, Object element)
   {
      name = makeSubstitution(name, index);
      switch(Arrays.binarySearch(NATIVE_ELEMENTS, name))
      {
         case 0 :
         {
            setHMACOutputLength( Utils.integerValue(element) );
         } return;
         case 1 :
         {
            if (any == null) throw new ArrayIndexOutOfBoundsException();
            // Setting an item to null removes it, which shifts the later items down by one.
            if (element == null)
            {
               removeElement(name, index);
            }
            else
            {
               any[index] = element;
               if (any[index] instanceof ComplexDataObject) ((ComplexDataObject)any[index]).setParent(this, "any");
            }
         } return;
      }
      super.setElement(name, index, element);
   }

   /**
    * Setter for HMACOutputLength element
    */
   public void setHMACOutputLength(BigInteger hMACOutputLength)
   {
      this.hMACOutputLength = hMACOutputLength;
   }

   private void writeObject(ObjectOutputStream out) throws IOException
   {
      // The write order must match readObject exactly; the fields are read back positionally.
      out.writeObject(this.hMACOutputLength);
      out.writeObject(this.any);
      out.writeObject(this.algorithm);
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
   {
      this.hMACOutputLength = (BigInteger)in.readObject();
      this.any = (Object[])in.readObject();
      this.algorithm = (java.lang.String)in.readObject();
   }

   // Generated Class Loader
   static Class loadClass(String name)
   {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
