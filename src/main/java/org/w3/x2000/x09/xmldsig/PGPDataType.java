/*
 * Holds a data object with two optional child groups, each itself a ComplexDataObject: the first
 * keeps a key ID, a key packet and a list of extra "any" entries, and the second keeps a key
 * packet and such a list. Every class maps the generic name-based calls (addElement, getElement,
 * setElement, removeElement, getElementCount, getElementIndex) to its typed fields by a binary
 * search in its sorted NATIVE_ELEMENTS. Names not found there fall through to the superclass.
 * Setters and list updates link ComplexDataObject children back to their holder through setParent.
 * Deep cloning runs the shallow copy constructor and then replaces each field, and custom
 * serialization writes the fields in a fixed order that readObject reads back.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.Utils;
import biz.c24.io.api.data.ComplexDataObject;

/**
 * Each group lives in its own field. Name-based calls reach these fields only for the two names in
 * NATIVE_ELEMENTS; every other name is handled by ComplexDataObject.
 */
public class PGPDataType
    extends biz.c24.io.api.data.ComplexDataObject
{

    /**
     * Set only through setPGPDataTypeSG1 or cloneDeep, so a non-null value has had this object
     * given to it as parent under "PGPDataType-SG1", except after readObject.
     */
    private PGPDataTypeSG1 pGPDataTypeSG1;
    private PGPDataTypeSG2 pGPDataTypeSG2;

    /**
     * Must stay in ascending String order, because each lookup uses Arrays.binarySearch and the
     * switch cases depend on the position it finds. "PGPDataType-SG1" sorts before
     * "PGPDataType-SG2", so they sit at 0 and 1. Adding a name means keeping that order and
     * renumbering the cases.
     */
    private final static String[] NATIVE_ELEMENTS = {
        "PGPDataType-SG1", "PGPDataType-SG2",
    };

    /**
     * Create a PGPDataType with no backer
     */
    public PGPDataType() {
        // Passes the null defining element declaration from the PGPDataTypeClass singleton to the
        // one-argument constructor.
        this(PGPDataTypeClass.getInstance().getNullDefiningElementDecl());
    }

    /**
     * Create an object for the given defining element
     * @param definingElement
     */
    public PGPDataType(biz.c24.io.api.data.Element definingElement) {
        super(definingElement);
    }

    /**
     * Create an object for the given defining element and type
     * @param definingElement
     * @param type
     */
    public PGPDataType(biz.c24.io.api.data.Element definingElement, biz.c24.io.api.data.ComplexDataType type) {
        super(definingElement, type);
    }

    /**
     * Create a shallow copy of the given object
     * @param clone
     */
    public PGPDataType(PGPDataType clone) {
        // cloneDeep calls this constructor first and then overwrites the group fields, so any
        // per-field work belongs there rather than here.
        super(clone);
    }

    /**
     * Resolves the name through makeSubstitution with index -1 and searches for the result. A
     * match replaces the single group field, because each group holds at most one value, so a
     * second add overwrites the first. A miss has a negative position and goes to the superclass
     * with the resolved name. The cast throws ClassCastException for a value of the wrong type.
     */
    public void addElement(final String name, final Object element) {
        final String methodName = makeSubstitution(name, -1);
        switch (java.util.Arrays.binarySearch(NATIVE_ELEMENTS, methodName)) {
            case 0:
                setPGPDataTypeSG1((PGPDataTypeSG1) element);
                break;
            case 1:
                setPGPDataTypeSG2((PGPDataTypeSG2) element);
                break;
            default:
                super.addElement(methodName, element);
                break;
        }
    }

    /**
     * Returns the result of the copy constructor, so the group objects are not copied here.
     */
    public Object clone() {
        return new PGPDataType(this);
    }

    public ComplexDataObject cloneDeep() throws CloneNotSupportedException {
        // Two steps: the copy constructor builds the new object, then the protected cloneDeep
        // replaces its group fields with deep copies.
        final ComplexDataObject clone = new PGPDataType(this);
        cloneDeep(clone);
        return clone;
    }

    protected void cloneDeep(ComplexDataObject _clone) throws CloneNotSupportedException {
        final PGPDataType clone = (PGPDataType)_clone;
        // Each field gets the result of Utils.cloneDeep, which is given the new object and the
        // element name at the matching NATIVE_ELEMENTS position, so the copies are tied to the
        // clone and not to this object.
        clone.pGPDataTypeSG1 = (PGPDataTypeSG1) Utils.cloneDeep(this.pGPDataTypeSG1, clone, PGPDataType.NATIVE_ELEMENTS[0]);
        clone.pGPDataTypeSG2 = (PGPDataTypeSG2) Utils.cloneDeep(this.pGPDataTypeSG2, clone, PGPDataType.NATIVE_ELEMENTS[1]);
    }

    /**
     * Create a new instance of a PGPDataType-SG1 and set it as the contents of this element, overwriting any previous value.
     */
    public PGPDataTypeSG1 createPGPDataTypeSG1() {
        // The new group comes from the element declaration named by NATIVE_ELEMENTS[0]. Storing it
        // through the setter links it to this object as parent.
        final PGPDataTypeSG1 previous = (PGPDataTypeSG1) getElementDecl(PGPDataType.NATIVE_ELEMENTS[0]).createObject();
        setPGPDataTypeSG1(previous);
        return previous;
    }

    /**
     * Create a new instance of a PGPDataType-SG2 and set it as the contents of this element, overwriting any previous value.
     */
    public PGPDataTypeSG2 createPGPDataTypeSG2() {
        final PGPDataTypeSG2 previous = (PGPDataTypeSG2) getElementDecl(PGPDataType.NATIVE_ELEMENTS[1]).createObject();
        setPGPDataTypeSG2(previous);
        return previous;
    }

    /**
     * Both equals and hashCode defer to ComplexDataObject, so they stay consistent with each
     * other.
     */
    public boolean equals(Object to) {
        return super.equals(to);
    }

    public Object getElement(final String name, final int index) {
        // The name is searched as given first. Only if it is missing is it replaced by
        // getSubstitute's result and searched again. For either group the index is ignored and an
        // unset group returns null. Names that still do not match go to the superclass in their
        // substituted form.
        int pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
        java.lang.String methodName = name;
        if (pos < 0) {
            methodName = getSubstitute(name);
            pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, methodName);
        }
        switch (pos) {
            case 0:
                return pGPDataTypeSG1;
            case 1:
                return pGPDataTypeSG2;
        }

        return super.getElement(methodName, index);
    }

    public int getElementCount(final String name) {
        // Rejects a null name before the binary search, with a message that includes this object's
        // toString.
        if (null == name) throw new NullPointerException(toString() + " was asked to calculate elements without name");
        int pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
        String methodName = name;
        if (pos < 0) {
            methodName = getSubstitute(name);
            pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, methodName);
        }
        // Each group counts 0 or 1. For example, with SG1 set and SG2 null, "PGPDataType-SG1"
        // gives 1 and "PGPDataType-SG2" gives 0.
        switch (pos) {
            case 0:
                return null == pGPDataTypeSG1? 0: 1;
            case 1:
                return null == pGPDataTypeSG2? 0: 1;
        }
        return super.getElementCount(methodName);
    }

    public int getElementIndex(final String name, Object obj) {
        int pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
        String methodName = name;
        if (pos < 0) {
            methodName = getSubstitute(name);
            pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, methodName);
        }
        // A group has only position 0, so the result is 0 when the field is non-null and equals
        // obj under its equals method, and -1 otherwise.
        switch (pos) {
            case 0:
                return (null != pGPDataTypeSG1 && pGPDataTypeSG1.equals(obj))? 0: -1;
            case 1:
                return (null != pGPDataTypeSG2 && pGPDataTypeSG2.equals(obj))? 0: -1;
        }
        return super.getElementIndex(methodName, obj);
    }

    public PGPDataTypeSG1 getPGPDataTypeSG1() {
        return pGPDataTypeSG1;
    }

    public PGPDataTypeSG2 getPGPDataTypeSG2() {
        return pGPDataTypeSG2;
    }

    public int getTotalElementCount() {
        // Adds 1 for each group that is set, giving 0, 1 or 2. No superclass count is added here.
        int count = 0;
        count += (null == pGPDataTypeSG1? 0: 1);
        count += (null == pGPDataTypeSG2? 0: 1);
        return count;
    }

    public int hashCode() {
        return super.hashCode();
    }

    public void removeElement(final String name, final int index) {
        // The name is resolved through unmakeSubstitution with the index. A group is cleared
        // through its setter whatever the index is.
        final String methodName = unmakeSubstitution(name, index);
        switch (java.util.Arrays.binarySearch(NATIVE_ELEMENTS, methodName)) {
            case 0:
                setPGPDataTypeSG1(null);
                break;
            case 1:
                setPGPDataTypeSG2(null);
                break;
            default:
                super.removeElement(methodName, index);
                break;
        }
    }

    public void setElement(final String name, final int index, final Object element) {
        // The name is resolved with the given index. For a group the index is not used and the
        // value replaces the field; a null value clears it.
        final String methodName = makeSubstitution(name, index);
        switch (java.util.Arrays.binarySearch(NATIVE_ELEMENTS, methodName)) {
            case 0:
                setPGPDataTypeSG1((PGPDataTypeSG1) element);
                break;
            case 1:
                setPGPDataTypeSG2((PGPDataTypeSG2) element);
                break;
            default:
                super.setElement(methodName, index, element);
        }
    }

    public void setPGPDataTypeSG1(PGPDataTypeSG1 p) {
        // Links a non-null group to this object under its element name. Passing null clears the
        // field without calling setParent.
        this.pGPDataTypeSG1 = p;
        if (null != this.pGPDataTypeSG1) {
            this.pGPDataTypeSG1.setParent(this, "PGPDataType-SG1");
        }
    }

    public void setPGPDataTypeSG2(PGPDataTypeSG2 p) {
        this.pGPDataTypeSG2 = p;
        if (null != this.pGPDataTypeSG2) {
            this.pGPDataTypeSG2.setParent(this, "PGPDataType-SG2");
        }
    }

    private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException {
        // Writes only the two group fields, SG1 then SG2. readObject must read them back in the
        // same order.
        os.writeObject(pGPDataTypeSG1);
        os.writeObject(pGPDataTypeSG2);
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        // Assigns the fields directly in write order without going through the setters.
        pGPDataTypeSG1 = (PGPDataTypeSG1) in.readObject();
        pGPDataTypeSG2 = (PGPDataTypeSG2) in.readObject();
    }

    /**
     * Holds two single byte[] values and an Object[] of "any" entries. Each add or remove replaces
     * the array with a new one of the new length. A null array means there are no entries.
     */
    public static class PGPDataTypeSG1
        extends biz.c24.io.api.data.ComplexDataObject
    {

        private byte[] pGPKeyID;
        private byte[] pGPKeyPacket;
        /**
         * removeAny sets this to null when the last entry goes, rather than leaving an empty
         * array. getAny and the count methods treat null as zero entries.
         */
        private Object[] any;

        /**
         * The sorted order matters: "PGPKeyID" precedes "PGPKeyPacket" because 'I' sorts before
         * 'P'. Both precede "any" because String.compareTo sorts uppercase letters before
         * lowercase. This gives positions 0, 1 and 2.
         */
        private final static String[] NATIVE_ELEMENTS = {
            "PGPKeyID", "PGPKeyPacket", "any",
        };

        /**
         * Create a PGPDataTypeSG1 with no backer
         */
        public PGPDataTypeSG1() {
            // Passes the null defining element declaration from the PGPDataTypeSG1Class singleton
            // to the one-argument constructor.
            this(PGPDataTypeClass.PGPDataTypeSG1Class.getInstance().getNullDefiningElementDecl());
        }

        /**
         * Create an object for the given defining element
         * @param definingElement
         */
        public PGPDataTypeSG1(biz.c24.io.api.data.Element definingElement) {
            super(definingElement);
        }

        /**
         * Create an object for the given defining element and type
         * @param definingElement
         * @param type
         */
        public PGPDataTypeSG1(biz.c24.io.api.data.Element definingElement, biz.c24.io.api.data.ComplexDataType type) {
            super(definingElement, type);
        }

        /**
         * Create a shallow copy of the given object
         * @param clone
         */
        public PGPDataTypeSG1(PGPDataTypeSG1 clone) {
            super(clone);
        }

        /**
         * Append an object to the list of any elements
         */
        public void addAny(final Object any) {
            Object array[] = this.any;
            // Allocates an array one longer and copies the old entries in. With no entries the new
            // array has length 1 and the value goes at index 0. With two entries it has length 3
            // and the value goes at index 2. A null value is stored as given.
            this.any = new Object[null == array? 1: array.length+1];
            if (null != array) {
                System.arraycopy(array, 0, this.any, 0, array.length);
            }
            this.any[this.any.length-1] = any;
            // Only ComplexDataObject entries get this object as parent, under "any". Other values
            // are stored without that link.
            if (this.any[this.any.length-1] instanceof ComplexDataObject)
                ((ComplexDataObject)this.any[this.any.length-1]).setParent(this, "any");
        }

        public void addElement(final String name, final Object element) {
            final String methodName = makeSubstitution(name, -1);
            // Positions 0 and 1 replace a single byte[] field, so a repeated add overwrites it.
            // "any" appends through addAny, so repeated adds accumulate.
            switch (java.util.Arrays.binarySearch(NATIVE_ELEMENTS, methodName)) {
                case 0:
                    setPGPKeyID((byte[]) element);
                    break;
                case 1:
                    setPGPKeyPacket((byte[]) element);
                    break;
                case 2:
                    addAny(element);
                    break;
                default:
                    super.addElement(methodName, element);
                    break;
            }
        }

        public Object clone() {
            return new PGPDataTypeSG1(this);
        }

        public ComplexDataObject cloneDeep() throws CloneNotSupportedException {
            final ComplexDataObject clone = new PGPDataTypeSG1(this);
            cloneDeep(clone);
            return clone;
        }

        protected void cloneDeep(ComplexDataObject _clone) throws CloneNotSupportedException {
            final PGPDataTypeSG1 clone = (PGPDataTypeSG1)_clone;
            // Copies all three fields. For the entry list the name "any" is passed literally
            // instead of through NATIVE_ELEMENTS[2].
            clone.pGPKeyID = (byte[]) Utils.cloneDeep(this.pGPKeyID, clone, PGPDataTypeSG1.NATIVE_ELEMENTS[0]);
            clone.pGPKeyPacket = (byte[]) Utils.cloneDeep(this.pGPKeyPacket, clone, PGPDataTypeSG1.NATIVE_ELEMENTS[1]);
            clone.any = (Object[])Utils.cloneDeep(this.any, clone, "any");
        }

        public boolean equals(Object to) {
            return super.equals(to);
        }

        /**
         * Returns the any elements, or an empty array if there are none
         */
        public Object[] getAny() {
            // When there are no entries, a new empty array is made on each call. Otherwise the
            // field itself is returned, so writing to its slots changes this object.
            if (null == any) {
                return new Object[0];
            }
            return any;
        }

        /**
         * Returns the index of the given object among the any elements, or -1 if it is not one of them
         * @param obj
         */
        public int getAnyIndex(Object obj) {
            // Compares by identity (==), not equals, and returns the first match. For example,
            // with entries [a, b, a] and obj a, the result is 0.
            if (null == any) return -1;
            for (int i = 0; i < any.length; ++i) {
                if (any[i] == obj) {
                    return i;
                }
            }
            return -1;
        }

        public Object getElement(final String name, final int index) {
            // For "any" the index selects the entry: with no entries this throws
            // ArrayIndexOutOfBoundsException, and an index outside 0 to length-1 fails at the
            // array access. For the key fields the index is ignored and the stored byte[] or null
            // is returned.
            int pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
            java.lang.String methodName = name;
            if (pos < 0) {
                methodName = getSubstitute(name);
                pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, methodName);
            }
            switch (pos) {
                case 0:
                    return pGPKeyID;
                case 1:
                    return pGPKeyPacket;
                case 2:
                    if (null == any) {
                        throw new ArrayIndexOutOfBoundsException();
                    }
                    return any[index];
            }

            return super.getElement(methodName, index);
        }

        public int getElementCount(final String name) {
            if (null == name) throw new NullPointerException(toString() + " was asked to calculate elements without name");
            int pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
            String methodName = name;
            if (pos < 0) {
                methodName = getSubstitute(name);
                pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, methodName);
            }
            // The key fields count 0 or 1, and "any" counts its entries; with three entries "any"
            // gives 3.
            switch (pos) {
                case 0:
                    return null == pGPKeyID? 0: 1;
                case 1:
                    return null == pGPKeyPacket? 0: 1;
                case 2:
                    return null == any? 0: any.length;
            }
            return super.getElementCount(methodName);
        }

        public int getElementIndex(final String name, Object obj) {
            int pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
            String methodName = name;
            if (pos < 0) {
                methodName = getSubstitute(name);
                pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, methodName);
            }
            // A byte[] inherits equals from Object, so a key field gives 0 only when obj is the
            // same array instance. For "any" the position comes from getAnyIndex.
            switch (pos) {
                case 0:
                    return (null != pGPKeyID && pGPKeyID.equals(obj))? 0: -1;
                case 1:
                    return (null != pGPKeyPacket && pGPKeyPacket.equals(obj))? 0: -1;
                case 2:
                    return getAnyIndex(obj);
            }
            return super.getElementIndex(methodName, obj);
        }

        public byte[] getPGPKeyID() {
            return pGPKeyID;
        }

        public byte[] getPGPKeyPacket() {
            return pGPKeyPacket;
        }

        public int getTotalElementCount() {
            // Adds 1 for each key field that is set, then the superclass count, then the number of
            // any entries. For example, with PGPKeyID set, PGPKeyPacket null and two entries, the
            // result is 1 + 0 + super + 2.
            int count = 0;
            count += (null == pGPKeyID? 0: 1);
            count += (null == pGPKeyPacket? 0: 1);
            count += super.getTotalElementCount();
            count += null == any? 0: any.length;
            return count;
        }

        public int hashCode() {
            return super.hashCode();
        }

        /**
         * Remove one entry from the "any" elements
         */
        public void removeAny(final int index) {
            if (null == any) {
                throw new ArrayIndexOutOfBoundsException();
            }
            Object array[] = this.any;
            this.any = new Object[array.length-1];
            // Copies the entries before index, then copies those after it down by one. With three
            // entries and index 1, slot 0 is kept and the old slot 2 moves to slot 1, leaving
            // length 2.
            System.arraycopy(array, 0, this.any, 0, index);
            System.arraycopy(array, index+1, this.any, index, array.length-index-1);
            // Removing the only entry leaves a zero-length array, which becomes null so the list
            // reads as empty.
            if (this.any.length == 0) this.any = null;
        }

        public void removeElement(final String name, final int index) {
            final String methodName = unmakeSubstitution(name, index);
            // The key fields are cleared whatever the index is. For "any" only the entry at the
            // index is removed.
            switch (java.util.Arrays.binarySearch(NATIVE_ELEMENTS, methodName)) {
                case 0:
                    setPGPKeyID(null);
                    break;
                case 1:
                    setPGPKeyPacket(null);
                    break;
                case 2:
                    removeAny(index);
                    break;
                default:
                    super.removeElement(methodName, index);
                    break;
            }
        }

        /**
         * Set all the any elements, dropping null values
         */
        public void setAny(Object[] any) {
            // Stores what Utils.clearNulls returns, not the argument itself. Then every
            // ComplexDataObject entry is linked under "any". The loop condition also copes with a
            // null result.
            this.any = Utils.clearNulls(any);
            for (int i = 0; null != this.any && i < this.any.length; ++i) {
                if (this.any[i] instanceof ComplexDataObject)
                    ((ComplexDataObject)this.any[i]).setParent(this, "any");
            }
        }

        public void setElement(final String name, final int index, final Object element) {
            final String methodName = makeSubstitution(name, index);
            // For "any" the index must name an existing entry, because this path never grows the
            // array. With no entries it throws. A null element removes that entry through
            // removeElement, which shrinks the array. Any other value replaces the slot and is
            // linked as a child if it is a ComplexDataObject.
            switch (java.util.Arrays.binarySearch(NATIVE_ELEMENTS, methodName)) {
                case 0:
                    setPGPKeyID((byte[]) element);
                    break;
                case 1:
                    setPGPKeyPacket((byte[]) element);
                    break;
                case 2:
                    if (null == any) {
                        throw new ArrayIndexOutOfBoundsException();
                    }
                    if (null == element) {
                        removeElement(methodName, index);
                    } else {
                        any[index] = element;
                        if (any[index] instanceof ComplexDataObject)
                            ((ComplexDataObject)any[index]).setParent(this, "any");
                    }
                    break;
                default:
                    super.setElement(methodName, index, element);
            }
        }

        public void setPGPKeyID(byte[] p) {
            // Stored as given, with no copy. There is no parent link because a byte[] is not a
            // ComplexDataObject.
            this.pGPKeyID = p;
        }

        public void setPGPKeyPacket(byte[] p) {
            this.pGPKeyPacket = p;
        }

        private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException {
            // Writes PGPKeyID, PGPKeyPacket and the any array in that order. readObject reads the
            // same sequence, so the two methods must change together.
            os.writeObject(pGPKeyID);
            os.writeObject(pGPKeyPacket);
            os.writeObject(any);
        }

        private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
            pGPKeyID = (byte[]) in.readObject();
            pGPKeyPacket = (byte[]) in.readObject();
            any = (Object[]) in.readObject();
        }
    }

    /**
     * Follows the PGPDataTypeSG1 pattern without PGPKeyID: one byte[] key packet and the any
     * entries, at positions 0 and 1.
     */
    public static class PGPDataTypeSG2
        extends biz.c24.io.api.data.ComplexDataObject
    {

        private byte[] pGPKeyPacket;
        private Object[] any;

        /**
         * "PGPKeyPacket" precedes "any" because 'P' sorts before 'a', which matches cases 0 and 1
         * below.
         */
        private final static String[] NATIVE_ELEMENTS = {
            "PGPKeyPacket", "any",
        };

        /**
         * Create a PGPDataTypeSG2 with no backer
         */
        public PGPDataTypeSG2() {
            // Passes the null defining element declaration from the PGPDataTypeSG2Class singleton
            // to the one-argument constructor.
            this(PGPDataTypeClass.PGPDataTypeSG2Class.getInstance().getNullDefiningElementDecl());
        }

        /**
         * Create an object for the given defining element
         * @param definingElement
         */
        public PGPDataTypeSG2(biz.c24.io.api.data.Element definingElement) {
            super(definingElement);
        }

        /**
         * Create an object for the given defining element and type
         * @param definingElement
         * @param type
         */
        public PGPDataTypeSG2(biz.c24.io.api.data.Element definingElement, biz.c24.io.api.data.ComplexDataType type) {
            super(definingElement, type);
        }

        /**
         * Create a shallow copy of the given object
         * @param clone
         */
        public PGPDataTypeSG2(PGPDataTypeSG2 clone) {
            super(clone);
        }

        /**
         * Append an object to the list of any elements
         */
        public void addAny(final Object any) {
            Object array[] = this.any;
            // Each call copies every existing entry into a new array, so adding n entries one by
            // one copies n(n-1)/2 references in all; for example, the third add copies two.
            this.any = new Object[null == array? 1: array.length+1];
            if (null != array) {
                System.arraycopy(array, 0, this.any, 0, array.length);
            }
            this.any[this.any.length-1] = any;
            if (this.any[this.any.length-1] instanceof ComplexDataObject)
                ((ComplexDataObject)this.any[this.any.length-1]).setParent(this, "any");
        }

        public void addElement(final String name, final Object element) {
            final String methodName = makeSubstitution(name, -1);
            // The key packet is overwritten by a repeated add, while "any" appends one entry per
            // call.
            switch (java.util.Arrays.binarySearch(NATIVE_ELEMENTS, methodName)) {
                case 0:
                    setPGPKeyPacket((byte[]) element);
                    break;
                case 1:
                    addAny(element);
                    break;
                default:
                    super.addElement(methodName, element);
                    break;
            }
        }

        public Object clone() {
            return new PGPDataTypeSG2(this);
        }

        public ComplexDataObject cloneDeep() throws CloneNotSupportedException {
            final ComplexDataObject clone = new PGPDataTypeSG2(this);
            cloneDeep(clone);
            return clone;
        }

        protected void cloneDeep(ComplexDataObject _clone) throws CloneNotSupportedException {
            final PGPDataTypeSG2 clone = (PGPDataTypeSG2)_clone;
            // The key packet copy uses NATIVE_ELEMENTS[0], and the entry list passes "any"
            // literally, as in PGPDataTypeSG1.
            clone.pGPKeyPacket = (byte[]) Utils.cloneDeep(this.pGPKeyPacket, clone, PGPDataTypeSG2.NATIVE_ELEMENTS[0]);
            clone.any = (Object[])Utils.cloneDeep(this.any, clone, "any");
        }

        public boolean equals(Object to) {
            return super.equals(to);
        }

        /**
         * Returns the any elements, or an empty array if there are none
         */
        public Object[] getAny() {
            // Returns the live field when it is non-null, so the caller shares the array with this
            // object.
            if (null == any) {
                return new Object[0];
            }
            return any;
        }

        /**
         * Returns the index of the given object among the any elements, or -1 if it is not one of them
         * @param obj
         */
        public int getAnyIndex(Object obj) {
            // Uses identity comparison, so an equal but distinct object gives -1.
            if (null == any) return -1;
            for (int i = 0; i < any.length; ++i) {
                if (any[i] == obj) {
                    return i;
                }
            }
            return -1;
        }

        public Object getElement(final String name, final int index) {
            // The index applies only to "any". There, no entries throws
            // ArrayIndexOutOfBoundsException, and an index outside the range fails at the array
            // access.
            int pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
            java.lang.String methodName = name;
            if (pos < 0) {
                methodName = getSubstitute(name);
                pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, methodName);
            }
            switch (pos) {
                case 0:
                    return pGPKeyPacket;
                case 1:
                    if (null == any) {
                        throw new ArrayIndexOutOfBoundsException();
                    }
                    return any[index];
            }

            return super.getElement(methodName, index);
        }

        public int getElementCount(final String name) {
            if (null == name) throw new NullPointerException(toString() + " was asked to calculate elements without name");
            int pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
            String methodName = name;
            if (pos < 0) {
                methodName = getSubstitute(name);
                pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, methodName);
            }
            // The key packet counts 0 or 1. "any" counts its array length, or 0 when the array is
            // null.
            switch (pos) {
                case 0:
                    return null == pGPKeyPacket? 0: 1;
                case 1:
                    return null == any? 0: any.length;
            }
            return super.getElementCount(methodName);
        }

        public int getElementIndex(final String name, Object obj) {
            int pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, name);
            String methodName = name;
            if (pos < 0) {
                methodName = getSubstitute(name);
                pos = java.util.Arrays.binarySearch(NATIVE_ELEMENTS, methodName);
            }
            // The key packet matches only the same array instance, because a byte[] has identity
            // equals.
            switch (pos) {
                case 0:
                    return (null != pGPKeyPacket && pGPKeyPacket.equals(obj))? 0: -1;
                case 1:
                    return getAnyIndex(obj);
            }
            return super.getElementIndex(methodName, obj);
        }

        public byte[] getPGPKeyPacket() {
            return pGPKeyPacket;
        }

        public int getTotalElementCount() {
            // Adds 1 for a set key packet, the superclass count and the number of entries. For
            // example, with a packet and three entries the result is 1 + super + 3.
            int count = 0;
            count += (null == pGPKeyPacket? 0: 1);
            count += super.getTotalElementCount();
            count += null == any? 0: any.length;
            return count;
        }

        public int hashCode() {
            return super.hashCode();
        }

        /**
         * Remove one entry from the "any" elements
         */
        public void removeAny(final int index) {
            if (null == any) {
                throw new ArrayIndexOutOfBoundsException();
            }
            // With entries [x, y] and index 0, the first copy moves nothing and the second moves y
            // to slot 0, leaving [y].
            Object array[] = this.any;
            this.any = new Object[array.length-1];
            System.arraycopy(array, 0, this.any, 0, index);
            System.arraycopy(array, index+1, this.any, index, array.length-index-1);
            // A list emptied this way becomes null, not zero-length.
            if (this.any.length == 0) this.any = null;
        }

        public void removeElement(final String name, final int index) {
            final String methodName = unmakeSubstitution(name, index);
            // The key packet is cleared whatever the index is. "any" removes the entry at the
            // index through removeAny.
            switch (java.util.Arrays.binarySearch(NATIVE_ELEMENTS, methodName)) {
                case 0:
                    setPGPKeyPacket(null);
                    break;
                case 1:
                    removeAny(index);
                    break;
                default:
                    super.removeElement(methodName, index);
                    break;
            }
        }

        /**
         * Set all the any elements, dropping null values
         */
        public void setAny(Object[] any) {
            // Keeps the filtered array returned by Utils.clearNulls and links each
            // ComplexDataObject entry under "any".
            this.any = Utils.clearNulls(any);
            for (int i = 0; null != this.any && i < this.any.length; ++i) {
                if (this.any[i] instanceof ComplexDataObject)
                    ((ComplexDataObject)this.any[i]).setParent(this, "any");
            }
        }

        public void setElement(final String name, final int index, final Object element) {
            final String methodName = makeSubstitution(name, index);
            // For "any" a null element removes the indexed entry, and any other value overwrites
            // an existing slot. The list does not grow here, so new entries need addElement or
            // addAny.
            switch (java.util.Arrays.binarySearch(NATIVE_ELEMENTS, methodName)) {
                case 0:
                    setPGPKeyPacket((byte[]) element);
                    break;
                case 1:
                    if (null == any) {
                        throw new ArrayIndexOutOfBoundsException();
                    }
                    if (null == element) {
                        removeElement(methodName, index);
                    } else {
                        any[index] = element;
                        if (any[index] instanceof ComplexDataObject)
                            ((ComplexDataObject)any[index]).setParent(this, "any");
                    }
                    break;
                default:
                    super.setElement(methodName, index, element);
            }
        }

        /**
         * Stored as given, with no copy or parent link.
         */
        public void setPGPKeyPacket(byte[] p) {
            this.pGPKeyPacket = p;
        }

        private void writeObject(java.io.ObjectOutputStream os) throws java.io.IOException {
            // Writes the key packet and then the any array; readObject reads them back in this
            // order.
            os.writeObject(pGPKeyPacket);
            os.writeObject(any);
        }

        private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
            // Assigns the fields directly, without running setAny or setParent.
            pGPKeyPacket = (byte[]) in.readObject();
            any = (Object[]) in.readObject();
        }
    }

}
