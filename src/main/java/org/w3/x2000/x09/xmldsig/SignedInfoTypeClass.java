/*
 * Defines the SignedInfoType data type once for the whole program: its name, its data model, the
 * SignedInfoType class used for its values, a sequence content model of three child element
 * declarations and an optional Id attribute. getInstance creates and initialises the single
 * instance under a lock. readResolve makes deserialization hand back that same instance.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.Attribute;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;

public class SignedInfoTypeClass extends ComplexDataType {
    protected SignedInfoTypeClass() {
    }

    public static DataType getInstance() {
        if (!SignedInfoTypeClass.initialized) {
            // Double-checked creation: the volatile flag lets later callers skip the lock, and the
            // null check inside stops a thread that waited on the lock from building a second
            // instance.
            synchronized ((SignedInfoTypeClass.signedInfoTypeClassClass == null) ?
                          SignedInfoTypeClass.signedInfoTypeClassClass =
                              SignedInfoTypeClass.classForName("org.w3.x2000.x09.xmldsig.SignedInfoTypeClass") :
                          SignedInfoTypeClass.signedInfoTypeClassClass) {
                if (null == SignedInfoTypeClass.instance) {
                    SignedInfoTypeClass.instance = new SignedInfoTypeClass();
                    SignedInfoTypeClass.instance.init();
                    // Set only after init finishes, so no caller on the unlocked path sees a
                    // half-built type.
                    SignedInfoTypeClass.initialized = true;
                }
            }
        }

        return SignedInfoTypeClass.instance;
    }

    protected void init() {
        this.setName("SignedInfoType");
        this.setModel(XmldsigcoreschemaDataModel.getInstance());
        this.setValidObjectClass((SignedInfoTypeClass.signedInfoTypeClass == null) ?
                                 SignedInfoTypeClass.signedInfoTypeClass =
                                         SignedInfoTypeClass.classForName("org.w3.x2000.x09.xmldsig.SignedInfoType") :
                                 SignedInfoTypeClass.signedInfoTypeClass);
        // With a sequence model the declarations are added in the order the children must appear:
        // CanonicalizationMethod, SignatureMethod, then Reference.
        this.setContentModel(ContentModelEnum.SEQUENCE);

        this.addElementDecl(new Element("CanonicalizationMethod", 1, 1,
                                        CanonicalizationMethodElement.getInstance(), null));
        this.addElementDecl(new Element("SignatureMethod", 1, 1,
                                        SignatureMethodElement.getInstance(), null));
        this.addElementDecl(new Element("Reference", 1, -1,
                                        ReferenceElement.getInstance(), null));

        // Id is declared with bounds 0 and 1 and the IDDataType class, which is loaded by name and
        // cached like the other class lookups.
        this.addAttrDecl(new Attribute("Id", 0, 1,
                                       (SignedInfoTypeClass.idDataTypeClass == null) ?
                                       SignedInfoTypeClass.idDataTypeClass =
                                           SignedInfoTypeClass.classForName("biz.c24.io.api.data.IDDataType") :
                                       SignedInfoTypeClass.idDataTypeClass,
                                       XmldsigcoreschemaDataModel.getInstance()));
    }

    private Object readResolve() {
        // Replaces any deserialized copy with the shared instance, so only one instance of the
        // type exists.
        return SignedInfoTypeClass.getInstance();
    } /* readResolve() */

    // Loads a class by name, turning a missing class into a NoClassDefFoundError
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (final ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    private static volatile boolean initialized;

    protected static org.w3.x2000.x09.xmldsig.SignedInfoTypeClass instance;

    static Class signedInfoTypeClass;

    static Class signedInfoTypeClassClass;

    static Class idDataTypeClass;
} /* SignedInfoTypeClass */
