/*
 * Declares the PGPData element as a lazily built singleton that occurs exactly once and has the
 * type PGPDataTypeClass. It also gives a command-line entry that parses one file against the
 * element and validates the result. getInstance uses the private constructor with init deferred,
 * then runs init under a lock before setting the volatile flag. main takes the singleton, adds a
 * console appender to its log, reads the file through the model's Source, prints the object graph
 * and validates it. The appender is removed again whether or not parsing succeeds.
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
 * A representational class for the PGPData element of type PGPDataType.
 */
public class PGPDataElement extends Element
{

    /**
     * Unlike getInstance, this makes a separate element each time and runs init at once.
     */
    public PGPDataElement()
    {
        this(true);
    }

    private PGPDataElement(boolean init)
    {
        super("PGPData", 1, 1, classPGPDataTypeClass==null?classPGPDataTypeClass = loadClass("org.w3.x2000.x09.xmldsig.PGPDataTypeClass"):classPGPDataTypeClass, XmldsigcoreschemaDataModel.getInstance());
        if (init)
        {
            init();
        }
    }

    /**
     * Empty, so calling it from both creation paths has no effect beyond the constructor's setup.
     */
    private void init()
    {
    }

    private static PGPDataElement instance;
    private static volatile boolean initialized = false;
    public static Element getInstance()
    {
        if (!initialized)
        {
            synchronized(classPGPDataElement == null? classPGPDataElement = loadClass("org.w3.x2000.x09.xmldsig.PGPDataElement") : classPGPDataElement)
            {
                if (instance==null)
                {
                    // Passing false defers init so it runs exactly once, just below, before the
                    // flag is published.
                    instance = new PGPDataElement(false);
                    instance.init();
                    initialized = true;
                }
            }
        }
        return instance;
    }




    /**
     * Takes a single filename as an argument, parses it, writes out the parsed
     * model to the console and then validates it.
     */
    public static void main(String[] args)
    {
        // Any other argument count, zero included, only prints the usage line.
        if (args.length == 1)
        {
            Element element = PGPDataElement.getInstance();
            // Add a stdout log appender
            Appender consoleappender = new ConsoleAppender(new SimpleLayout());
            element.getLog().addAppender(consoleappender);
            // Level OFF silences this logger, so the new appender prints nothing unless the level
            // is raised.
            element.getLog().setLevel(Level.OFF);
            try
            {
                // Parse a document.
                System.out.println("Parsing... ");
                Source source = element.getModel().source();
                source.setInputStream(new FileInputStream(args[0]));
                // readObject parses the stream according to this element's PGPDataType definition.
                ComplexDataObject dataobj;
                try
                {
                    dataobj = source.readObject(element);
                }
                finally
                {
                    // Closes the file even when parsing throws; the outer catch then reports the
                    // error.
                    source.getInputStream().close();
                }
                System.out.println(dataobj.toString());

                //  Validate this data graph.
                System.out.println("Validating... ");
                // Reports invalid data by throwing, which the catch below prints.
                new ValidationManager().validateByException(dataobj);
                System.out.println("Finished");

            }
            catch (Exception e)
            {
                // Parse, I/O and validation errors are printed, not rethrown, so main returns
                // normally.
                e.printStackTrace();
            }
            finally
            {
                // The log belongs to the shared singleton, so removing the appender keeps repeated
                // calls from stacking appenders.
                element.getLog().removeAppender(consoleappender);
            }   
        } else
        {
            System.out.println("Usage: java org.w3.x2000.x09.xmldsig.PGPDataElement <filename>");
        }
    }
    static Class classPGPDataTypeClass, classPGPDataElement;
    
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
