/*
 * Describes the global "<KeyInfo>" element, with content typed by KeyInfoTypeClass, as a shared
 * element object that getInstance builds on first use. The public constructor can still create
 * separate copies. main loads one XML file through the model's Source, prints the object read, and
 * validates it. Every Class reference is resolved by name via loadClass and cached in a static
 * field.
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
 * Data binding component for global element "<KeyInfo>"
 */
public class KeyInfoElement
    extends Element
{

    private static KeyInfoElement instance;

    private static volatile boolean initialized = false;

    /**
     * initialize false defers init() to getInstance(), after the singleton field is set.
     */
    private KeyInfoElement(boolean initialize) {
        // The element is bound to the KeyInfoTypeClass type, which is loaded by name once and then
        // kept in classKeyInfoTypeClass.
        super("KeyInfo", 1, 1,  ((classKeyInfoTypeClass == null)?(classKeyInfoTypeClass = loadClass("org.w3.x2000.x09.xmldsig.KeyInfoTypeClass")):classKeyInfoTypeClass), XmldsigcoreschemaDataModel.getInstance());
        if (initialize) {
            init();
        }
    }

    public KeyInfoElement() {
        // This creates a standalone element, distinct from getInstance's shared one, and
        // initialises it immediately.
        this(true);
    }

    /**
     * Access singleton instance of this element
     */
    public static Element getInstance() {
        if (!initialized) {
            // The instance field is assigned before init and the volatile flag after it. Unlocked
            // readers thus get only a finished element, and a same-thread call during init
            // receives the stored object rather than recursing into another construction.
            synchronized(((classKeyInfoElement == null)?(classKeyInfoElement = loadClass("org.w3.x2000.x09.xmldsig.KeyInfoElement")):classKeyInfoElement)) {
                if (instance == null) {
                    instance = new KeyInfoElement(false);
                    instance.init();
                    initialized = true;
                }
            }
        }
        return instance;
    }

    /**
     * Simple driver: parses the given file, prints and validates the result
     */
    public static void main(String[] args) {
        // Exactly one argument, the file path, is required; otherwise only usage is printed.
        if (args.length == 1) {
            Element instance = KeyInfoElement.getInstance();
            Appender app = new ConsoleAppender(new SimpleLayout());
            instance.getLog().addAppender(app);
            instance.getLog().setLevel(Level.OFF);
            try {
                System.out.println("Parsing... ");
                Source parser = instance.getModel().source();
                parser.setInputStream(new FileInputStream(args[0]));
                ComplexDataObject result;
                try {
                    result = parser.readObject(instance);
                } finally {
                    // Closing in finally releases the file even when parsing fails.
                    parser.getInputStream().close();
                }
                System.out.println(result.toString());
                System.out.println("Validating... ");
                ValidationManager validator = new ValidationManager();
                // Validation errors surface as exceptions handled by the catch below, which prints
                // the stack trace.
                validator.validateByException(result);
                System.out.println("Finished");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Removing the console appender here keeps repeated runs from stacking appenders
                // on the shared element's log.
                instance.getLog().removeAppender(app);
            }
        } else {
            System.out.println("Usage: java org.w3.x2000.x09.xmldsig.KeyInfoElement <filename>");
        }
    }

    /**
     * Initialise the global element
     */
    private void init() {
    }

    private static Class classKeyInfoTypeClass;

    private static Class classKeyInfoElement;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
