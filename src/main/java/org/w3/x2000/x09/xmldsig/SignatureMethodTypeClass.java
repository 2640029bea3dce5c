/*
 * Describes the SignatureMethodType schema type as one shared, lazily built instance. The type is
 * a mixed sequence with an optional HMACOutputLength element, an unbounded strict wildcard for
 * elements from other namespaces, and a required Algorithm attribute of anyURI type. getInstance
 * creates the instance under a lock on the class object and then runs init, which sets the name,
 * model, data class and declarations. readResolve makes deserialization hand back that same
 * instance.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.AnyElement;
import biz.c24.io.api.data.Attribute;
import biz.c24.io.api.data.ComplexDataType;
import biz.c24.io.api.data.ContentModelEnum;
import biz.c24.io.api.data.DataType;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.ProcessContentsEnum;

/**
 * <b>Description</b><br>
 * <table>
 * <tr><td><b>Native Namespace</b></td><td>http://www.w3.org/2000/09/xmldsig#</td></tr>
 * <tr><td><b>Native Name</b></td><td>SignatureMethodType</td></tr>
 * <tr><td><b>Type</b></td><td>SEQUENCE</td></tr>
 * <tr><td><b>Data Model</b></td><td>XmldsigcoreschemaDataModel</td></tr>
 * </table>
*/
public class SignatureMethodTypeClass extends ComplexDataType
{
   // Generated Cached Class Accessors
   static Class signatureMethodTypeClassCache;
   static Class signatureMethodTypeCache;
   static Class hMACOutputLengthTypeClassCache;
   static Class anyURIDataTypeCache;
   
   protected static SignatureMethodTypeClass instance;
   private static volatile boolean initialized = false;

   /**
    * Leaves the type empty; init must run before use, which getInstance does.
    */
   protected SignatureMethodTypeClass()
   {
      // Native Constructor
   }
   
   /**
      Accessor for default instance of the class.  Used by the model.
      @return the default instance of this class
   */
   public static DataType getInstance()
   {
      if(!initialized)
      {
         synchronized((signatureMethodTypeClassCache == null) ? signatureMethodTypeClassCache = loadClass("org.w3.x2000.x09.xmldsig.SignatureMethodTypeClass") : signatureMethodTypeClassCache)
         {
            if(instance==null)
            {
               instance = new SignatureMethodTypeClass();
               // Runs before initialized is set, so other threads never receive a type without
               // declarations.
               instance.init();
               initialized = true;
            }
         }
      }
      return instance;
   }

   protected void init()
   {
      setName("SignatureMethodType");
      setModel(XmldsigcoreschemaDataModel.getInstance());
      // Links this type to SignatureMethodType as the data object class it validates and creates.
      setValidObjectClass((signatureMethodTypeCache == null) ? signatureMethodTypeCache = loadClass("org.w3.x2000.x09.xmldsig.SignatureMethodType") : signatureMethodTypeCache);
      
      setMixed(true);
      setContentModel(ContentModelEnum.SEQUENCE);
      
      Element el = null;
      Attribute attr = null;

      // Occurrence 0 to 1, so the element is optional.
      el = new Element("HMACOutputLength", 0, 1, (hMACOutputLengthTypeClassCache == null) ? hMACOutputLengthTypeClassCache = loadClass("org.w3.x2000.x09.xmldsig.HMACOutputLengthTypeClass") : hMACOutputLengthTypeClassCache, XmldsigcoreschemaDataModel.getInstance());
      addElementDecl(el);

      // A maximum of -1 means unbounded, which matches the growing any array in
      // SignatureMethodType.
      el = new AnyElement(0, -1, XmldsigcoreschemaDataModel.getInstance());
      ((AnyElement)el).setProcessContents(ProcessContentsEnum.STRICT);
      ((AnyElement)el).addNamespace("##other");
      addElementDecl(el);

      // Occurrence 1 to 1, so Algorithm is required.
      attr = new Attribute("Algorithm", 1, 1, (anyURIDataTypeCache == null) ? anyURIDataTypeCache = loadClass("biz.c24.io.api.data.AnyURIDataType") : anyURIDataTypeCache, XmldsigcoreschemaDataModel.getInstance());
      addAttrDecl(attr);
   }
   
   private Object readResolve()
   {
      // Replaces a deserialized copy with the shared instance, so only one type object is ever in
      // use.
      return getInstance();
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
