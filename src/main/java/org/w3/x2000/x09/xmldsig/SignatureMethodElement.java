/*
 * Declares the SignatureMethod element within XmldsigcoreschemaDataModel, with minimum and maximum
 * occurrence of 1. Its type is SignatureMethodTypeClass, which is loaded reflectively by name.
 * getInstance lazily builds one shared instance, using double-checked locking on the class object
 * and a volatile flag. The debug main reads the single file argument against this element, prints
 * the parsed object and validates it.
 */
package org.w3.x2000.x09.xmldsig;

import biz.c24.io.api.data.ComplexDataObject;
import biz.c24.io.api.data.Element;
import biz.c24.io.api.data.ValidationManager;
import biz.c24.io.api.presentation.Source;

import java.io.FileInputStream;

import org.apache.log4j.Appender;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.SimpleLayout;

/**
 * <b>Description</b><br>
 * <table>
 * <tr><td><b>Native Namespace</b></td><td>http://www.w3.org/2000/09/xmldsig#</td></tr>
 * <tr><td><b>Native Name</b></td><td>SignatureMethod</td></tr>
 * <tr><td><b>Data Model</b></td><td>XmldsigcoreschemaDataModel</td></tr>
 * </table>
*/
public class SignatureMethodElement extends Element
{
   // Generated Cached Class Accessors
   static Class signatureMethodTypeClassCache;
   /**
    * Filled on first use by loadClass; this cache also serves as the lock object in getInstance.
    */
   static Class signatureMethodElementCache;
   
   private static SignatureMethodElement instance;
   /**
    * Volatile, so a thread that reads true also sees the instance and the init work done before
    * the flag was set.
    */
   private static volatile boolean initialized = false;

   public SignatureMethodElement()
   {
      this(true);
   }

   /**
    * The public constructor passes true and runs init at once; getInstance passes false and calls
    * init itself after assigning the field.
    */
   private SignatureMethodElement(boolean init)
   {
      // Native Constructor
      super("SignatureMethod", 1, 1, (signatureMethodTypeClassCache == null) ? signatureMethodTypeClassCache = loadClass("org.w3.x2000.x09.xmldsig.SignatureMethodTypeClass") : signatureMethodTypeClassCache, XmldsigcoreschemaDataModel.getInstance());
      if(init)
      {
         init();
      }
   }

   /**
      Accessor for default instance of the class.  Used by the model.
      @return the default instance of this class
   */
   public static Element getInstance()
   {
      if(!initialized)
      {
         synchronized((signatureMethodElementCache == null) ? signatureMethodElementCache = loadClass("org.w3.x2000.x09.xmldsig.SignatureMethodElement") : signatureMethodElementCache)
         {
            if(instance==null)
            {
               instance = new SignatureMethodElement(false);
               instance.init();
               // Set last, so the unsynchronized fast path returns only an instance whose init has
               // finished.
               initialized = true;
            }
         }
      }
      return instance;
   }

   /**
      Debugging main method for parse and validation check.  Used for debug only.
   */
   public static void main(String[] args)
   {
      if(args.length==1)
      {
         Element el = getInstance();

         // Attatch Log4J Appender
         Appender app = new ConsoleAppender(new SimpleLayout());
         el.getLog().addAppender(app);
         // Level OFF keeps this logger silent even though the console appender is attached.
         el.getLog().setLevel(Level.OFF);
         
         try
         {
            // Parse
            System.out.println("Parsing... ");
            Source src = el.getModel().source();
            src.setInputStream(new FileInputStream(args[0]));
            ComplexDataObject data;
            try
            {
               data = src.readObject(el);
            }
            finally
            {
               // Closing in finally releases the file even when readObject throws.
               src.getInputStream().close();
            }
            System.out.println(data.toString());

            // Validate
            System.out.println("Validating... ");
            ValidationManager manager = new ValidationManager();
            // Throws on the first validation failure, which the catch below prints, so Finished
            // appears only for valid input.
            manager.validateByException(data);
            System.out.println("Finished");
         }
         catch(Exception e)
         {
            e.printStackTrace();
         }
         finally
         {
            // Detatch Log4J Appender
            el.getLog().removeAppender(app);
         }
         return;
      }
      // Reached when there are zero arguments or more than one.
      System.out.println("Usage: java org.w3.x2000.x09.xmldsig.SignatureMethodElement <filename>");
   }

   private void init()
   {
   }
   
   // Generated Class Loader
   static Class loadClass(String name)
   {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         // Wraps the checked ClassNotFoundException in an Error with its cause, so the field
         // initialisers and constructors that call this need no throws clause.
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
