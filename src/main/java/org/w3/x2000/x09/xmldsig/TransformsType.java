/*
 * Holds an ordered, growable array of TransformType children and maps the base object's name-keyed
 * element API onto it. Each name-based call binary-searches NATIVE_ELEMENTS. On a miss it retries
 * with the substitute name, and anything still unmatched goes to the superclass. An empty list is
 * kept as a null array, not a zero-length one. Adds and removes copy into a freshly sized array,
 * and each stored child gets this object as parent under "Transform". Serialization writes and
 * reads only that array.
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

/**
 * Complex type for TransformsType, representing a sequence of @see TransformType elements
 *
 */
public class TransformsType extends ComplexDataObject {

  /**
   * Arrays.binarySearch needs this array sorted, and its result index picks the switch case.
   * Adding names means keeping them in order and renumbering the cases.
   */
  private static final String[] NATIVE_ELEMENTS = { "Transform", };

  public TransformsType() {
    this(TransformsTypeClass.getInstance().getNullDefiningElementDecl());
  }

  public TransformsType(Element definingElementDecl) {
    super(definingElementDecl);
  }

  public TransformsType(Element definingElementDecl, ComplexDataType type) {
    super(definingElementDecl, type);
  }

  public TransformsType(TransformsType clone) {
    super(clone);
  }

  public void addElement(String name, Object value) {
    name = makeSubstitution(name, -1);
    switch(Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
      case 0:
      addTransform((TransformType)value);
      break;

      default:
      super.addElement(name, value);
      break;
    }
  }

  public void addTransform(TransformType idx) {
    TransformType[] temp = transform;
    // The array grows by one on every add. For example, 2 existing entries give a new array of
    // length 3, and idx goes into slot 2.
    transform = new TransformType[temp == null ? 1 : temp.length + 1];
    if(temp != null)
    {
      System.arraycopy(temp, 0, transform, 0, temp.length);
    }
    transform[transform.length - 1] = idx;
    idx.setParent(this, "Transform");
  }

  public Object clone() {
    return new TransformsType(this);
  }

  public ComplexDataObject cloneDeep() throws CloneNotSupportedException {
    ComplexDataObject obj = new TransformsType(this);
    cloneDeep(obj);
    return obj;
  }

  protected void cloneDeep(ComplexDataObject obj) throws CloneNotSupportedException {
    TransformsType typedObj = (TransformsType)obj;
    // Overwrites the copy's array with the result of Utils.cloneDeep, which is passed the new
    // object and the "Transform" name.
    typedObj.transform = (TransformType[]) Utils.cloneDeep(transform, typedObj, "Transform");
  }

  public TransformType createTransform() {
    // The object is created through the "Transform" declaration registered by
    // TransformsTypeClass.init, then appended like any other add.
    TransformType obj = (TransformType) getElementDecl("Transform").createObject();
    addTransform(obj);
    return obj;
  }

  public boolean equals(Object obj) {
    return super.equals(obj);
  }

  public Object getElement(String name, int index) {
    int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
    // A name that is not native is mapped through getSubstitute and searched again before falling
    // back to the superclass.
    if (i < 0) {
      name = getSubstitute(name);
      i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
    }

    switch(i) {
      case 0:
      if(transform == null)
      {
        // A null array means there are no children, so every index is out of range.
        throw new ArrayIndexOutOfBoundsException();
      }
      return transform[index];

      default:
      return super.getElement(name, index);
    }
  }

  public int getElementCount(String name) {
    if(null == name)
      throw new NullPointerException(this.toString() + " was asked to calculate elements without name");

    int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
    if (i < 0) {
      name = getSubstitute(name);
      i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
    }

    switch(i) {
      case 0:
      // The null array counts as zero children.
      return transform == null ? 0 : transform.length;

      default:
      return super.getElementCount(name);
    }
  }

  public int getElementIndex(String name, Object obj) {
    int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
    if (i < 0) {
      name = getSubstitute(name);
      i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
    }

    switch(i) {
      case 0:
      // Locates the object by reference and returns -1 when it is absent.
      return getTransformIndex((TransformType)obj);

      default:
      return super.getElementIndex(name, obj);
    }
  }

  public int getTotalElementCount() {
    int count = 0;
    // Only the transform array is counted, and null adds 0.
    count += transform == null ? 0 : transform.length;
    return count;
  }

  public TransformType[] getTransform() {
    if(transform == null)
    {
      return new TransformType[0];
    }
    // Returns the live internal array, so writing into it changes this object.
    return transform;
  }

  public int getTransformIndex(TransformType obj) {
    if(transform == null)
    {
      return -1;
    }
    for(int i = 0; i < transform.length; i++)
    {
      // Uses reference comparison, so an equal but distinct TransformType gives -1.
      if(transform[i] == obj)
      {
        return i;
      }
    }
    return -1;
  }

  public int hashCode() {
    return super.hashCode();
  }

  public void removeElement(String name, int index) {
    // Unlike the getters, removal resolves the name through unmakeSubstitution with the index.
    name = unmakeSubstitution(name, index);
    switch(Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
      case 0:
      removeTransform(index);
      break;

      default:
      super.removeElement(name, index);
      break;
    }
  }

  public void removeTransform(int idx) {
    if(transform == null)
    {
      throw new ArrayIndexOutOfBoundsException();
    }
    TransformType[] temp = transform;
    // For example, length 3 and idx 1: slot 0 is copied, then old slot 2 moves into slot 1,
    // leaving length 2.
    transform = new TransformType[temp.length - 1];
    System.arraycopy(temp, 0, transform, 0, idx);
    System.arraycopy(temp, idx + 1, transform, idx, temp.length - idx - 1);
    // Going back to null keeps the empty-as-null rule that getTransform and the count methods rely
    // on.
    if(transform.length == 0)
    {
      transform = null;
    }
  }

  public void setElement(String name, int index, Object value) {
    name = makeSubstitution(name, index);
    switch(Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
      case 0:
      if(transform == null)
      {
        throw new ArrayIndexOutOfBoundsException();
      }
      // Setting null removes the entry, so later entries shift down one index.
      if(value == null)
      {
        removeElement(name, index);
      }
      else
      {
        transform[index] = (TransformType)value;
        transform[index].setParent(this, "Transform");
      }
      break;

      default:
      super.setElement(name, index, value);
      break;
    }
  }

  public void setTransform(TransformType[] value) {
    // Stores whatever Utils.clearNulls returns. The loop guard also handles a null result.
    transform = (TransformType[]) Utils.clearNulls(value);
    for(int i = 0; (transform != null) && (i < transform.length); i++)
    {
      transform[i].setParent(this, "Transform");
    }
  }

  // Array of elements
  private TransformType[] transform;

  // Custom serialization methods
  private void writeObject(ObjectOutputStream out) throws IOException {
    // Only the array is written, so readObject must read exactly this one object back.
    out.writeObject(transform);
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    transform = (TransformType[]) in.readObject();
  }
}
