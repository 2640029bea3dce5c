/*
 * Describes the SignedInfo element, bound to the SignedInfoTypeClass type and the xmldsig core
 * schema data model, and keeps one shared instance of it. getInstance builds that instance once
 * under a class-wide lock. main uses it to parse a file named on the command line, print the
 * resulting object and validate it. The Class objects needed at construction and for locking are
 * looked up by name on first use and cached in static fields.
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

public class SignedInfoElement extends Element {
    /**
     * Shared instance, assigned only inside the lock in getInstance and published through the
     * volatile flag below.
     */
    private static org.w3.x2000.x09.xmldsig.SignedInfoElement instance;

    /**
     * Set only after the instance is built and initialised, so a caller that reads true can skip
     * the lock and still see a finished instance.
     */
    private static volatile boolean initialized;

    private SignedInfoElement(final boolean initialize) {
        // The type class is resolved by name on first use; the assignment inside the conditional
        // caches it, so later constructions reuse the same Class object.
        super("SignedInfo", 1, 1,
              (SignedInfoElement.signedInfoTypeClassType == null) ?
              (SignedInfoElement.signedInfoTypeClassType = SignedInfoElement
                   .classForName("org.w3.x2000.x09.xmldsig.SignedInfoTypeClass")) :
              SignedInfoElement.signedInfoTypeClassType, XmldsigcoreschemaDataModel.getInstance());

        // getInstance passes false and calls init itself, while the public constructor passes true
        // so init still runs exactly once per object.
        if (initialize) {
            this.init();
        }
    }

    public SignedInfoElement() {
        this(true);
    }

    public static Element getInstance() {
        if (!SignedInfoElement.initialized) {
            // Locks on this class's own Class object, the same monitor a static synchronized
            // method would use; the null check inside stops two threads that both saw the flag
            // false from each building an instance.
            synchronized ((SignedInfoElement.signedInfoElementClass == null) ?
                          (SignedInfoElement.signedInfoElementClass =
                               SignedInfoElement.classForName("org.w3.x2000.x09.xmldsig.SignedInfoElement")) :
                          SignedInfoElement.signedInfoElementClass) {
                if (null == SignedInfoElement.instance) {
                    SignedInfoElement.instance = new org.w3.x2000.x09.xmldsig.SignedInfoElement(false);
                    SignedInfoElement.instance.init();
                    SignedInfoElement.initialized = true;
                }
            }
        }

        return SignedInfoElement.instance;
    }

    private void init() {
    }

    public static void main(final String[] argv) {
        // Anything other than exactly one argument only prints the usage line.
        if (1 == argv.length) {
            final Element element = SignedInfoElement.getInstance();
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
                    // Runs whether readObject returns or throws, so the file is closed before any
                    // error reaches the outer catch.
                    source.getInputStream().close();
                }
                System.out.println(bean.toString());

                System.out.println("Validating... ");
                final ValidationManager vm = new ValidationManager();
                // Throws on the first validation failure, which the catch below prints instead of
                // reaching "Finished".
                vm.validateByException(bean);
                System.out.println("Finished");
            }
            catch (final Exception e) {
                e.printStackTrace();
            }
            finally {
                // Removing the appender in finally keeps appenders from piling up on the shared
                // element's log across runs.
                element.getLog().removeAppender(appender);
            }
        }
        else {
            System.out.println("Usage: java org.w3.x2000.x09.xmldsig.SignedInfoElement <filename>");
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

    static Class signedInfoElementClass;

    static Class signedInfoTypeClassType;
} /* SignedInfoElement */
