/*
 * Declares the DigestMethod element, built with occurrence bounds 1 and 1 and typed by
 * DigestMethodTypeClass in XmldsigcoreschemaDataModel, and hands out one shared instance through
 * lazy double-checked initialization. The main method takes that instance, parses a file with the
 * model's source, prints the resulting object and then validates it. Class objects are looked up
 * by name once and cached in static fields.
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
 * The DigestMethod element declaration.
 */
public class DigestMethodElement extends Element {

   /**
    * An instance of this element.
    */
   private static DigestMethodElement instance;

   /**
    * Set only after init() has run; it is volatile and read outside the lock, so a thread seeing
    * true also sees the finished instance.
    */
   private static volatile boolean initialized = false;


   static Class classDigestMethodTypeClass;
   static Class classDigestMethodElement;


   /**
    * Create a new instance of this element.
    */
   public DigestMethodElement() {
      // Public construction runs init() at once, whereas getInstance() passes false and calls
      // init() itself inside the lock.
      this(true);
   }

   private DigestMethodElement(boolean init) {
      // The datatype class is resolved by name once and cached; if it cannot be found, loadClass
      // throws NoClassDefFoundError.
      super("DigestMethod", 1, 1, org.w3.x2000.x09.xmldsig.DigestMethodElement.classDigestMethodTypeClass == null ? (org.w3.x2000.x09.xmldsig.DigestMethodElement.classDigestMethodTypeClass = org.w3.x2000.x09.xmldsig.DigestMethodElement.loadClass("org.w3.x2000.x09.xmldsig.DigestMethodTypeClass")) : org.w3.x2000.x09.xmldsig.DigestMethodElement.classDigestMethodTypeClass, XmldsigcoreschemaDataModel.getInstance());
      if (init) {
        init();
      }
   }

   /**
    * Return the singleton instance of this class, creating and initialising it on first use.
    *
    * @return the singleton instance of this class.
    */
   public static Element getInstance() {
      if (!initialized) {

				Class localClass;
				if (classDigestMethodElement == null) {
					classDigestMethodElement = localClass = loadClass("org.w3.x2000.x09.xmldsig.DigestMethodElement");
				}
				else
					localClass = classDigestMethodElement;

				// Locking on this class's Class object lets only one first caller build the
				// instance; the null check inside stops a second build.
				synchronized (localClass) {
					if (instance == null) {
						instance = new DigestMethodElement(false);
						instance.init();
						// The flag is set last, so the unlocked check only skips the lock once the
						// instance is fully initialised.
						initialized = true;
					}
				}
			}
      return instance;
   }

      /**
    * Simple method which parses and validates a file against this element.
    *
    * @param args A single argument: the name of the file to read.
    */
   public static void main(String args[]) {
      if (args.length == 1) {
         Element theElement = getInstance();

      Appender appender = new ConsoleAppender(new SimpleLayout());
      theElement.getLog().addAppender(appender);
      // Level OFF silences the element's log for the run; the appender is removed again in the
      // finally block.
      theElement.getLog().setLevel(Level.OFF);

      try {
          System.out.println("Parsing... ");
          Source source = theElement.getModel().source();
          source.setInputStream(new FileInputStream(args[0]));
          ComplexDataObject root;
          try {
              root = source.readObject(theElement);
          } finally {
              source.getInputStream().close();
          }
          System.out.println(root.toString());

          /* Validate */
          System.out.println("Validating... ");
          ValidationManager vm = new ValidationManager();
          // Invalid content is reported by an exception, which the catch below prints.
          vm.validateByException(root);
          System.out.println("Finished");
      }
      catch (java.lang.Exception e) {
          e.printStackTrace();
      }
      finally {
          theElement.getLog().removeAppender(appender);
      }
      }
      else {
         System.out.println("Usage: java org.w3.x2000.x09.xmldsig.DigestMethodElement <filename>");
      }
   }



   private void init() {
   }


  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException e) {
      // The checked ClassNotFoundException becomes the cause of an Error, so the inline lookups in
      // field and constructor expressions need no throws clause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }


}
