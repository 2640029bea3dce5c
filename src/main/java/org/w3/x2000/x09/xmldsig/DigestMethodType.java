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
 * Holds DigestMethod data: a single Algorithm attribute plus any number of "any" elements. The
 * name-based API switches on the result of a binary search in the one-entry name arrays, where
 * index 0 means a native member.
 */
public class DigestMethodType extends ComplexDataObject {

   /**
    * A constant containing the sorted set of visible elements in this complex datatype.
    */
   private static final String NATIVE_ELEMENTS[] = {
   "any"};

   /**
    * Null stands for empty. Removing the last entry goes back to null, and getAny hides this by
    * returning a new empty array.
    */
   private Object any[];

   /**
    * A constant containing the sorted set of visible attributes in this complex datatype.
    */
   private static final String NATIVE_ATTRIBUTES[] = {
   "Algorithm"};

   private java.lang.String algorithm;

   static Class complexDataObjectClass;

   /**
    * Create an instance of the DigestMethodType
    */
   public DigestMethodType() {
      this(DigestMethodTypeClass.getInstance().getNullDefiningElementDecl());
   }

   /**
    * Create an instance of the DigestMethodType, with the specified defining element declaration
    *
    * @param theDefiningElementDecl The defining element declaration for this instance
    */
   public DigestMethodType(Element theDefiningElementDecl) {
      super(theDefiningElementDecl);
   }

   /**
    * Create an instance of the DigestMethodType, with the specified defining element declaration and datatype
    *
    * @param theDefiningElementDecl The defining element declaration for this instance
    * @param theComplexDataType A datatype for this instance.
    */
   public DigestMethodType(Element theDefiningElementDecl, ComplexDataType theComplexDataType) {
      super(theDefiningElementDecl, theComplexDataType);
   }

   /**
    * A copy constructor for this type.
    */
   public DigestMethodType(DigestMethodType clone) {
      super(clone);
   }

   /**
    * Append a value to the any array.
    */
   public void addAny(Object theNewValue) {

      // Grows the array by exactly one on every add, so adding n values in a row copies O(n²)
      // elements. Starting from null gives length 1, for example.
      Object[] tmp = any;
      any = new Object[((tmp == null) ? 1 : (tmp.length + 1))];

      if (tmp != null) {
         System.arraycopy(tmp, 0, any, 0, tmp.length);
      }

      any[any.length -1] = theNewValue;
      if (theNewValue instanceof ComplexDataObject) {
         ((ComplexDataObject)theNewValue).setParent(this, "any");
      }
   }

   /**
    * A method which adds a new instance to the named array.
    *
    * @param elementName The name of the array
    * @param theNewValue The value of the new instance to add.
    */
   public void addElement(String elementName, Object theNewValue) {
      // makeSubstitution may map a substitute name to a native one before the lookup. An index of
      // -1 means no position is involved.
      elementName = makeSubstitution(elementName, -1);
      switch (Arrays.binarySearch(NATIVE_ELEMENTS, elementName)) {
         case 0:
            addAny(theNewValue);
            break;
         default:
            super.addElement(elementName, theNewValue);
      }
   }

   /**
    * Create a copy of this object using the copy constructor.
    */
   public Object clone() {
      // Shallow copy: the superclass copies any and algorithm by reference. cloneDeep copies them
      // deeply.
      return new DigestMethodType(this);
   }

   /**
    * Create a deep copy of this object.
    *
    * @return An identical, but separate, copy of this object.
    */
   public ComplexDataObject cloneDeep() throws CloneNotSupportedException {

      /* Create a shallow copy. */
      ComplexDataObject n = new DigestMethodType(this);

      /* Deep clone into the new object. */
      cloneDeep(n);
      return n;
   }

   /**
    * Fill clone with deep values.
    * Should only be called by the clone methods, on an object
    * created using the copy constructor.
    *
    * @param n The object to be filled.
    */
   protected void cloneDeep(ComplexDataObject n) throws CloneNotSupportedException {

      /* Assume we have correct class. */
      DigestMethodType c = (DigestMethodType)n;

      /* Clone data into the new object. */
      c.any = (Object[])Utils.cloneDeep(any, c, "any");
      // Copies the fields straight into c, so c must be a newly made DigestMethodType, or the cast
      // above fails with ClassCastException.
      c.algorithm = (java.lang.String)Utils.cloneDeep(algorithm, c, "Algorithm");
   }

   /**
    * Compare this object to another object, and determine whether they are the same.
    * The comparison is left entirely to the superclass.
    *
    * @param o The object to compare this one with.
    * @return <CODE>true</CODE> if the superclass considers the objects equal; <CODE>false</CODE> otherwise.
    */
   public boolean equals(Object o) {
      return super.equals(o);
   }

   /**
    * Return the value of the algorithm attribute.
    * @return String value of the algorithm attribute, or null if it is not set.
    */
   public java.lang.String getAlgorithm() {
      return algorithm;
   }

   /**
    * Return the any array.
    * @return The any array, or an empty array if it is not set.
    */
   public Object[] getAny() {
      // A new empty array is returned each time the field is null. Writing into it does not change
      // this object.
      return ((any == null) ? (new Object[0]) : any);
   }

   /**
    * Return the position of the given object (by identity) in the any array, or -1 if absent.
    */
   public int getAnyIndex(Object theObject) {
      if (any == null) {
         return -1;
      }
      else {
         for (int i=0;i<any.length;i++) {
            // Matches by identity, not by equals, so an equal but different object gives -1.
            if (any[i] == theObject) {
               return i;
            }
         }
         return -1;
      }
   }

   /**
    * The main API used to retrieve the data within this object.
    *
    * @param attributeName The name of the attribute.
    * @return An object containing an attribute value.
    */
   public Object getAttr(String attributeName) {
      switch (Arrays.binarySearch(NATIVE_ATTRIBUTES, attributeName)){
         case 0:
            return algorithm;
         default:
            return super.getAttr(attributeName);
      }
   }


   /**
    * The main API used to retrieve the instances of the group and array member fields within this object.
    *
    * @param name The name of the field.
    * @param index The array index of the field.
    * @return An object containing the array element value.
    */
   public Object getElement(String name, int index) {
      int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
      // A name not found directly is retried through getSubstitute. A name not found either way
      // goes to the superclass.
      if (i < 0) {
         name = getSubstitute(name);
         i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
      }
      switch (i){
         case 0:
            // With no entries present, any index throws. An index out of range also throws from
            // the array access itself.
            if (any == null) throw new java.lang.ArrayIndexOutOfBoundsException();
            return any[index];
         default:
            return super.getElement(name, index);
      }
   }


   /**
    * The main API used to retrieve the size of arrays with this object.
    *
    * @param name The name of the array.
    */
   public int getElementCount(String name) {

      if (null == name) {
         // Null is rejected before binarySearch, which would throw from inside the search without
         // this message.
         throw new java.lang.NullPointerException(toString() + " was asked to calculate elements without name");
      }

      int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
      if (i < 0) {
         name = getSubstitute(name);
         i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
      }
      switch (i){
         case 0:
            return (any == null) ? 0 : any.length;
         default:
            return super.getElementCount(name);
      }
   }

   /**
    * Return the position of the given object within the named array.
    */
   public int getElementIndex(String name, Object theObject) {
      int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
      if (i < 0) {
         name = getSubstitute(name);
         i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
      }
      switch (i) {
         case 0:
            return getAnyIndex(theObject);
         default:
            return super.getElementIndex(name, theObject);
      }
   }

   /**
    * Implementation of the getTotalAttrCount method.
    * Returns the total number of attributes for this object.
    */
   public int getTotalAttrCount() {
      int ret = 0;

      // At most 1, because Algorithm is the only native attribute. The superclass count is not
      // added here.
      ret += (algorithm == null)?0:1;

      return ret;
   }

   /**
    * Implementation of the getTotalElementCount method.
    *
    * @return The total number of elements within this object.
    */
   public int getTotalElementCount() {

      int ret = 0;

      /* Invoke the super method. */
      ret += super.getTotalElementCount();

      ret += (any == null) ? 0 : any.length;

      return ret;
   }

   /**
    * Return the hash code for this object, as computed by the superclass.
    *
    * @return The hash code for this object.
    */
   public int hashCode() {
      return super.hashCode();
   }

   /**
    * Method which returns true if the attribute given is present in this element
    *
    * @param attributeName Name of the attribute to test for
    * @return flag indicating presence of the attribute on this element
    */
   public boolean isAttrPresent(String attributeName) {

      switch (Arrays.binarySearch(NATIVE_ATTRIBUTES, attributeName)) {
         case 0:
            return (algorithm != null);

         default:
            /* Then invoke the super method. */
            return super.isAttrPresent(attributeName);
      }
   }

   /**
    * Remove the value at the given position from the any array.
    */
   public void removeAny(int index) {

      // Null means no entries, so any index is out of bounds.
      if (any == null) {
         throw new java.lang.ArrayIndexOutOfBoundsException();
      }

      Object[] tmp = any;

      // Example: length 3 and index 1 copy tmp[0] and then tmp[2] into a new array of length 2. An
      // index that is negative or too large makes arraycopy throw, and any has already been
      // replaced by the new array by then.
      any = new Object[tmp.length - 1];
      System.arraycopy(tmp, 0, any, 0, index);
      System.arraycopy(tmp, index + 1, any, index, tmp.length - index - 1);
      // Keeps the rule that an empty any array is stored as null.
      if (any.length == 0) {
         any = null;
      }
   }

   /**
    * A method that removes the named attribute.
    *
    * @param attributeName The name of the attribute to remove.
    */
   public void removeAttr(String attributeName) {
      switch (Arrays.binarySearch(NATIVE_ATTRIBUTES, attributeName)){
         case 0:
            algorithm = null;
            break;
         default:
            super.removeAttr(attributeName);
      }
   }

   public void removeElement(String name, int index) {
      // Here the substitution is undone, while setElement applies it, so both reach the same
      // native name.
      name = unmakeSubstitution(name, index);
      switch (Arrays.binarySearch(NATIVE_ELEMENTS, name)){
         case 0:
            removeAny(index);
            break;
         default:
            super.removeElement(name, index);
      }
   }

   /**
    * Resolve the contents of the 'Algorithm' attribute to the object with that id.
    */
   public ComplexDataObject resolveAlgorithmLink() {
      // Treats Algorithm as an id reference and searches from the root for a ComplexDataObject
      // with that id.
      return Utils.locateIdNode(getRoot(), getAlgorithm(),
                               (complexDataObjectClass == null ? (complexDataObjectClass = loadClass("biz.c24.io.api.data.ComplexDataObject")) : complexDataObjectClass));
   }

   /**
    * Set the contents of the algorithm attribute.
    * @param theNewValue The new value of the algorithm attribute.
    */
   public void setAlgorithm(java.lang.String theNewValue) {
      algorithm = theNewValue;
   }

   /**
    * Set the contents of the any array, with null entries removed.
    * @param theNewValue The new value of the any array.
    */
   public void setAny(Object[] theNewValue) {
      // Null entries are removed first, so indexes may shift compared with the array that was
      // passed in.
      any = Utils.clearNulls(theNewValue);
      for (int i=0; (any != null && i<any.length); i++) {
         if (any[i] instanceof ComplexDataObject) {
            ((ComplexDataObject)any[i]).setParent(this, "any");
         }
      }
   }

   /**
    * The main API used to add the data contained in the supplied object
    * into the relevant attribute member field.
    *
    * @param name Name of the attribute to populate.
    * @param value Value to insert into the specified attribute.
    */
   public void setAttr(String name, Object value) {
      switch (Arrays.binarySearch(NATIVE_ATTRIBUTES, name)) {
         case 0:
            // The cast throws ClassCastException for values that are not Strings.
            setAlgorithm((java.lang.String)value);
            break;
         default:
            super.setAttr(name, value);
      }
   }

   /**
    * The main API used to add the data contained in the supplied object
    * into the relevant element member field.
    *
    * @param name The name of the element whose array is to be set.
    * @param index The array index of the member field to be set.
    * @param theNewValue The new value for this array position.
    */
   public void setElement(String name, int index, Object theNewValue) {
      name = makeSubstitution(name, index);
      switch (Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
         case 0:
            if (any == null) throw new java.lang.ArrayIndexOutOfBoundsException();
            // A null value removes the entry, which shifts the later entries down, instead of
            // storing null.
            if (theNewValue == null) {
               // removeElement calls unmakeSubstitution on the name that was already substituted.
               removeElement(name, index);
            }
            else {
               any[index] = theNewValue;
               if (any[index] instanceof ComplexDataObject) {
                  ((ComplexDataObject)any[index]).setParent(this, "any");
               }
            }
            break;
         default:
            super.setElement(name, index, theNewValue);
      }
   }

   /**
    * Implementation of the writeObject method from the Serializable interface to ensure
    * that the datatype object is correctly persisted.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {

      /* Write out the data fields for this class. */
      out.writeObject(any);
      // The fields must be read back in the same order, any and then algorithm, in readObject.
      // Superclass state is not written here.
      out.writeObject(algorithm);
   }

   /**
    * Implementation of the readObject method from the Serializable interface to read in
    * the datatype object.
    */
   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {

      /* Read in the data fields for this object. */
      any = (Object[])in.readObject();
      algorithm = (java.lang.String)in.readObject();
   }


  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }


}
