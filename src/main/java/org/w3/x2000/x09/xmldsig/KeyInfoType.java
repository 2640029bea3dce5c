/*
 * Holds a key-information record as a tree of data objects. An outer object keeps an optional Id
 * attribute and an ordered, growable list of group entries. Each group entry holds up to eight
 * optional single-valued children: key name, key value, retrieval method, X509, PGP and SPKI data,
 * management data and an untyped any value. Name-based accessors for elements and attributes map a
 * name to a field by binary search over a sorted name table, handle matches locally and pass every
 * other name to the ComplexDataObject superclass. Typed setters and adders call setParent on a
 * structured non-null child, while deep cloning and Java serialization walk the same fields
 * explicitly.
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
 * Outer object holding an Id attribute plus a list of KeyInfoTypeSG1 entries, where a null array
 * stands for "no entries" and removing the last entry turns the array back into null.
 */
public class KeyInfoType extends ComplexDataObject {
    /**
     * Sorted table of the element names this class handles itself; the position doubles as the
     * switch case, so binarySearch returning 0 selects the group list and any negative result
     * falls through to the superclass.
     */
    private static final String[] NATIVE_ELEMENTS = new String[]{"KeyInfoType-SG1"};
    private KeyInfoType.KeyInfoTypeSG1[] keyInfoTypeSG1;
    /**
     * Same lookup scheme for attributes: only "Id" is handled here, and it is stored in id.
     */
    private static final String[] NATIVE_ATTRIBUTES = new String[]{"Id"};
    private String id;

    /**
     * Delegates to the element-declaration constructor, passing the declaration returned by
     * KeyInfoTypeClass.getInstance().getNullDefiningElementDecl().
     */
    public KeyInfoType() {
        this(KeyInfoTypeClass.getInstance().getNullDefiningElementDecl());
    }

    public KeyInfoType(Element definingElementDecl) {
        super(definingElementDecl);
    }

    public KeyInfoType(Element definingElementDecl, ComplexDataType type) {
        super(definingElementDecl, type);
    }

    /**
     * Copy constructor used by clone and cloneDeep; it only calls the superclass and assigns none
     * of this class's own fields itself, which cloneDeep fills in afterwards.
     */
    public KeyInfoType(KeyInfoType clone) {
        super(clone);
    }

    /**
     * The name passes through makeSubstitution with index -1 before lookup. A match appends value
     * to the list, and value must be a KeyInfoTypeSG1 or the cast throws ClassCastException.
     */
    public void addElement(String name, Object value) {
        name = this.makeSubstitution(name, -1);
        switch(Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
            case 0:
                this.addKeyInfoTypeSG1((KeyInfoType.KeyInfoTypeSG1)value);
                break;
            default:
                super.addElement(name, value);
        }

    }

    /**
     * Appends by copying into a new array one slot longer on each call. Example: with two entries,
     * an array of length 3 is built, entries 0 and 1 are copied, and value lands at index 2. Value
     * must be non-null because setParent is called on it.
     */
    public void addKeyInfoTypeSG1(KeyInfoType.KeyInfoTypeSG1 value) {
        KeyInfoType.KeyInfoTypeSG1[] temp = this.keyInfoTypeSG1;
        this.keyInfoTypeSG1 = new KeyInfoType.KeyInfoTypeSG1[temp == null?1:temp.length + 1];
        if(temp != null) {
            System.arraycopy(temp, 0, this.keyInfoTypeSG1, 0, temp.length);
        }

        this.keyInfoTypeSG1[this.keyInfoTypeSG1.length - 1] = value;
        value.setParent(this, "KeyInfoType-SG1");
    }

    public Object clone() {
        return new KeyInfoType(this);
    }

    /**
     * Makes a shallow copy through the copy constructor, then cloneDeep(obj) replaces its list and
     * id with results of Utils.cloneDeep, which receives the new object and each element name.
     */
    public ComplexDataObject cloneDeep() throws CloneNotSupportedException {
        ComplexDataObject obj = new KeyInfoType(this);
        this.cloneDeep(obj);
        return obj;
    }

    protected void cloneDeep(ComplexDataObject clone) throws CloneNotSupportedException {
        KeyInfoType obj = (KeyInfoType)clone;
        obj.keyInfoTypeSG1 = (KeyInfoType.KeyInfoTypeSG1[])Utils.cloneDeep(this.keyInfoTypeSG1, obj, "KeyInfoType-SG1");
        obj.id = (String)Utils.cloneDeep(this.id, obj, "Id");
    }

    /**
     * Builds a new entry from the element declaration registered under "KeyInfoType-SG1" and
     * appends it, so the caller gets back an entry already attached at the end of the list.
     */
    public KeyInfoType.KeyInfoTypeSG1 createKeyInfoTypeSG1() {
        KeyInfoType.KeyInfoTypeSG1 obj = (KeyInfoType.KeyInfoTypeSG1)this.getElementDecl("KeyInfoType-SG1").createObject();
        this.addKeyInfoTypeSG1(obj);
        return obj;
    }

    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * binarySearch returns 0 only for an exact "Id"; any other name gives a negative value and
     * goes to super.getAttr.
     */
    public Object getAttr(String name) {
        switch(Arrays.binarySearch(NATIVE_ATTRIBUTES, name)) {
            case 0:
                return this.id;
            default:
                return super.getAttr(name);
        }
    }

    /**
     * Tries the exact name first, and only on a miss replaces it with getSubstitute and searches
     * again; a name that still misses is passed to super.getElement.
     */
    public Object getElement(String name, int index) {
        int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        if(i < 0) {
            name = this.getSubstitute(name);
            i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        }

        switch(i) {
            case 0:
                // With no entries every index is out of range, so the same
                // ArrayIndexOutOfBoundsException that an index past the end raises is thrown
                // explicitly.
                if(this.keyInfoTypeSG1 == null) {
                    throw new ArrayIndexOutOfBoundsException();
                }

                return this.keyInfoTypeSG1[index];
            default:
                return super.getElement(name, index);
        }
    }

    /**
     * A null name is rejected up front with a message, because binarySearch would otherwise fail
     * when String.compareTo meets the null key.
     */
    public int getElementCount(String name) {
        if(null == name) {
            throw new NullPointerException(this.toString() + " was asked to calculate elements without name");
        } else {
            int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
            if(i < 0) {
                name = this.getSubstitute(name);
                i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
            }

            switch(i) {
                case 0:
                    // Reports 0 for the null array, for example after the last entry was removed,
                    // and the array length otherwise.
                    return this.keyInfoTypeSG1 == null?0:this.keyInfoTypeSG1.length;
                default:
                    return super.getElementCount(name);
            }
        }
    }

    /**
     * Locates the element by reference identity through getKeyInfoTypeSG1Index, so an equal but
     * distinct entry yields -1.
     */
    public int getElementIndex(String name, Object element) {
        int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        if(i < 0) {
            name = this.getSubstitute(name);
            i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        }

        switch(i) {
            case 0:
                return this.getKeyInfoTypeSG1Index((KeyInfoType.KeyInfoTypeSG1)element);
            default:
                return super.getElementIndex(name, element);
        }
    }

    public String getId() {
        return this.id;
    }

    /**
     * Never returns null: with no entries a fresh empty array comes back. Otherwise the internal
     * array itself is returned, so writes into it change this object without any setParent call.
     */
    public KeyInfoType.KeyInfoTypeSG1[] getKeyInfoTypeSG1() {
        return this.keyInfoTypeSG1 == null?new KeyInfoType.KeyInfoTypeSG1[0]:this.keyInfoTypeSG1;
    }

    /**
     * Linear scan comparing with ==, returning the first matching position, or -1 when the value
     * is absent or the list is null.
     */
    public int getKeyInfoTypeSG1Index(KeyInfoType.KeyInfoTypeSG1 value) {
        if(this.keyInfoTypeSG1 == null) {
            return -1;
        } else {
            for(int i = 0; i < this.keyInfoTypeSG1.length; ++i) {
                if(this.keyInfoTypeSG1[i] == value) {
                    return i;
                }
            }

            return -1;
        }
    }

    /**
     * Counts only id: 0 when it is unset and 1 when it is set.
     */
    public int getTotalAttrCount() {
        int count = 0;
        count += this.id == null?0:1;
        return count;
    }

    /**
     * Counts only the group entries: 0 for the null array, and its length otherwise.
     */
    public int getTotalElementCount() {
        int count = 0;
        count += this.keyInfoTypeSG1 == null?0:this.keyInfoTypeSG1.length;
        return count;
    }

    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Id is present exactly when id is non-null; removeAttr clears it back to null.
     */
    public boolean isAttrPresent(String name) {
        switch(Arrays.binarySearch(NATIVE_ATTRIBUTES, name)) {
            case 0:
                return this.id != null;
            default:
                return super.isAttrPresent(name);
        }
    }

    public void removeAttr(String name) {
        switch(Arrays.binarySearch(NATIVE_ATTRIBUTES, name)) {
            case 0:
                this.id = null;
                break;
            default:
                super.removeAttr(name);
        }

    }

    /**
     * The name passes through unmakeSubstitution with the index before lookup, and a match removes
     * the entry at that index from the list.
     */
    public void removeElement(String name, int index) {
        name = this.unmakeSubstitution(name, index);
        switch(Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
            case 0:
                this.removeKeyInfoTypeSG1(index);
                break;
            default:
                super.removeElement(name, index);
        }

    }

    /**
     * Rebuilds the array one slot shorter around the removed position. Example: entries [a, b, c]
     * with index 1 copy a into slot 0 and c into slot 1, giving [a, c]. An index outside
     * 0..length-1 makes one of the arraycopy calls throw IndexOutOfBoundsException.
     */
    public void removeKeyInfoTypeSG1(int index) {
        if(this.keyInfoTypeSG1 == null) {
            throw new ArrayIndexOutOfBoundsException();
        } else {
            KeyInfoType.KeyInfoTypeSG1[] temp = this.keyInfoTypeSG1;
            this.keyInfoTypeSG1 = new KeyInfoType.KeyInfoTypeSG1[temp.length - 1];
            System.arraycopy(temp, 0, this.keyInfoTypeSG1, 0, index);
            System.arraycopy(temp, index + 1, this.keyInfoTypeSG1, index, temp.length - index - 1);
            // Resets the field to null when the last entry goes, so null stays the single "no
            // entries" state that the checks elsewhere test for.
            if(this.keyInfoTypeSG1.length == 0) {
                this.keyInfoTypeSG1 = null;
            }

        }
    }

    /**
     * Id values must be Strings; the cast throws ClassCastException for any other type.
     */
    public void setAttr(String name, Object value) {
        switch(Arrays.binarySearch(NATIVE_ATTRIBUTES, name)) {
            case 0:
                this.setId((String)value);
                break;
            default:
                super.setAttr(name, value);
        }

    }

    /**
     * Replaces an existing entry in place and never grows the list, so the list must already exist
     * and index must fall within it.
     */
    public void setElement(String name, int index, Object value) {
        name = this.makeSubstitution(name, index);
        switch(Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
            case 0:
                if(this.keyInfoTypeSG1 == null) {
                    throw new ArrayIndexOutOfBoundsException();
                }

                // A null value means delete: the entry at index is removed and the list shrinks by
                // one, instead of keeping a null slot.
                if(value == null) {
                    this.removeElement(name, index);
                } else {
                    // The replacement is parented under the same element name that appended
                    // entries use.
                    this.keyInfoTypeSG1[index] = (KeyInfoType.KeyInfoTypeSG1)value;
                    this.keyInfoTypeSG1[index].setParent(this, "KeyInfoType-SG1");
                }
                break;
            default:
                super.setElement(name, index, value);
        }

    }

    public void setId(String value) {
        this.id = value;
    }

    /**
     * Replaces the whole list with the array returned by Utils.clearNulls, then parents each
     * entry; the loop rechecks for null, so a null result simply leaves no entries.
     */
    public void setKeyInfoTypeSG1(KeyInfoType.KeyInfoTypeSG1[] value) {
        this.keyInfoTypeSG1 = (KeyInfoType.KeyInfoTypeSG1[])Utils.clearNulls(value);

        for(int i = 0; this.keyInfoTypeSG1 != null && i < this.keyInfoTypeSG1.length; ++i) {
            this.keyInfoTypeSG1[i].setParent(this, "KeyInfoType-SG1");
        }

    }

    /**
     * Custom serialization writes only the list and then id; readObject must read them back in
     * this same order and with matching types.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(this.keyInfoTypeSG1);
        out.writeObject(this.id);
    }

    /**
     * Restores the fields in write order by direct assignment, without any setParent calls on the
     * entries.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        this.keyInfoTypeSG1 = (KeyInfoType.KeyInfoTypeSG1[])in.readObject();
        this.id = (String)in.readObject();
    }

    /**
     * Group entry whose eight children are each single-valued, so counts are 0 or 1, the local
     * cases ignore the index argument, and adding to an occupied slot overwrites it.
     */
    public static class KeyInfoTypeSG1 extends ComplexDataObject {
        /**
         * Sorted by String.compareTo, which puts uppercase before lowercase, so "any" sorts last
         * at position 7. The switch cases below depend on this exact order; for example, "PGPData"
         * is found at 3 and routed to pGPData.
         */
        private static final String[] NATIVE_ELEMENTS = new String[]{"KeyName", "KeyValue", "MgmtData", "PGPData", "RetrievalMethod", "SPKIData", "X509Data", "any"};
        private String keyName;
        private KeyValueType keyValue;
        private RetrievalMethodType retrievalMethod;
        private X509DataType x509Data;
        private PGPDataType pGPData;
        private SPKIDataType sPKIData;
        private String mgmtData;
        /**
         * Holds an arbitrary value for the "any" element; it is parented only when it is a
         * ComplexDataObject.
         */
        private Object any;

        /**
         * Same null-declaration default as the outer class, taken from
         * KeyInfoTypeClass.KeyInfoTypeSG1Class.
         */
        public KeyInfoTypeSG1() {
            this(KeyInfoTypeClass.KeyInfoTypeSG1Class.getInstance().getNullDefiningElementDecl());
        }

        public KeyInfoTypeSG1(Element definingElementDecl) {
            super(definingElementDecl);
        }

        public KeyInfoTypeSG1(Element definingElementDecl, ComplexDataType type) {
            super(definingElementDecl, type);
        }

        public KeyInfoTypeSG1(KeyInfoType.KeyInfoTypeSG1 clone) {
            super(clone);
        }

        /**
         * Adding behaves like setting, because each name maps to a setter; a second add of
         * "KeyName" replaces the first value.
         */
        public void addElement(String name, Object value) {
            name = this.makeSubstitution(name, -1);
            switch(Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
                case 0:
                    this.setKeyName((String)value);
                    break;
                case 1:
                    this.setKeyValue((KeyValueType)value);
                    break;
                case 2:
                    this.setMgmtData((String)value);
                    break;
                case 3:
                    this.setPGPData((PGPDataType)value);
                    break;
                case 4:
                    this.setRetrievalMethod((RetrievalMethodType)value);
                    break;
                case 5:
                    this.setSPKIData((SPKIDataType)value);
                    break;
                case 6:
                    this.setX509Data((X509DataType)value);
                    break;
                case 7:
                    this.setAny(value);
                    break;
                default:
                    super.addElement(name, value);
            }

        }

        public Object clone() {
            return new KeyInfoType.KeyInfoTypeSG1(this);
        }

        public ComplexDataObject cloneDeep() throws CloneNotSupportedException {
            ComplexDataObject obj = new KeyInfoType.KeyInfoTypeSG1(this);
            this.cloneDeep(obj);
            return obj;
        }

        /**
         * Deep-copies all eight fields into the object made by the copy constructor, passing the
         * new object and each element's name to Utils.cloneDeep.
         */
        protected void cloneDeep(ComplexDataObject clone) throws CloneNotSupportedException {
            KeyInfoType.KeyInfoTypeSG1 obj = (KeyInfoType.KeyInfoTypeSG1)clone;
            obj.keyName = (String)Utils.cloneDeep(this.keyName, obj, "KeyName");
            obj.keyValue = (KeyValueType)Utils.cloneDeep(this.keyValue, obj, "KeyValue");
            obj.retrievalMethod = (RetrievalMethodType)Utils.cloneDeep(this.retrievalMethod, obj, "RetrievalMethod");
            obj.x509Data = (X509DataType)Utils.cloneDeep(this.x509Data, obj, "X509Data");
            obj.pGPData = (PGPDataType)Utils.cloneDeep(this.pGPData, obj, "PGPData");
            obj.sPKIData = (SPKIDataType)Utils.cloneDeep(this.sPKIData, obj, "SPKIData");
            obj.mgmtData = (String)Utils.cloneDeep(this.mgmtData, obj, "MgmtData");
            obj.any = Utils.cloneDeep(this.any, obj, "any");
        }

        /**
         * Each create method builds a child from the element declaration of that name and stores
         * it through its setter, which replaces any previous child and sets the parent.
         */
        public KeyValueType createKeyValue() {
            KeyValueType obj = (KeyValueType)this.getElementDecl("KeyValue").createObject();
            this.setKeyValue(obj);
            return obj;
        }

        public PGPDataType createPGPData() {
            PGPDataType obj = (PGPDataType)this.getElementDecl("PGPData").createObject();
            this.setPGPData(obj);
            return obj;
        }

        public RetrievalMethodType createRetrievalMethod() {
            RetrievalMethodType obj = (RetrievalMethodType)this.getElementDecl("RetrievalMethod").createObject();
            this.setRetrievalMethod(obj);
            return obj;
        }

        public SPKIDataType createSPKIData() {
            SPKIDataType obj = (SPKIDataType)this.getElementDecl("SPKIData").createObject();
            this.setSPKIData(obj);
            return obj;
        }

        public X509DataType createX509Data() {
            X509DataType obj = (X509DataType)this.getElementDecl("X509Data").createObject();
            this.setX509Data(obj);
            return obj;
        }

        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        public Object getAny() {
            return this.any;
        }

        /**
         * For the eight local names the index is not checked; the single field's value is
         * returned, possibly null.
         */
        public Object getElement(String name, int index) {
            int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
            if(i < 0) {
                name = this.getSubstitute(name);
                i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
            }

            switch(i) {
                case 0:
                    return this.keyName;
                case 1:
                    return this.keyValue;
                case 2:
                    return this.mgmtData;
                case 3:
                    return this.pGPData;
                case 4:
                    return this.retrievalMethod;
                case 5:
                    return this.sPKIData;
                case 6:
                    return this.x509Data;
                case 7:
                    return this.any;
                default:
                    return super.getElement(name, index);
            }
        }

        /**
         * A null name is rejected before binarySearch, and each local case reports presence as 0
         * or 1.
         */
        public int getElementCount(String name) {
            if(null == name) {
                throw new NullPointerException(this.toString() + " was asked to calculate elements without name");
            } else {
                int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
                if(i < 0) {
                    name = this.getSubstitute(name);
                    i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
                }

                switch(i) {
                    case 0:
                        return this.keyName == null?0:1;
                    case 1:
                        return this.keyValue == null?0:1;
                    case 2:
                        return this.mgmtData == null?0:1;
                    case 3:
                        return this.pGPData == null?0:1;
                    case 4:
                        return this.retrievalMethod == null?0:1;
                    case 5:
                        return this.sPKIData == null?0:1;
                    case 6:
                        return this.x509Data == null?0:1;
                    case 7:
                        return this.any == null?0:1;
                    default:
                        return super.getElementCount(name);
                }
            }
        }

        /**
         * Unlike the outer list, matching here uses equals. It returns 0 when the stored child
         * equals element, and -1 otherwise, including when the slot is empty.
         */
        public int getElementIndex(String name, Object element) {
            int i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
            if(i < 0) {
                name = this.getSubstitute(name);
                i = Arrays.binarySearch(NATIVE_ELEMENTS, name);
            }

            switch(i) {
                case 0:
                    return this.keyName != null && this.keyName.equals(element)?0:-1;
                case 1:
                    return this.keyValue != null && this.keyValue.equals(element)?0:-1;
                case 2:
                    return this.mgmtData != null && this.mgmtData.equals(element)?0:-1;
                case 3:
                    return this.pGPData != null && this.pGPData.equals(element)?0:-1;
                case 4:
                    return this.retrievalMethod != null && this.retrievalMethod.equals(element)?0:-1;
                case 5:
                    return this.sPKIData != null && this.sPKIData.equals(element)?0:-1;
                case 6:
                    return this.x509Data != null && this.x509Data.equals(element)?0:-1;
                case 7:
                    return this.any != null && this.any.equals(element)?0:-1;
                default:
                    return super.getElementIndex(name, element);
            }
        }

        public String getKeyName() {
            return this.keyName;
        }

        public KeyValueType getKeyValue() {
            return this.keyValue;
        }

        public String getMgmtData() {
            return this.mgmtData;
        }

        public PGPDataType getPGPData() {
            return this.pGPData;
        }

        public RetrievalMethodType getRetrievalMethod() {
            return this.retrievalMethod;
        }

        public SPKIDataType getSPKIData() {
            return this.sPKIData;
        }

        /**
         * Sums 0 or 1 for each of the eight local fields and adds super.getTotalElementCount().
         * Example: with only key name and X509 data set and super reporting 0, the result is 2.
         */
        public int getTotalElementCount() {
            int count = 0;
            count += this.keyName == null?0:1;
            count += this.keyValue == null?0:1;
            count += this.retrievalMethod == null?0:1;
            count += this.x509Data == null?0:1;
            count += this.pGPData == null?0:1;
            count += this.sPKIData == null?0:1;
            count += this.mgmtData == null?0:1;
            count += super.getTotalElementCount();
            count += this.any == null?0:1;
            return count;
        }

        public X509DataType getX509Data() {
            return this.x509Data;
        }

        public int hashCode() {
            return super.hashCode();
        }

        /**
         * Removing any local name clears that field to null through its setter; the index matters
         * only to unmakeSubstitution and super.removeElement.
         */
        public void removeElement(String name, int index) {
            name = this.unmakeSubstitution(name, index);
            switch(Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
                case 0:
                    this.setKeyName(null);
                    break;
                case 1:
                    this.setKeyValue(null);
                    break;
                case 2:
                    this.setMgmtData(null);
                    break;
                case 3:
                    this.setPGPData(null);
                    break;
                case 4:
                    this.setRetrievalMethod(null);
                    break;
                case 5:
                    this.setSPKIData(null);
                    break;
                case 6:
                    this.setX509Data(null);
                    break;
                case 7:
                    this.setAny(null);
                    break;
                default:
                    super.removeElement(name, index);
            }

        }

        /**
         * Strings and other plain values are stored without a parent link, and null just clears
         * the slot because instanceof is false for null.
         */
        public void setAny(Object value) {
            this.any = value;
            if(this.any instanceof ComplexDataObject) {
                ((ComplexDataObject)this.any).setParent(this, "any");
            }

        }

        /**
         * Local names go through the typed setters, so the value's class must match the field or a
         * ClassCastException is thrown; a null value clears the field.
         */
        public void setElement(String name, int index, Object value) {
            name = this.makeSubstitution(name, index);
            switch(Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
                case 0:
                    this.setKeyName((String)value);
                    break;
                case 1:
                    this.setKeyValue((KeyValueType)value);
                    break;
                case 2:
                    this.setMgmtData((String)value);
                    break;
                case 3:
                    this.setPGPData((PGPDataType)value);
                    break;
                case 4:
                    this.setRetrievalMethod((RetrievalMethodType)value);
                    break;
                case 5:
                    this.setSPKIData((SPKIDataType)value);
                    break;
                case 6:
                    this.setX509Data((X509DataType)value);
                    break;
                case 7:
                    this.setAny(value);
                    break;
                default:
                    super.setElement(name, index, value);
            }

        }

        public void setKeyName(String value) {
            this.keyName = value;
        }

        /**
         * Each typed setter stores the value and, when it is non-null, points the child back at
         * this entry under its element name. Passing null empties the slot and leaves the previous
         * child unmodified.
         */
        public void setKeyValue(KeyValueType value) {
            this.keyValue = value;
            if(this.keyValue != null) {
                this.keyValue.setParent(this, "KeyValue");
            }

        }

        public void setMgmtData(String value) {
            this.mgmtData = value;
        }

        public void setPGPData(PGPDataType value) {
            this.pGPData = value;
            if(this.pGPData != null) {
                this.pGPData.setParent(this, "PGPData");
            }

        }

        public void setRetrievalMethod(RetrievalMethodType value) {
            this.retrievalMethod = value;
            if(this.retrievalMethod != null) {
                this.retrievalMethod.setParent(this, "RetrievalMethod");
            }

        }

        public void setSPKIData(SPKIDataType value) {
            this.sPKIData = value;
            if(this.sPKIData != null) {
                this.sPKIData.setParent(this, "SPKIData");
            }

        }

        public void setX509Data(X509DataType value) {
            this.x509Data = value;
            if(this.x509Data != null) {
                this.x509Data.setParent(this, "X509Data");
            }

        }

        /**
         * Writes all eight fields in a fixed order that readObject mirrors one for one; a new
         * field must be added at the same position in both methods.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.writeObject(this.keyName);
            out.writeObject(this.keyValue);
            out.writeObject(this.retrievalMethod);
            out.writeObject(this.x509Data);
            out.writeObject(this.pGPData);
            out.writeObject(this.sPKIData);
            out.writeObject(this.mgmtData);
            out.writeObject(this.any);
        }

        /**
         * Restores the fields in write order by direct assignment, so no parent links are set
         * here.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            this.keyName = (String)in.readObject();
            this.keyValue = (KeyValueType)in.readObject();
            this.retrievalMethod = (RetrievalMethodType)in.readObject();
            this.x509Data = (X509DataType)in.readObject();
            this.pGPData = (PGPDataType)in.readObject();
            this.sPKIData = (SPKIDataType)in.readObject();
            this.mgmtData = (String)in.readObject();
            this.any = in.readObject();
        }
    }
}
