/*
 * Builds, on first use, one shared ComplexDataType describing TransformsType. It sets the type
 * name, the owning model, the object class it validates, a sequence content model and one
 * "Transform" element declaration. getInstance uses a volatile flag and a lock on the class object
 * so that init runs only once, and readResolve maps deserialized copies back to that shared
 * instance.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;

/**
 * Class definition for TransformsType
 *
 */
public class TransformsTypeClass extends ComplexDataType {

  protected static TransformsTypeClass instance;
  private static volatile boolean initialized = false;

  // Constructor
  protected TransformsTypeClass() {
  }

  /**
   * Obtain an instance of the Class definition.  If it doesn't
   * already exist, it creates it then returns it.
   *
   */
  public static DataType getInstance() {
    if (!initialized) {
      // The lock is this class's Class object, which is looked up by name and cached in a static
      // field on first use.
      synchronized (classTransformsTypeClass == null 
		    ? classTransformsTypeClass = classForName("org.w3.x2000.x09.xmldsig.TransformsTypeClass")
              : classTransformsTypeClass) {
        if (instance == null) {
          instance = new TransformsTypeClass();
          instance.init();
          // The volatile flag is set only after init finishes, so callers that skip the lock see a
          // fully set-up instance.
          initialized = true;
        }
      }
    }
    return instance;
  }

  /* (non-Javadoc)
   * @see biz.c24.io.api.data.DataType#init()
   */
  protected void init() {
    setName("TransformsType");
    setModel(XmldsigcoreschemaDataModel.getInstance());
    setValidObjectClass(classTransformsType == null
			? classTransformsType = classForName("org.w3.x2000.x09.xmldsig.TransformsType")
			: classTransformsType);

    setContentModel(ContentModelEnum.SEQUENCE);

    // TransformsType.createTransform finds this declaration by the name "Transform" to create its
    // children.
    addElementDecl(new Element("Transform", 1,-1, TransformElement.getInstance(), null));
  }

  static java.lang.Class classTransformsTypeClass;
  static java.lang.Class classTransformsType;

  private java.lang.Object readResolve(){
    return getInstance();
  }

  static java.lang.Class classForName(String name) {
    try {
      return java.lang.Class.forName(name);
    } catch (java.lang.ClassNotFoundException e) {
      // Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the cause,
      // so callers need no checked handling.
      throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
    }
  }


}
