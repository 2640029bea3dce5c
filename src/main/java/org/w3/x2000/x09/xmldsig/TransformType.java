/*
 * Holds one Transform entry of an XML signature data model: a repeating list of TransformTypeSG1
 * group objects plus an optional Algorithm attribute string. Both are reachable through typed
 * getters and setters and through name-based calls such as addElement, getElement and setAttr. The
 * name-based calls look the name up in the sorted NATIVE_ELEMENTS or NATIVE_ATTRIBUTES arrays and
 * fall back to the superclass when it is not found. Each child placed in the list gets this object
 * as parent under the name "TransformType-SG1". The nested TransformTypeSG1 holds an XPath string
 * and an "any" value, and both classes copy their own fields in deep clones and in custom
 * serialization.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.Utils;
import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.Element;

import java.util.Arrays;

public class TransformType
        extends biz.c24.io.api.data.ComplexDataObject {

    /**
     * Must stay sorted, because every lookup uses Arrays.binarySearch; with one entry, a match
     * yields 0 and any other name a negative number, which falls to the default branch.
     */
    private static final String[] NATIVE_ELEMENTS =
            {"TransformType-SG1"};


    /**
     * Null when the list is empty; the removal code never leaves a zero-length array here, and
     * every reader treats null as no entries.
     */
    private TransformTypeSG1[] transformTypeSG1;

    private static final String[] NATIVE_ATTRIBUTES =
            {"Algorithm"
    };


    private String algorithm;


    /**
     * Uses the null defining element declaration of the TransformTypeClass singleton, so the type
     * metadata is built on first use.
     */
    public TransformType() {
        this(
                TransformTypeClass.getInstance()
                        .getNullDefiningElementDecl());
    }


    public TransformType(
            Element definingElementDecl) {
        super(definingElementDecl);
    }


    public TransformType(
            Element definingElementDecl,
            ComplexDataType definingDataType) {
        super(definingElementDecl, definingDataType);
    }

    public TransformType(
            TransformType original
    ) {
        super(original);
    }


    public void addElement(
            String name,
            Object child) {

        // The name passes through makeSubstitution with index -1 before the lookup; a match
        // appends the child, which must be a TransformTypeSG1 or the cast throws
        // ClassCastException.
        name = makeSubstitution(name, -1);
        switch(Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
            case 0:
                addTransformTypeSG1((TransformTypeSG1) child);
                return;
            default:
                super.addElement(name, child);
                return;
        }
    }

    /**
    Add some TransformTypeSG1 onto the back of the list
    @param val the object to add
    */
    public void addTransformTypeSG1(TransformTypeSG1 val) {
        final TransformTypeSG1[] array;
        array = transformTypeSG1;

        // Grows by exactly one per call by copying the old array, so n adds copy O(n²) entries in
        // all; for example, null becomes length 1, and length 2 becomes length 3 with the new
        // value at index 2.
        transformTypeSG1 = new TransformTypeSG1[array == null ? 1 : array.length + 1];
        if(array != null){
            System.arraycopy(array, 0, transformTypeSG1, 0, array.length);
        }
        transformTypeSG1[transformTypeSG1.length - 1] = val;
        // Links the new entry back to this object; val must be non-null or this call throws
        // NullPointerException.
        transformTypeSG1[transformTypeSG1.length - 1].setParent(this, "TransformType-SG1");
    }


    public Object clone() {
        return new TransformType(this);
    }


    public ComplexDataObject cloneDeep() throws CloneNotSupportedException {
        // The copy constructor gives a shallow copy, then the protected overload replaces its
        // fields with deep copies.
        ComplexDataObject clone = new TransformType(this);
        cloneDeep(clone);
        return clone;
    }

    protected void cloneDeep(ComplexDataObject clone) throws CloneNotSupportedException {
        final TransformType target = (TransformType) clone;
        // Utils.cloneDeep receives the clone and the child name as well as the value, so the
        // copies are tied to the clone rather than to this object.
        target.transformTypeSG1 = (TransformTypeSG1[]) Utils.cloneDeep(this.transformTypeSG1, target, "TransformType-SG1");
        target.algorithm = (String) Utils.cloneDeep(this.algorithm, target, "Algorithm");

    }

    /**
    Creates an object of the required type.

    @return the newly created object which has been automatically added to the parent node.
    */
    public TransformTypeSG1 createTransformTypeSG1() {
        // Asks the declaration named "TransformType-SG1" for a fresh object, so the new child
        // carries the type set up in TransformTypeClass.init, then appends it.
        final TransformTypeSG1 comp = (TransformTypeSG1) getElementDecl("TransformType-SG1").createObject();
        addTransformTypeSG1(comp);
        return comp;
    }


    public boolean equals(
            Object obj) {
        return super.equals(obj);
    }

    /**
    Get Algorithm

    @return the field
     */
    public String getAlgorithm() {
        return algorithm;
    }

    public Object getAttr(String name) {
        switch(Arrays.binarySearch(NATIVE_ATTRIBUTES, name)) {
            case 0:
                return algorithm;
            default:
                return super.getAttr(name);
        }
    }

    public Object getElement(
            String name,
            int index) {

        // Tries the name as given first and resolves a substitute through getSubstitute only when
        // that fails; the index is used directly, so an index outside 0..count-1 throws
        // ArrayIndexOutOfBoundsException, as does any index on an empty list.
        int pos = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        if(pos < 0) {
            name = getSubstitute(name);
            pos = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        }

        switch(pos) {
            case 0:
                if(transformTypeSG1 == null) {
                    throw new ArrayIndexOutOfBoundsException();
                }
                return transformTypeSG1[index];
            default:
                return super.getElement(name, index);
        }
    }

    public int getElementCount(String name) {
        if (null == name) {
            // A null name is rejected up front with a message naming this object; for the native
            // name the result is the list length, or 0 when the field is null.
            throw new NullPointerException(this.toString() + " was asked to calculate elements without name");
        }
        int pos = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        if (pos < 0) {
            name = getSubstitute(name);
            pos = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        }

        switch (pos) {
            case 0:
                return
                        transformTypeSG1 == null ? 0 : transformTypeSG1.length;
            default:
                return super.getElementCount(name);
        }
    }

    public int getElementIndex(String name, Object element) {

        int pos = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        if(pos < 0) {
            name = getSubstitute(name);
            pos = Arrays.binarySearch(NATIVE_ELEMENTS, name);
        }

        switch(pos) {
            case 0:
                // Matching in getTransformTypeSG1Index is by identity (==), not equals, so an
                // equal but distinct object yields -1.
                return getTransformTypeSG1Index((TransformTypeSG1) element);
            default:
                return super.getElementIndex(name, element);
        }
    }

    public int getTotalAttrCount() {
        int result = 0;
        // Counts only the Algorithm attribute: 1 when set, 0 when null.
        result += algorithm == null ? 0 : 1;
        return result;
    }

    public int getTotalElementCount() {
        int result = 0;
        // Counts only the list entries and adds nothing from the superclass.
        result += transformTypeSG1 == null ? 0 :
                transformTypeSG1.length;
        return result;
    }


    /**
    Get TransformTypeSG1

    @return the array of transformTypeSG1[]
    */
    public TransformTypeSG1[] getTransformTypeSG1() {
        // Returns an empty array instead of null; otherwise it hands back the internal array
        // itself, so writing into the result changes this object.
        if(transformTypeSG1 == null){
            return new TransformTypeSG1[0];
        }else{
            return transformTypeSG1;
        }
    }

    /**
    Get the index of the given TransformTypeSG1. A -1 is returned if the object cannot be found.
    @param val the object to find the index of
    @return the index from 0 to array length-1<br>-1 if the object is not found
    */
    public int getTransformTypeSG1Index(TransformTypeSG1 val) {
        if(transformTypeSG1 == null) {
            return -1;
        }
        for(int i = 0; i < transformTypeSG1.length; i++) {
            if(transformTypeSG1[i] == val) {
                return i;
            }
        }
        return -1;
    }

    public int hashCode() {
        return super.hashCode();
    }

    public boolean isAttrPresent(String name) {
        switch(Arrays.binarySearch(NATIVE_ATTRIBUTES, name)) {
            case 0:
                return algorithm != null;
            default:
                return super.isAttrPresent(name);
        }
    }

    public void removeAttr(String name) {
        switch(Arrays.binarySearch(NATIVE_ATTRIBUTES, name)) {
            case 0:
                algorithm = null;
                return;
            default:
                super.removeAttr(name);
                return;
        }
    }

    public void removeElement(String name, int index) {
        // The name passes through unmakeSubstitution with the index before the lookup.
        name = unmakeSubstitution(name, index);
        switch(Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
            case 0:
                removeTransformTypeSG1(index);
                return;
            default:
                super.removeElement(name, index);
                return;
        }
    }

    /**
    Removes the transformTypeSG1  at the given index.
    @param i the index to remove it from.
    @throws ArrayIndexOutOfBoundsException - if the lower bounds have been violated or if there are no objects in the array or the array is null
    */
    public void removeTransformTypeSG1(int i) throws ArrayIndexOutOfBoundsException {
        // An empty list throws at once; a negative index or one at or past the end makes
        // System.arraycopy throw, since the new array is one shorter.
        if(transformTypeSG1 == null){
            throw new ArrayIndexOutOfBoundsException();
        }
        final TransformTypeSG1[] old = transformTypeSG1;

        // Example: length 3 and i = 1 give a length-2 array holding old[0] then old[2]; the first
        // copy takes the entries before i, and the second shifts those after i down by one.
        transformTypeSG1 = new TransformTypeSG1[old.length - 1];
        System.arraycopy(old, 0, transformTypeSG1, 0, i);
        System.arraycopy(old, i +1, transformTypeSG1, i, old.length - i - 1);
        // Restores the rule that an empty list is stored as null once the last entry is removed.
        if(transformTypeSG1.length == 0) {
            transformTypeSG1 = null;
        }
    }

    /**
    Locates the node whose id matches the Algorithm attribute.
    */
    public biz.c24.io.api.data.ComplexDataObject resolveAlgorithmLink() {
        // Passes the root, the Algorithm value and the ComplexDataObject class to
        // Utils.locateIdNode; the Class object is loaded on the first call and cached in the
        // static field below.
        return Utils.locateIdNode(getRoot(), getAlgorithm(), (classComplexDataObject == null ? (classComplexDataObject = loadClass("biz.c24.io.api.data.ComplexDataObject" )) : classComplexDataObject));
    }

    static Class classComplexDataObject;


    /**
    Set Algorithm

    @param val the data to set
     */
    public void setAlgorithm(
            String val) {
        algorithm = val;
    }

    public void setAttr(String name, Object value) {
        switch(Arrays.binarySearch(NATIVE_ATTRIBUTES, name)) {
            case 0:
                // For the Algorithm name the value must be a String or null, or the cast throws
                // ClassCastException.
                setAlgorithm((String) value);
                return;
            default:
                super.setAttr(name, value);
                return;
        }
    }

    public void setElement(
            String name,
            int index,
            Object child) {

        // For the list, a null child removes the entry at index instead of storing null, which
        // keeps null slots out of the array; a non-null child replaces the slot and is reparented.
        name = makeSubstitution(name, index);
        switch(Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
            case 0:
                if(transformTypeSG1 == null) {
                    throw new ArrayIndexOutOfBoundsException();
                }
                if (child == null) {
                    removeElement(name, index);
                } else {
                    transformTypeSG1[index] = (TransformTypeSG1) child;
                    transformTypeSG1[index].setParent(this, "TransformType-SG1");
                }
                return;
            default:
                super.setElement(name, index, child);
                return;
        }
    }

    /**
    Set the values of TransformTypeSG1

    @param val the array of values
    */
    public void setTransformTypeSG1(TransformTypeSG1[] val) {
        // Each entry of the array returned by Utils.clearNulls gets this object as parent; the
        // loop condition also tolerates a null result.
        transformTypeSG1 = (TransformTypeSG1[]) Utils.clearNulls(val);
        for(int i = 0; transformTypeSG1 != null && i < transformTypeSG1.length; i++) {
            transformTypeSG1[i].setParent(this, "TransformType-SG1");
        }
    }


    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // Writes only the two fields, in the order readObject reads them back; changing one order
        // without the other breaks deserialization.
        out.writeObject(this.transformTypeSG1);
        out.writeObject(this.algorithm);
    }


    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException{
        this.transformTypeSG1 = (TransformTypeSG1[]) in.readObject();
        this.algorithm = (String) in.readObject();
    }

    static Class loadClass(String name) {
        try {
            // Turns a missing class into a NoClassDefFoundError that keeps the
            // ClassNotFoundException as its cause, so callers need not handle a checked exception.
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

    /**
     * One entry of the list, holding an XPath string and an arbitrary "any" value, each addressed
     * by name at positions 0 and 1 of its own NATIVE_ELEMENTS.
     */
    public static class TransformTypeSG1 extends biz.c24.io.api.data.ComplexDataObject {

        /**
         * In String order uppercase "XPath" sorts before lowercase "any", so binarySearch gives 0
         * for "XPath" and 1 for "any", matching the switch cases below.
         */
        private static final String[] NATIVE_ELEMENTS =
                {"XPath"  // xsd:string
                , "any"  // Wildcard definition
        };


        private String xPath;

        private Object any;


        public TransformTypeSG1() {
            this(
                    TransformTypeClass.TransformTypeSG1Class.getInstance()
                            .getNullDefiningElementDecl());
        }


        public TransformTypeSG1(
                Element definingElementDecl) {
            super(definingElementDecl);
        }


        public TransformTypeSG1(
                Element definingElementDecl,
                ComplexDataType definingDataType) {
            super(definingElementDecl, definingDataType);
        }

        public TransformTypeSG1(
                TransformTypeSG1 original
        ) {
            super(original);
        }


        public void addElement(
                String name,
                Object child) {

            // Each native name holds at most one value, so adding replaces the current value
            // rather than appending.
            name = makeSubstitution(name, -1);
            switch(Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
                case 0:
                    setXPath((String) child);
                    return;
                case 1:
                    setAny(child);
                    return;
                default:
                    super.addElement(name, child);
                    return;
            }
        }


        public Object clone() {
            return new TransformTypeSG1(this);
        }


        public ComplexDataObject cloneDeep() throws CloneNotSupportedException {
            ComplexDataObject clone = new TransformTypeSG1(this);
            cloneDeep(clone);
            return clone;
        }

        protected void cloneDeep(ComplexDataObject clone) throws CloneNotSupportedException {
            final TransformTypeSG1 target = (TransformTypeSG1) clone;
            target.xPath = (String) Utils.cloneDeep(this.xPath, target, "XPath");
            target.any = Utils.cloneDeep(this.any, target, "any");

        }


        public boolean equals(
                Object obj) {
            return super.equals(obj);
        }

        /**
        Get any

        @return the field
         */
        public Object getAny() {
            return any;
        }

        public Object getElement(
                String name,
                int index) {

            // For native names the index is ignored, since each holds a single value.
            int pos = Arrays.binarySearch(NATIVE_ELEMENTS, name);
            if(pos < 0) {
                name = getSubstitute(name);
                pos = Arrays.binarySearch(NATIVE_ELEMENTS, name);
            }

            switch(pos) {
                case 0:
                    return xPath;
                case 1:
                    return any;
                default:
                    return super.getElement(name, index);
            }
        }

        public int getElementCount(String name) {
            if (null == name) {
                throw new NullPointerException(this.toString() + " was asked to calculate elements without name");
            }
            int pos = Arrays.binarySearch(NATIVE_ELEMENTS, name);
            if (pos < 0) {
                name = getSubstitute(name);
                pos = Arrays.binarySearch(NATIVE_ELEMENTS, name);
            }

            switch (pos) {
                case 0:
                    return
                            xPath == null ? 0 : 1;
                case 1:
                    return
                            any == null ? 0 : 1;
                default:
                    return super.getElementCount(name);
            }
        }

        public int getElementIndex(String name, Object element) {

            int pos = Arrays.binarySearch(NATIVE_ELEMENTS, name);
            if(pos < 0) {
                name = getSubstitute(name);
                pos = Arrays.binarySearch(NATIVE_ELEMENTS, name);
            }

            switch(pos) {
                case 0:
                    // Uses equals, unlike the identity check on the outer list, so an equal String
                    // matches; the result for native names is only 0 or -1.
                    return
                            xPath != null && xPath.equals(element) ? 0 :
                                    -1;
                case 1:
                    return
                            any != null && any.equals(element) ? 0 :
                                    -1;
                default:
                    return super.getElementIndex(name, element);
            }
        }

        public int getTotalElementCount() {
            int result = 0;
            result += xPath == null ? 0 : 1;
            // Unlike the outer class, this total also includes the superclass count.
            result += super.getTotalElementCount();
            result += any == null ? 0 : 1;
            return result;
        }


        /**
        Get XPath

        @return the field
         */
        public String getXPath() {
            return xPath;
        }

        public int hashCode() {
            return super.hashCode();
        }

        public void removeElement(String name, int index) {
            name = unmakeSubstitution(name, index);
            // Removing a native name clears that field whatever the index.
            switch(Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
                case 0:
                    setXPath(null);
                    return;
                case 1:
                    setAny(null);
                    return;
                default:
                    super.removeElement(name, index);
                    return;
            }
        }

        /**
        Set any

        @param val the data to set
         */
        public void setAny(
                Object val) {
            any = val;
            // Only ComplexDataObject values are reparented; Strings and other plain values are
            // stored as they are.
            if(any instanceof ComplexDataObject) {((ComplexDataObject) any).setParent(this, "any");}
        }

        public void setElement(
                String name,
                int index,
                Object child) {

            name = makeSubstitution(name, index);
            switch(Arrays.binarySearch(NATIVE_ELEMENTS, name)) {
                case 0:
                    setXPath((String) child);
                    return;
                case 1:
                    setAny(child);
                    return;
                default:
                    super.setElement(name, index, child);
                    return;
            }
        }

        /**
        Set XPath

        @param val the data to set
         */
        public void setXPath(
                String val) {
            xPath = val;
        }


        private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
            out.writeObject(this.xPath);
            out.writeObject(this.any);
        }


        private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException{
            // Reads back in the order writeObject wrote: xPath first, then any.
            this.xPath = (String) in.readObject();
            this.any = in.readObject();
        }

    }


}
