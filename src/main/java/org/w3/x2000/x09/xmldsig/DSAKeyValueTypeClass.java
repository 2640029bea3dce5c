package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;

/**
 * The datatype instance class.
 */
public class DSAKeyValueTypeClass extends ComplexDataType {

   /**
    * The singleton instance of this datatype.
    */
	 protected static DSAKeyValueTypeClass instance;

   /**
    * Set only after init() has finished, so a true value means the instance is complete. It is
    * read outside the lock and is volatile, so a thread that sees true also sees the built instance;
    * one that still sees false goes on to the synchronized check.
    */
   private static volatile boolean initialized = false;

   /**
    * Class handles cached lazily through loadClass. They are shared with the nested SG1 and SG2
    * classes, which read and fill the same fields.
    */
   static Class classDSAKeyValueTypeClass;
   static Class classDSAKeyValueType;
   static Class classDSAKeyValueTypeSG1Class;
   static Class classCryptoBinaryClass;
   static Class classDSAKeyValueTypeSG2Class;
	 static Class classDSAKeyValueTypeSG1;
	 static Class classDSAKeyValueTypeSG2;

   /**
    * Protected constructor to enforce the singleton nature of this class.
    */
   protected DSAKeyValueTypeClass() {
   }

   /**
    * Return the singleton instance of this class, creating and initialising it on first use.
    *
    * @return the singleton instance of this class.
    */
   public static DataType getInstance() {
      // Double-checked start: the flag skips the lock once set, and the null test inside the lock
      // makes sure only one instance is built even when two threads both see false.
      if (!initialized) {

				Class localClass;
				// Two threads may race here and both call loadClass. Both get the same Class
				// object, so they still lock on the same monitor.
				if (classDSAKeyValueTypeClass == null) {
					classDSAKeyValueTypeClass = localClass = loadClass("org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass");
				}
				else
					localClass = classDSAKeyValueTypeClass;

				// Locks on the Class object itself, which is the same monitor that a static
				// synchronized method of this class would use.
				synchronized (localClass) {
					if (instance == null) {
						instance = new DSAKeyValueTypeClass();
						// init() runs before initialized is set to true. If init() throws, the
						// flag stays false, but instance is already non-null, so later calls
						// return a half-built instance instead of retrying.
						instance.init();
						initialized = true;
					}
				}
			}
      return instance;
   }

   /**
    * Builds the schema shape as a sequence: an optional SG1 group, optional G, required Y,
    * optional J, then an optional SG2 group. The order of the addElementDecl calls is the element
    * order of the sequence.
    */
   protected void init() {
      setName("DSAKeyValueType");
      // Getting the model may itself reach back into this class's getInstance while the lock is
      // held. The same thread can enter the lock again, and the null check stops a second build.
      setModel(XmldsigcoreschemaDataModel.getInstance());

	setValidObjectClass(org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classDSAKeyValueType == null ? (org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classDSAKeyValueType = org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.loadClass("org.w3.x2000.x09.xmldsig.DSAKeyValueType")) : org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classDSAKeyValueType);


      setContentModel(ContentModelEnum.SEQUENCE);
			Element e = null;
			// Minimum 0 and maximum 1, so the whole SG1 group may be left out. setGroup below
			// marks this declaration as a group and not a single element.
			addElementDecl(e = new Element("DSAKeyValueType-SG1", 0, 1, org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classDSAKeyValueTypeSG1Class == null ? (org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classDSAKeyValueTypeSG1Class = org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.loadClass("org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass$DSAKeyValueTypeSG1Class")) : org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classDSAKeyValueTypeSG1Class, XmldsigcoreschemaDataModel.getInstance()));
			e.setGroup(true);
			addElementDecl(e = new Element("G", 0, 1, org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass == null ? (org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass = org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.loadClass("org.w3.x2000.x09.xmldsig.CryptoBinaryClass")) : org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass, XmldsigcoreschemaDataModel.getInstance()));
			// Y is the only required member at this level, with minimum and maximum both 1.
			addElementDecl(e = new Element("Y", 1, 1, org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass == null ? (org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass = org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.loadClass("org.w3.x2000.x09.xmldsig.CryptoBinaryClass")) : org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass, XmldsigcoreschemaDataModel.getInstance()));
			addElementDecl(e = new Element("J", 0, 1, org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass == null ? (org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass = org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.loadClass("org.w3.x2000.x09.xmldsig.CryptoBinaryClass")) : org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass, XmldsigcoreschemaDataModel.getInstance()));
			// e still refers to this SG2 declaration when setGroup is called on the next line.
			// Moving that call would mark the wrong declaration.
			addElementDecl(e = new Element("DSAKeyValueType-SG2", 0, 1, org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classDSAKeyValueTypeSG2Class == null ? (org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classDSAKeyValueTypeSG2Class = org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.loadClass("org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass$DSAKeyValueTypeSG2Class")) : org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classDSAKeyValueTypeSG2Class, XmldsigcoreschemaDataModel.getInstance()));
			e.setGroup(true);
	}

	/**
	 * Called by Java serialization on deserialized copies, so the shared singleton is used instead
	 * of the copy.
	 */
	private Object readResolve()
	{
	/* Replace the object read from the stream with the singleton.
	*
	*  This is required so that references to ComplexDataType objects are preserved in the
	*  object graph being read. Otherwise object equality between the object read from
	*  the stream and the singleton for the same type will fail.
	*/
		return getInstance();

	}


  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError and keeps the original as
   * its cause. Callers therefore need no throws clause, and a missing class fails as an Error.
   */
  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

	/**
	 * Local group type holding Seed and PgenCounter in sequence. Both are required within the
	 * group, but the group itself is optional where DSAKeyValueType declares it.
	 */
	public static class DSAKeyValueTypeSG2Class extends ComplexDataType {

   /**
    * The singleton instance of this datatype.
    */
	 protected static DSAKeyValueTypeSG2Class instance;

   /**
    * Each nested class has its own initialized flag and instance. Only the Class caches are shared
    * with the outer class.
    */
   private static volatile boolean initialized = false;

   

   /**
    * Protected constructor to enforce the singleton nature of this class.
    */
   protected DSAKeyValueTypeSG2Class() {
   }

   /**
    * Return the singleton instance of this class, creating and initialising it on first use.
    *
    * @return the singleton instance of this class.
    */
   public static DataType getInstance() {
      if (!initialized) {

				Class localClass;
				if (classDSAKeyValueTypeSG2Class == null) {
					classDSAKeyValueTypeSG2Class = localClass = loadClass("org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass$DSAKeyValueTypeSG2Class");
				}
				else
					localClass = classDSAKeyValueTypeSG2Class;

				// Locks on this nested class's own Class object, so it does not contend with the
				// outer type's initialisation.
				synchronized (localClass) {
					if (instance == null) {
						instance = new DSAKeyValueTypeSG2Class();
						instance.init();
						initialized = true;
					}
				}
			}
      return instance;
   }

   protected void init() {
      setName("DSAKeyValueTypeSG2");
      setModel(XmldsigcoreschemaDataModel.getInstance());

      // The original name keeps the hyphen from the schema, while setName uses a form without the
      // hyphen.
      setOriginalName("DSAKeyValueType-SG2");
      setDatabaseColumnName("DSAKeyValueType-SG2");
      // Marked local: this type is defined only inside DSAKeyValueType.
      setLocal(true);
			setValidObjectClass(org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classDSAKeyValueTypeSG2 == null ? (org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classDSAKeyValueTypeSG2 = org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.loadClass("org.w3.x2000.x09.xmldsig.DSAKeyValueType$DSAKeyValueTypeSG2")) : org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classDSAKeyValueTypeSG2);

			// Flags this type as an element group, so its members belong to the enclosing
			// sequence.
			setElementGroup(true);


      setContentModel(ContentModelEnum.SEQUENCE);
			addElementDecl(new Element("Seed", 1, 1, org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass == null ? (org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass = org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.loadClass("org.w3.x2000.x09.xmldsig.CryptoBinaryClass")) : org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass, XmldsigcoreschemaDataModel.getInstance()));
			addElementDecl(new Element("PgenCounter", 1, 1, org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass == null ? (org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass = org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.loadClass("org.w3.x2000.x09.xmldsig.CryptoBinaryClass")) : org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass, XmldsigcoreschemaDataModel.getInstance()));
	}

	private Object readResolve()
	{
	/* Replace the object read from the stream with the singleton.
	*
	*  This is required so that references to ComplexDataType objects are preserved in the
	*  object graph being read. Otherwise object equality between the object read from
	*  the stream and the singleton for the same type will fail.
	*/
		return getInstance();

	}




	}

	/**
	 * Local group type holding P and Q in sequence. Both are required if the group is present.
	 */
	public static class DSAKeyValueTypeSG1Class extends ComplexDataType {

   /**
    * The singleton instance of this datatype.
    */
	 protected static DSAKeyValueTypeSG1Class instance;

   private static volatile boolean initialized = false;

   

   /**
    * Protected constructor to enforce the singleton nature of this class.
    */
   protected DSAKeyValueTypeSG1Class() {
   }

   /**
    * Return the singleton instance of this class, creating and initialising it on first use.
    *
    * @return the singleton instance of this class.
    */
   public static DataType getInstance() {
      if (!initialized) {

				Class localClass;
				if (classDSAKeyValueTypeSG1Class == null) {
					classDSAKeyValueTypeSG1Class = localClass = loadClass("org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass$DSAKeyValueTypeSG1Class");
				}
				else
					localClass = classDSAKeyValueTypeSG1Class;

				synchronized (localClass) {
					if (instance == null) {
						instance = new DSAKeyValueTypeSG1Class();
						instance.init();
						initialized = true;
					}
				}
			}
      return instance;
   }

   protected void init() {
      setName("DSAKeyValueTypeSG1");
      setModel(XmldsigcoreschemaDataModel.getInstance());

      setOriginalName("DSAKeyValueType-SG1");
      setDatabaseColumnName("DSAKeyValueType-SG1");
      setLocal(true);
			// The valid object class is a nested class of DSAKeyValueType, not of this ...Class
			// type.
			setValidObjectClass(org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classDSAKeyValueTypeSG1 == null ? (org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classDSAKeyValueTypeSG1 = org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.loadClass("org.w3.x2000.x09.xmldsig.DSAKeyValueType$DSAKeyValueTypeSG1")) : org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classDSAKeyValueTypeSG1);

			setElementGroup(true);


      setContentModel(ContentModelEnum.SEQUENCE);
			addElementDecl(new Element("P", 1, 1, org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass == null ? (org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass = org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.loadClass("org.w3.x2000.x09.xmldsig.CryptoBinaryClass")) : org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass, XmldsigcoreschemaDataModel.getInstance()));
			addElementDecl(new Element("Q", 1, 1, org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass == null ? (org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass = org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.loadClass("org.w3.x2000.x09.xmldsig.CryptoBinaryClass")) : org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass.classCryptoBinaryClass, XmldsigcoreschemaDataModel.getInstance()));
	}

	private Object readResolve()
	{
	/* Replace the object read from the stream with the singleton.
	*
	*  This is required so that references to ComplexDataType objects are preserved in the
	*  object graph being read. Otherwise object equality between the object read from
	*  the stream and the singleton for the same type will fail.
	*/
		return getInstance();

	}




	}

}
