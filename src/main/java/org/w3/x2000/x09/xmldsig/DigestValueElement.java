/*
 * Describes the global "<DigestValue>" element, whose content is typed by DigestValueTypeClass, as
 * a shared element object created lazily by getInstance. A public constructor also allows
 * separate, non-shared copies. main is a command-line check: it reads one file through the model's
 * Source, prints the resulting object, then validates it. Class references are resolved by name
 * and cached in static fields on first use.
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
 * Data binding component for global element "<DigestValue>"
 */
public class DigestValueElement
    extends Element
{

    private static DigestValueElement instance;

    private static volatile boolean initialized = false;

    /**
     * When initialize is false, init() is left to getInstance(), which calls it after the instance
     * has been stored.
     */
    private DigestValueElement(boolean initialize) {
        // The content type class is loaded by name on the first construction and reused from
        // classDigestValueTypeClass afterwards.
        super("DigestValue", 1, 1,  ((classDigestValueTypeClass == null)?(classDigestValueTypeClass = loadClass("org.w3.x2000.x09.xmldsig.DigestValueTypeClass")):classDigestValueTypeClass), XmldsigcoreschemaDataModel.getInstance());
        if (initialize) {
            init();
        }
    }

    /**
     * Each call builds a new element that is not the shared instance and is initialised at once.
     */
    public DigestValueElement() {
        this(true);
    }

    /**
     * Access singleton instance of this element
     */
    public static Element getInstance() {
        if (!initialized) {
            // Storing the instance before init and setting the volatile flag only after it means
            // threads skipping the lock always see a fully set-up element. A re-entrant call from
            // the same thread during init returns the stored object.
            synchronized(((classDigestValueElement == null)?(classDigestValueElement = loadClass("org.w3.x2000.x09.xmldsig.DigestValueElement")):classDigestValueElement)) {
                if (instance == null) {
                    instance = new DigestValueElement(false);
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
        // Any other argument count, including none or two file names, only prints the usage line.
        if (args.length == 1) {
            Element instance = DigestValueElement.getInstance();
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
                    // The stream is closed even when readObject throws, so the file is released
                    // before the error reaches the outer catch.
                    parser.getInputStream().close();
                }
                System.out.println(result.toString());
                System.out.println("Validating... ");
                ValidationManager validator = new ValidationManager();
                // A failed validation is signalled by an exception that the outer catch prints, so
                // "Finished" appears only for input that passes.
                validator.validateByException(result);
                System.out.println("Finished");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The appender is detached in every outcome, leaving the shared element's log with
                // no console appender left over from this run.
                instance.getLog().removeAppender(app);
            }
        } else {
            System.out.println("Usage: java org.w3.x2000.x09.xmldsig.DigestValueElement <filename>");
        }
    }

    /**
     * Initialise the global element
     */
    private void init() {
    }

    private static Class classDigestValueTypeClass;

    private static Class classDigestValueElement;

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
