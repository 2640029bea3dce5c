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
 * Element definition for X509Data
 *
 */
public class X509DataElement extends Element {

  // Instance
  private static X509DataElement instance;
  private static volatile boolean initialized = false;

  /**
   * Construct a new Element instance
   */
  public X509DataElement() {
    // Public construction runs the second initialization phase at once; getInstance defers it
    // until the shared field is set.
    this(true);
  }

  /**
   * Construct a new Element, optionally performing second phase initialisation
   */
  private X509DataElement(boolean init) {
    // Invoke super constructor
    super("X509Data", 1,1, (classX509DataTypeClass == null ? classX509DataTypeClass = classForName("org.w3.x2000.x09.xmldsig.X509DataTypeClass") : classX509DataTypeClass), XmldsigcoreschemaDataModel.getInstance());

    // Are we running any second phase initializations?
    if (init) {
      init();
    }
  }

  /**
   * Obtain a reference to a (shared) instance of X509DataElement. 
   *
   */
  public static Element getInstance() {
    if (!initialized) {
      synchronized (classX509DataElement == null ? classX509DataElement = classForName("org.w3.x2000.x09.xmldsig.X509DataElement") : classX509DataElement) {
        if (instance == null) {
          // Built with init deferred, then initialized under the lock before the flag is set, so
          // other threads never see a half-initialized shared element.
          instance = new X509DataElement(false);
          instance.init();
          initialized = true;
        }
      }
    }
    return instance;
  }

  /**
   * Simple test case for the class.  Validates the file specified on the command
   * line against the schema for this definition.
   *
   */
  public static void main(String[] args) {
    // Exactly one argument, the file to validate, is accepted; anything else prints usage.
    if (args.length == 1) {
      final Element element = getInstance();
      final Appender appender = new ConsoleAppender(new SimpleLayout());
      element.getLog().addAppender(appender);
      // Logging is turned off, so the appender added above prints nothing unless the level is
      // changed.
      element.getLog().setLevel(Level.OFF);
      try {
        // Parse the document using the model
        System.out.println("Parsing... ");
        final Source source = element.getModel().source();
        source.setInputStream(new FileInputStream(args[0]));
        final ComplexDataObject bean;
        try {
          bean = source.readObject(element);
        } finally {
          source.getInputStream().close();
        }

        System.out.println(bean.toString());

        // Validate the document against the model
        System.out.println("Validating... ");
        // Any validation failure is thrown and reported by the catch below, so "Finished" means
        // the document passed.
        new ValidationManager().validateByException(bean);

        // If we made it this far then no exception was generated
        System.out.println("Finished");
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        // The appender is always removed, even after a failure, because the log belongs to the
        // shared element.
        element.getLog().removeAppender(appender);
      }
    } else {
      System.out.println("Usage: java org.w3.x2000.x09.xmldsig.X509DataElement <filename>");
    }
  }

  /**
   * A second phase of initialization, called after the constructor.
   *
   */
  private void init() {
  }

  static java.lang.Class classX509DataTypeClass;
  static java.lang.Class classX509DataElement;

  static private java.lang.Class classForName(String name) {
    try {
      return java.lang.Class.forName(name);
    } catch (java.lang.ClassNotFoundException e) {
      throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
    }
  }
}
