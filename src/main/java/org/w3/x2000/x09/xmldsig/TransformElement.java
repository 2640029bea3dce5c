/*
 * Describes the Transform element, bound to the TransformTypeClass type and the xmldsig core
 * schema data model. getInstance builds one shared instance under a lock on this class. main
 * parses the file named by its single argument with that element, prints the resulting object and
 * validates it, printing the stack trace of any exception. The Class objects needed for
 * construction and locking are found by name on first use and cached in static fields.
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

public class TransformElement extends Element {
    private static org.w3.x2000.x09.xmldsig.TransformElement instance;

    /**
     * Written only after the instance exists and init has run; reading it as true lets getInstance
     * return without taking the lock.
     */
    private static volatile boolean initialized;

    private TransformElement(final boolean initialize) {
        // The type class lookup assigns the cached field inside the conditional, so only the first
        // construction calls classForName.
        super("Transform", 1, 1,
              (TransformElement.transformTypeClassType == null) ?
              (TransformElement.transformTypeClassType = TransformElement
                   .classForName("org.w3.x2000.x09.xmldsig.TransformTypeClass")) :
              TransformElement.transformTypeClassType, XmldsigcoreschemaDataModel.getInstance());

        if (initialize) {
            this.init();
        }
    }

    public TransformElement() {
        this(true);
    }

    public static Element getInstance() {
        if (!TransformElement.initialized) {
            // The lock is this class's own Class object; the inner null check keeps a thread that
            // waited here from creating a second instance.
            synchronized ((TransformElement.transformElementClass == null) ?
                          (TransformElement.transformElementClass =
                               TransformElement.classForName("org.w3.x2000.x09.xmldsig.TransformElement")) :
                          TransformElement.transformElementClass) {
                if (null == TransformElement.instance) {
                    // Built with false so that init runs exactly once, on the next line, before
                    // the flag is set.
                    TransformElement.instance = new org.w3.x2000.x09.xmldsig.TransformElement(false);
                    TransformElement.instance.init();
                    TransformElement.initialized = true;
                }
            }
        }

        return TransformElement.instance;
    }

    private void init() {
    }

    public static void main(final String[] argv) {
        // Anything other than exactly one argument only prints the usage line.
        if (1 == argv.length) {
            final Element element = TransformElement.getInstance();
            final Appender appender = new ConsoleAppender(new SimpleLayout());
            element.getLog().addAppender(appender);
            element.getLog().setLevel(Level.OFF);

            try {
                System.out.println("Parsing... ");
                final Source source = element.getModel().source();
                source.setInputStream(new FileInputStream(argv[0]));

                final ComplexDataObject bean;
                try {
                    bean = source.readObject(element);
                } finally {
                    // Runs whether readObject succeeds or throws, so the file is closed before any
                    // error reaches the outer catch.
                    source.getInputStream().close();
                }
                System.out.println(bean.toString());

                System.out.println("Validating... ");
                final ValidationManager vm = new ValidationManager();
                // Stops at the first problem by throwing, so "Finished" prints only for an object
                // that passes validation.
                vm.validateByException(bean);
                System.out.println("Finished");
            }
            catch (final Exception e) {
                e.printStackTrace();
            }
            finally {
                // Detaches the appender even on failure, so repeated runs do not stack appenders
                // on the shared element's log.
                element.getLog().removeAppender(appender);
            }
        }
        else {
            System.out.println("Usage: java org.w3.x2000.x09.xmldsig.TransformElement <filename>");
        }
    }

    // Loads a class by name, turning a missing class into a NoClassDefFoundError
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        }
        catch (final ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    static Class transformElementClass;

    static Class transformTypeClassType;
} /* TransformElement */
