/*
 * Declares the "Transforms" element of the signature model, typed by TransformsTypeClass, as a
 * lazily built singleton. A main method parses an XML file against it, prints the result and
 * validates it.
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

public class TransformsElement extends Element {

    private static TransformsElement instance;
    private static volatile boolean initialized;

    public TransformsElement() {
        this(true);
    }

    /**
     * The flag lets getInstance construct without init and call it itself afterwards, while the
     * public constructor always runs init.
     */
    private TransformsElement(boolean init) {
        super("Transforms", 1, 1, (classTransformsTypeClass == null ? (classTransformsTypeClass = loadClass("org.w3.x2000.x09.xmldsig.TransformsTypeClass" )) : classTransformsTypeClass), XmldsigcoreschemaDataModel.getInstance());
        if(init) {
            init();
        }
    }


    public static Element getInstance() {
        // Same double-checked pattern as the type classes: the volatile flag is set only after
        // init, under the lock on this class's Class object.
        if(!initialized) {
            synchronized(classTransformsElement == null ? (classTransformsElement = loadClass("org.w3.x2000.x09.xmldsig.TransformsElement" )) : classTransformsElement) {
                if(instance == null) {
                    instance = new TransformsElement(false);
                    instance.init();
                    initialized = true;

                }
            }
        }
        return instance;
    }

    private void init() {
    }

    static Class classTransformsTypeClass;
    static Class classTransformsElement;

    // Test Method

    public static void main(String[] args) {
        if (args.length == 1) {

            Element dataElement = TransformsElement.getInstance();

            // The appender is added before parsing and removed in the finally block, so repeated
            // runs do not stack appenders on the shared log.
            Appender a = new ConsoleAppender(new SimpleLayout());
            dataElement.getLog().addAppender(a);
            dataElement.getLog().setLevel(Level.OFF);

            try {
                ComplexDataObject bean;

                System.out.println("Parsing... ");

                Source s = dataElement.getModel().source();
                s.setInputStream(new FileInputStream(args[0]));

                try {
                    bean = s.readObject(dataElement);
                } finally {
                    // Closes the input stream even when parsing throws.
                    s.getInputStream().close();
                }

                System.out.println(bean.toString());

                System.out.println("Validating... ");

                ValidationManager validator = new ValidationManager();
                // Any exception from parsing or validation reaches the catch below and is printed
                // as a stack trace instead of ending the program abruptly.
                validator.validateByException(bean);

                System.out.println("Finished");

            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                dataElement.getLog().removeAppender(a);
            }

        } else {
            System.out.println("Usage: java org.w3.x2000.x09.xmldsig.TransformsElement <filename>");
        }
    }

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }

}
