package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.Utils;
import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.Element;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

public class X509DataType extends ComplexDataObject {
  /**
   * Looked up with Arrays.binarySearch, so the list must stay sorted. A single entry always sits
   * at position 0, which is the case 0 in each switch below.
   */
  private static final String [] NATIVE_ELEMENTS = {"X509DataType-SG1"};

  private X509DataTypeSG1 [] x509DataTypeSG1;

  // Initial constructor
  public X509DataType() {
    // The no-argument form uses the type's null defining declaration.
    this(X509DataTypeClass.getInstance().getNullDefiningElementDecl());
  }

  public X509DataType(Element definingElementDecl) {
    super(definingElementDecl);
  }

  public X509DataType(Element definingElementDecl, ComplexDataType type) {
    super(definingElementDecl, type);
  }

  /** Clones another X509DataType. Does a shallow clone. */
  public X509DataType(X509DataType clone) {
    super(clone);
  }

  /** Adds the Element value for the Element X509DataType-SG1 as a Object. */
  public void addElement(String name, Object value) {
    // The incoming name is mapped by makeSubstitution before lookup, so a substitute name reaches
    // the native case. The index passed is -1.
    name = makeSubstitution(name, -1);
    switch (Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
    case 0:
      this.addX509DataTypeSG1((X509DataType.X509DataTypeSG1)value);
      return;
    default:
      super.addElement(name, value);
      return;
    }
  }

  /** Add a value to the list of values of X509DataTypeSG1 elements. */
  public void addX509DataTypeSG1(X509DataType.X509DataTypeSG1 value) {
    // The array grows by exactly one slot per add, and the old values are copied across. For
    // example, with 2 values stored, a new array of length 3 is made, slots 0 and 1 are copied,
    // and the new value goes into slot 2. Adding n values one at a time therefore copies about
    // n²/2 references in total.
    X509DataType.X509DataTypeSG1 [] temp = x509DataTypeSG1;
    x509DataTypeSG1 = new X509DataType.X509DataTypeSG1[temp == null ? 1 : temp.length + 1];
    if (temp != null) {
      System.arraycopy(temp, 0, x509DataTypeSG1, 0, temp.length);
    }
    // The value is appended and then given this object as its parent under "X509DataType-SG1". A
    // null value fails at the setParent call after it has already been stored.
    x509DataTypeSG1[x509DataTypeSG1.length-1] = value;
    value.setParent(this, "X509DataType-SG1");
  }

  /** Returns a new object of this type as a java.lang.Object. Constructs a shallow clone.
    * Do not rely on the specific Object type. Use instead cloneDeep() to return a ComplexDataObject. */
  public Object clone() {
    // The copy constructor is shallow, so the clone shares its child values with this object. Use
    // cloneDeep for independent children.
    return new X509DataType(this);
  }

  /** Returns a full copy of this object. */
  public ComplexDataObject cloneDeep() throws CloneNotSupportedException {
    ComplexDataObject obj = new X509DataType(this);
    cloneDeep(obj);
    return obj;
  }

  /** Clones fields of this object into clone. Override and call super.cloneDeep()
    * when extending existing classes. */
  protected void cloneDeep(ComplexDataObject clone) throws CloneNotSupportedException {
    X509DataType obj = (X509DataType) clone;
    // Values are copied into the new object and attached to it under the same element name, so the
    // copy does not share children with this object.
    obj.x509DataTypeSG1 = (X509DataType.X509DataTypeSG1 [])Utils.cloneDeep(this.x509DataTypeSG1, obj, "X509DataType-SG1");
  }

  /** Creates, adds (using addX509DataTypeSG1) and returns a X509DataTypeSG1 in a X509DataType.
    */
  public X509DataType.X509DataTypeSG1 createX509DataTypeSG1() {
    // The object is built from this type's declaration for "X509DataType-SG1", then appended, so
    // it is already parented when returned.
    X509DataType.X509DataTypeSG1 obj = (X509DataType.X509DataTypeSG1)getElementDecl("X509DataType-SG1").createObject();
    this.addX509DataTypeSG1(obj);
    return obj;
  }

  public boolean equals(Object obj) {
    // Equality is left entirely to ComplexDataObject. hashCode below does the same, which keeps
    // the two consistent.
    return super.equals(obj);
  }

  /** Return the Object (Element or Attribute) value of a named Element using the index
    * to access it within X509DataType.
    * Note this method should only be used for complex elements. For simple cases try accessing 
    * the element with get<ElementName> methods directly.
    */
  public Object getElement(String name, int index) {
    int i;
    // The name is first tried as given. Only if that misses is it mapped through getSubstitute and
    // tried again, so the native name is always found without a substitution lookup.
    i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
    if (i < 0) {
      name = getSubstitute(name);
      i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
    }
    switch (i) {
    case 0:
      // A null list is reported the same way as an out-of-range index on an empty list, so callers
      // see one failure type either way.
      if (this.x509DataTypeSG1 == null) {throw new ArrayIndexOutOfBoundsException();}
      return this.x509DataTypeSG1[index];
    default:
      return super.getElement(name, index);
    }
  }

  /** Returns a count of the values of an Element using the Element local name. */
  public int getElementCount(String name) {
    if (null == name) {
      // A null name is rejected up front with a message naming this object, instead of being
      // passed to binarySearch.
      throw new NullPointerException(this.toString()+" was asked to calculate elements without name");
    }
    int i;
    i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
    if (i < 0) {
      name = getSubstitute(name);
      i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
    }
    switch (i) {
    case 0:
      return this.x509DataTypeSG1 == null ? 0 : this.x509DataTypeSG1.length;
    default:
      return super.getElementCount(name);
    }
  }

  public int getElementIndex(String name, Object element) {
    int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
    if (i < 0) {
      name = getSubstitute(name);
      i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
    }
    switch (i) {
    case 0:
      return this.getX509DataTypeSG1Index((X509DataType.X509DataTypeSG1)element);
    default:
      return super.getElementIndex(name, element);
    }
  }

  /** Returns the total number of Elements and Attributes in X509DataType. */
  public int getTotalElementCount() {
    int count = 0;
    count += this.x509DataTypeSG1 == null? 0 : this.x509DataTypeSG1.length;
    return count;
  }

  /** Returns the value of the element method x509DataTypeSG1 */
  public X509DataType.X509DataTypeSG1 [] getX509DataTypeSG1() {
    // With no values, this returns a new empty array. Otherwise it returns the stored array
    // itself, so writes into it change this object directly and skip setParent.
    if (this.x509DataTypeSG1 == null) {return new X509DataType.X509DataTypeSG1[0];}
    return this.x509DataTypeSG1;
  }

  /** Return the index of a particular value of the X509DataTypeSG1 element.
    * If the value can't be found or there are no X509DataTypeSG1 values return -1.
    * Requires that the source value is equal using == to one of the values.
    */
  public int getX509DataTypeSG1Index(X509DataType.X509DataTypeSG1 value) {
    // Matching uses ==, not equals, so an equal but distinct object gives -1. An empty list also
    // gives -1.
    if (this.x509DataTypeSG1 == null) {return -1;}
    for (int i = 0; i < this.x509DataTypeSG1.length; i++) {
      if (this.x509DataTypeSG1[i] == value) {
        return i;
      }
    }
    return -1;
  }

  public int hashCode() {
    return super.hashCode();
  }

  /** Removes a single value of an Element based on the index. */
  public void removeElement(String name, int index) {
    // The name is mapped back from its substitution for this index before the native lookup.
    // Unknown names fall through to the superclass.
    name = unmakeSubstitution(name, index);
    switch (Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
    case 0:
      this.removeX509DataTypeSG1(index);
      return;
    default:
      super.removeElement(name, index);
      return;
    }
  }

  /** Remove the value at a particular index of X509DataTypeSG1. */
  public void removeX509DataTypeSG1(int index) {
    if (this.x509DataTypeSG1 == null) {throw new ArrayIndexOutOfBoundsException();}
    X509DataType.X509DataTypeSG1 [] temp = this.x509DataTypeSG1;
    // The new array is one shorter. The first copy takes the values before index and the second
    // takes the values after it, so with length 3 and index 1, slot 0 is kept and slot 2 moves to
    // slot 1. Values after the removed one move down by one index.
    this.x509DataTypeSG1 = new X509DataType.X509DataTypeSG1[temp.length - 1];
    System.arraycopy(temp, 0, this.x509DataTypeSG1, 0, index);
    System.arraycopy(temp, index + 1, this.x509DataTypeSG1, index, temp.length - index - 1);
    // An emptied list is stored as null rather than a zero-length array, so every null check in
    // this class also covers the "no values" case.
    if (this.x509DataTypeSG1.length == 0) {
      this.x509DataTypeSG1 = null;
    }
  }

  /** Sets an Element based on local name, index and a java.lang.Object value. Does a low level set, if the
    * Element does not exist, no exception/error will be thrown. */
  public void setElement(String name, int index, Object value) {
    name = makeSubstitution(name, index);
    switch (Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
    case 0:
      // Setting requires an existing slot. With no values stored, any index fails, and setting
      // cannot grow the list; use addX509DataTypeSG1 for that.
      if (this.x509DataTypeSG1 == null) {throw new ArrayIndexOutOfBoundsException();}
      // A null value removes the entry at index instead of storing null, which shifts later values
      // down by one.
      if (value == null) {
        this.removeElement(name, index);
      } else {
        this.x509DataTypeSG1[index] = (X509DataType.X509DataTypeSG1)value;
        this.x509DataTypeSG1[index].setParent(this, "X509DataType-SG1");
      }
      return;
    default:
      super.setElement(name, index, value);
      return;
    }
  }

  /** Sets the value of the element method x509DataTypeSG1 */
  public void setX509DataTypeSG1(X509DataType.X509DataTypeSG1 [] value) {
    // Nulls are removed from the given array before it is stored. The loop condition also guards
    // against clearNulls returning null, and every kept value is re-parented to this object.
    this.x509DataTypeSG1 = (X509DataType.X509DataTypeSG1 [])Utils.clearNulls(value);
    for (int i = 0; this.x509DataTypeSG1 != null && i < this.x509DataTypeSG1.length; i++) {
      this.x509DataTypeSG1[i].setParent(this, "X509DataType-SG1");
    }
  }

  /** Serialization support. */
  private void writeObject(ObjectOutputStream out) throws IOException {
    out.writeObject(this.x509DataTypeSG1);
  }

  /** Serialization support. */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    this.x509DataTypeSG1 = (X509DataType.X509DataTypeSG1 [])in.readObject();
  }

  public static class X509DataTypeSG1 extends ComplexDataObject {
    /**
     * Looked up with Arrays.binarySearch. The single entry is at position 0, which matches case 0
     * in the switches of this class.
     */
    private static final String [] NATIVE_ELEMENTS = {"X509DataType-SG2"};

    private X509DataType.X509DataTypeSG1.X509DataTypeSG2 x509DataTypeSG2;

    // Initial constructor
    public X509DataTypeSG1() {
      this(X509DataTypeClass.X509DataTypeSG1Class.getInstance().getNullDefiningElementDecl());
    }

    public X509DataTypeSG1(Element definingElementDecl) {
      super(definingElementDecl);
    }

    public X509DataTypeSG1(Element definingElementDecl, ComplexDataType type) {
      super(definingElementDecl, type);
    }

    /** Clones another X509DataTypeSG1. Does a shallow clone. */
    public X509DataTypeSG1(X509DataType.X509DataTypeSG1 clone) {
      super(clone);
    }

    /** Adds the Element value for the Element X509DataType-SG2 as a Object. */
    public void addElement(String name, Object value) {
      name = makeSubstitution(name, -1);
      switch (Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
      case 0:
        this.setX509DataTypeSG2((X509DataType.X509DataTypeSG1.X509DataTypeSG2)value);
        return;
      default:
        super.addElement(name, value);
        return;
      }
    }

    /** Returns a new object of this type as a java.lang.Object. Constructs a shallow clone.
      * Do not rely on the specific Object type. Use instead cloneDeep() to return a ComplexDataObject. */
    public Object clone() {
      return new X509DataTypeSG1(this);
    }

    /** Returns a full copy of this object. */
    public ComplexDataObject cloneDeep() throws CloneNotSupportedException {
      ComplexDataObject obj = new X509DataTypeSG1(this);
      cloneDeep(obj);
      return obj;
    }

    /** Clones fields of this object into clone. Override and call super.cloneDeep()
      * when extending existing classes. */
    protected void cloneDeep(ComplexDataObject clone) throws CloneNotSupportedException {
      X509DataType.X509DataTypeSG1 obj = (X509DataType.X509DataTypeSG1) clone;
      obj.x509DataTypeSG2 = (X509DataType.X509DataTypeSG1.X509DataTypeSG2)Utils.cloneDeep(this.x509DataTypeSG2, obj, "X509DataType-SG2");
    }

    /** Creates, sets (using setX509DataTypeSG2) and returns a X509DataTypeSG2 in a X509DataType.X509DataTypeSG1.
      */
    public X509DataType.X509DataTypeSG1.X509DataTypeSG2 createX509DataTypeSG2() {
      // The object is built from this type's declaration and replaces any existing value, not adds
      // to it.
      X509DataType.X509DataTypeSG1.X509DataTypeSG2 obj = (X509DataType.X509DataTypeSG1.X509DataTypeSG2)getElementDecl("X509DataType-SG2").createObject();
      setX509DataTypeSG2(obj);
      return obj;
    }

    public boolean equals(Object obj) {
      return super.equals(obj);
    }

    /** Return the Object (Element or Attribute) value of a named Element using the index
      * to access it within X509DataTypeSG1. If the value does not exist return null.
      * Note this method should only be used for complex elements. For simple cases try accessing 
      * the element with get<ElementName> methods directly.
      */
    public Object getElement(String name, int index) {
      int i;
      i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
      if (i < 0) {
        name = getSubstitute(name);
        i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
      }
      switch (i) {
      case 0:
        return this.x509DataTypeSG2;
      default:
        return super.getElement(name, index);
      }
    }

    /** Returns a count of the values of an Element using the Element local name. */
    public int getElementCount(String name) {
      if (null == name) {
        throw new NullPointerException(this.toString()+" was asked to calculate elements without name");
      }
      int i;
      i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
      if (i < 0) {
        name = getSubstitute(name);
        i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
      }
      switch (i) {
      case 0:
        // The count is 0 or 1, since this element holds at most one value.
        return this.x509DataTypeSG2 == null ? 0 : 1;
      default:
        return super.getElementCount(name);
      }
    }

    public int getElementIndex(String name, Object element) {
      int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
      if (i < 0) {
        name = getSubstitute(name);
        i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
      }
      switch (i) {
      case 0:
        // The single value can only be at index 0. Anything else, including a null slot, gives -1.
        return this.x509DataTypeSG2 != null && this.x509DataTypeSG2.equals(element) ? 0 : -1;
      default:
        return super.getElementIndex(name, element);
      }
    }

    /** Returns the total number of Elements and Attributes in X509DataTypeSG1. */
    public int getTotalElementCount() {
      int count = 0;
      count += this.x509DataTypeSG2 == null? 0 : 1;
      return count;
    }

    /** Returns the value of the element method x509DataTypeSG2 */
    public X509DataType.X509DataTypeSG1.X509DataTypeSG2 getX509DataTypeSG2() {
      return this.x509DataTypeSG2;
    }

    public int hashCode() {
      return super.hashCode();
    }

    /** Removes a single value of an Element based on the index. */
    public void removeElement(String name, int index) {
      name = unmakeSubstitution(name, index);
      switch (Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
      case 0:
        // Removal clears the single value whatever the index, because at most one value is ever
        // held.
        this.setX509DataTypeSG2(null);
        return;
      default:
        super.removeElement(name, index);
        return;
      }
    }

    /** Sets an Element based on local name, index and a java.lang.Object value. Does a low level set, if the
      * Element does not exist, no exception/error will be thrown. */
    public void setElement(String name, int index, Object value) {
      name = makeSubstitution(name, index);
      switch (Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
      case 0:
        this.setX509DataTypeSG2((X509DataType.X509DataTypeSG1.X509DataTypeSG2)value);
        return;
      default:
        super.setElement(name, index, value);
        return;
      }
    }

    /** Sets the value of the element method x509DataTypeSG2 */
    public void setX509DataTypeSG2(X509DataType.X509DataTypeSG1.X509DataTypeSG2 value) {
      this.x509DataTypeSG2 = value;
      // Null clears the field. removeElement relies on this to drop the value without calling
      // setParent.
      if (this.x509DataTypeSG2 != null) {
        this.x509DataTypeSG2.setParent(this, "X509DataType-SG2");
      }
    }

    /** Serialization support. */
    private void writeObject(ObjectOutputStream out) throws IOException {
      out.writeObject(this.x509DataTypeSG2);
    }

    /** Serialization support. */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      this.x509DataTypeSG2 = (X509DataType.X509DataTypeSG1.X509DataTypeSG2)in.readObject();
    }

    public static class X509DataTypeSG2 extends ComplexDataObject {
      /**
       * Arrays.binarySearch is used on this list, so it must stay sorted by String.compareTo, and
       * each case number in the switches below is a position in the sorted list. Uppercase sorts
       * before lowercase, which is why "X509CRL" is at 0 ahead of "X509Certificate" at 1, and
       * "any" is last at 5. Adding or renaming an entry shifts these positions and means
       * renumbering every switch in this class.
       */
      private static final String [] NATIVE_ELEMENTS = {"X509CRL", "X509Certificate", "X509IssuerSerial", "X509SKI", "X509SubjectName", "any"};

      private X509IssuerSerialType x509IssuerSerial;
      private byte [] x509SKI;
      private String x509SubjectName;
      private byte [] x509Certificate;
      private byte [] x509CRL;
      private Object any;

      // Initial constructor
      public X509DataTypeSG2() {
        this(X509DataTypeClass.X509DataTypeSG1Class.X509DataTypeSG2Class.getInstance().getNullDefiningElementDecl());
      }

      public X509DataTypeSG2(Element definingElementDecl) {
        super(definingElementDecl);
      }

      public X509DataTypeSG2(Element definingElementDecl, ComplexDataType type) {
        super(definingElementDecl, type);
      }

      /** Clones another X509DataTypeSG2. Does a shallow clone. */
      public X509DataTypeSG2(X509DataType.X509DataTypeSG1.X509DataTypeSG2 clone) {
        super(clone);
      }

      /** Adds the Element value for a named Element as a Object. */
      public void addElement(String name, Object value) {
        name = makeSubstitution(name, -1);
        switch (Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
        case 0:
          this.setX509CRL((byte [])value);
          return;
        case 1:
          this.setX509Certificate((byte [])value);
          return;
        case 2:
          this.setX509IssuerSerial((X509IssuerSerialType)value);
          return;
        case 3:
          this.setX509SKI((byte [])value);
          return;
        case 4:
          this.setX509SubjectName((String)value);
          return;
        case 5:
          this.setAny(value);
          return;
        default:
          super.addElement(name, value);
          return;
        }
      }

      /** Returns a new object of this type as a java.lang.Object. Constructs a shallow clone.
        * Do not rely on the specific Object type. Use instead cloneDeep() to return a ComplexDataObject. */
      public Object clone() {
        return new X509DataTypeSG2(this);
      }

      /** Returns a full copy of this object. */
      public ComplexDataObject cloneDeep() throws CloneNotSupportedException {
        ComplexDataObject obj = new X509DataTypeSG2(this);
        cloneDeep(obj);
        return obj;
      }

      /** Clones fields of this object into clone. Override and call super.cloneDeep()
        * when extending existing classes. */
      protected void cloneDeep(ComplexDataObject clone) throws CloneNotSupportedException {
        X509DataType.X509DataTypeSG1.X509DataTypeSG2 obj = (X509DataType.X509DataTypeSG1.X509DataTypeSG2) clone;
        // Every field is copied into the clone and given the clone as its parent under its own
        // element name. A new field must be added here as well, or the clone will share it with
        // the original.
        obj.x509IssuerSerial = (X509IssuerSerialType)Utils.cloneDeep(this.x509IssuerSerial, obj, "X509IssuerSerial");
        obj.x509SKI = (byte [])Utils.cloneDeep(this.x509SKI, obj, "X509SKI");
        obj.x509SubjectName = (String)Utils.cloneDeep(this.x509SubjectName, obj, "X509SubjectName");
        obj.x509Certificate = (byte [])Utils.cloneDeep(this.x509Certificate, obj, "X509Certificate");
        obj.x509CRL = (byte [])Utils.cloneDeep(this.x509CRL, obj, "X509CRL");
        obj.any = Utils.cloneDeep(this.any, obj, "any");
      }

      /** Creates, sets (using setX509IssuerSerial) and returns a X509IssuerSerialType in
        * a X509DataType.X509DataTypeSG1.X509DataTypeSG2.
        */
      public X509IssuerSerialType createX509IssuerSerial() {
        // The new object replaces any current X509IssuerSerial and is parented to this object
        // before it is returned.
        X509IssuerSerialType obj = (X509IssuerSerialType)getElementDecl("X509IssuerSerial").createObject();
        setX509IssuerSerial(obj);
        return obj;
      }

      public boolean equals(Object obj) {
        return super.equals(obj);
      }

      /** Returns the value of the element method any */
      public Object getAny() {
        return this.any;
      }

      /** Return the Object (Element or Attribute) value of a named Element using the index
        * to access it within X509DataTypeSG2. If the value does not exist return null.
        * Note this method should only be used for complex elements. For simple cases try accessing 
        * the element with get<ElementName> methods directly.
        */
      public Object getElement(String name, int index) {
        int i;
        i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        if (i < 0) {
          name = getSubstitute(name);
          i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        }
        switch (i) {
        case 0:
          return this.x509CRL;
        case 1:
          return this.x509Certificate;
        case 2:
          return this.x509IssuerSerial;
        case 3:
          return this.x509SKI;
        case 4:
          return this.x509SubjectName;
        case 5:
          return this.any;
        default:
          return super.getElement(name, index);
        }
      }

      /** Returns a count of the values of an Element using the Element local name. */
      public int getElementCount(String name) {
        if (null == name) {
          throw new NullPointerException(this.toString()+" was asked to calculate elements without name");
        }
        int i;
        i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        if (i < 0) {
          name = getSubstitute(name);
          i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        }
        switch (i) {
        case 0:
          return this.x509CRL == null ? 0 : 1;
        case 1:
          return this.x509Certificate == null ? 0 : 1;
        case 2:
          return this.x509IssuerSerial == null ? 0 : 1;
        case 3:
          return this.x509SKI == null ? 0 : 1;
        case 4:
          return this.x509SubjectName == null ? 0 : 1;
        case 5:
          return this.any == null ? 0 : 1;
        default:
          return super.getElementCount(name);
        }
      }

      public int getElementIndex(String name, Object element) {
        int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        if (i < 0) {
          name = getSubstitute(name);
          i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        }
        switch (i) {
        case 0:
          // Each element holds at most one value, so the index is 0 on a match and -1 otherwise.
          // The comparison uses equals, and for the byte[] fields that is array identity, not
          // content.
          return this.x509CRL != null && this.x509CRL.equals(element) ? 0 : -1;
        case 1:
          return this.x509Certificate != null && this.x509Certificate.equals(element) ? 0 : -1;
        case 2:
          return this.x509IssuerSerial != null && this.x509IssuerSerial.equals(element) ? 0 : -1;
        case 3:
          return this.x509SKI != null && this.x509SKI.equals(element) ? 0 : -1;
        case 4:
          return this.x509SubjectName != null && this.x509SubjectName.equals(element) ? 0 : -1;
        case 5:
          return this.any != null && this.any.equals(element) ? 0 : -1;
        default:
          return super.getElementIndex(name, element);
        }
      }

      /** Returns the total number of Elements and Attributes in X509DataTypeSG2. */
      public int getTotalElementCount() {
        int count = 0;
        count += this.x509IssuerSerial == null? 0 : 1;
        count += this.x509SKI == null? 0 : 1;
        count += this.x509SubjectName == null? 0 : 1;
        count += this.x509Certificate == null? 0 : 1;
        count += this.x509CRL == null? 0 : 1;
        // Unlike the outer two classes, this count also adds the superclass total on top of the
        // six fields of this class.
        count += super.getTotalElementCount();
        count += this.any == null? 0 : 1;
        return count;
      }

      /** Returns the value of the element method x509CRL */
      public byte [] getX509CRL() {
        return this.x509CRL;
      }

      /** Returns the value of the element method x509Certificate */
      public byte [] getX509Certificate() {
        return this.x509Certificate;
      }

      /** Returns the value of the element method x509IssuerSerial */
      public X509IssuerSerialType getX509IssuerSerial() {
        return this.x509IssuerSerial;
      }

      /** Returns the value of the element method x509SKI */
      public byte [] getX509SKI() {
        return this.x509SKI;
      }

      /** Returns the value of the element method x509SubjectName */
      public String getX509SubjectName() {
        return this.x509SubjectName;
      }

      public int hashCode() {
        return super.hashCode();
      }

      /** Removes a single value of an Element based on the index. */
      public void removeElement(String name, int index) {
        name = unmakeSubstitution(name, index);
        switch (Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
        case 0:
          this.setX509CRL(null);
          return;
        case 1:
          this.setX509Certificate(null);
          return;
        case 2:
          this.setX509IssuerSerial(null);
          return;
        case 3:
          this.setX509SKI(null);
          return;
        case 4:
          this.setX509SubjectName(null);
          return;
        case 5:
          this.setAny(null);
          return;
        default:
          super.removeElement(name, index);
          return;
        }
      }

      /** Sets the value of the element method any */
      public void setAny(Object value) {
        // Only ComplexDataObject values can be parented. Other values, including null, are stored
        // as given.
        this.any = value;
        if (this.any instanceof ComplexDataObject) {
          ((ComplexDataObject)this.any).setParent(this, "any");
        }
      }

      /** Sets an Element based on local name, index and a java.lang.Object value. Does a low level set, if the
        * Element does not exist, no exception/error will be thrown. */
      public void setElement(String name, int index, Object value) {
        name = makeSubstitution(name, index);
        switch (Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
        case 0:
          this.setX509CRL((byte [])value);
          return;
        case 1:
          this.setX509Certificate((byte [])value);
          return;
        case 2:
          this.setX509IssuerSerial((X509IssuerSerialType)value);
          return;
        case 3:
          this.setX509SKI((byte [])value);
          return;
        case 4:
          this.setX509SubjectName((String)value);
          return;
        case 5:
          this.setAny(value);
          return;
        default:
          super.setElement(name, index, value);
          return;
        }
      }

      /** Sets the value of the element method x509CRL */
      public void setX509CRL(byte [] value) {
        // Byte arrays and strings have no parent link, so their setters store the value only. The
        // array is kept by reference, not copied.
        this.x509CRL = value;
      }

      /** Sets the value of the element method x509Certificate */
      public void setX509Certificate(byte [] value) {
        this.x509Certificate = value;
      }

      /** Sets the value of the element method x509IssuerSerial */
      public void setX509IssuerSerial(X509IssuerSerialType value) {
        // Null clears the field without calling setParent. A non-null value is re-parented under
        // "X509IssuerSerial".
        this.x509IssuerSerial = value;
        if (this.x509IssuerSerial != null) {
          this.x509IssuerSerial.setParent(this, "X509IssuerSerial");
        }
      }

      /** Sets the value of the element method x509SKI */
      public void setX509SKI(byte [] value) {
        this.x509SKI = value;
      }

      /** Sets the value of the element method x509SubjectName */
      public void setX509SubjectName(String value) {
        this.x509SubjectName = value;
      }

      /** Serialization support. */
      private void writeObject(ObjectOutputStream out) throws IOException {
        // The fields are written in a fixed order, and readObject reads them back in that same
        // order. Reordering, adding or removing a field in one method without the other makes
        // reads return the wrong types.
        out.writeObject(this.x509IssuerSerial);
        out.writeObject(this.x509SKI);
        out.writeObject(this.x509SubjectName);
        out.writeObject(this.x509Certificate);
        out.writeObject(this.x509CRL);
        out.writeObject(this.any);
      }

      /** Serialization support. */
      private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // This must mirror the order in writeObject exactly. A mismatch shows up as a
        // ClassCastException or as data landing in the wrong field.
        this.x509IssuerSerial = (X509IssuerSerialType)in.readObject();
        this.x509SKI = (byte [])in.readObject();
        this.x509SubjectName = (String)in.readObject();
        this.x509Certificate = (byte [])in.readObject();
        this.x509CRL = (byte [])in.readObject();
        this.any = in.readObject();
      }

    }

  }

}
