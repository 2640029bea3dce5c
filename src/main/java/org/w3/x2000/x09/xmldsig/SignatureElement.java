/*
 * Defines the "Signature" element, typed by SignatureTypeClass in the XmldsigcoreschemaDataModel,
 * as a lazily built singleton, and a command-line main that parses one file with that model's
 * source and then validates the parsed object. getInstance guards creation with a volatile flag
 * and a lock on this class's Class object, and init currently does nothing.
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
 * This class provides the implementation of the Signature schema definition
 */
public class SignatureElement extends Element
{
    /** instance variable */
    private static SignatureElement instance;
    /**
     * Written only under the lock and only after init returns, so a caller that sees true on the
     * unlocked fast path gets a fully built instance.
     */
    private static volatile boolean initialized;


    public SignatureElement()
    {
        // Public construction initialises at once; getInstance uses the private constructor with
        // false and runs init itself.
        this( true );
    }

    /**
     * Constructor - creates the element, initialising it only if requested
     */
    private SignatureElement( boolean init )
    {
        super( "Signature", 1, 1, classSignatureTypeClass == null ? classSignatureTypeClass = loadClass("org.w3.x2000.x09.xmldsig.SignatureTypeClass") : classSignatureTypeClass, XmldsigcoreschemaDataModel.getInstance() );
        if(init)
            init();
    }



    /**
     * Gets or creates the singleton instance of this class
     *
     * @return the instance
     */
    public static Element getInstance()
    {
        if( !initialized )
        {
            // The Class object is cached lazily in a static field and then used as the lock, so
            // every caller synchronises on the same monitor.
            synchronized( classSignatureElement == null ? classSignatureElement = loadClass("org.w3.x2000.x09.xmldsig.SignatureElement") : classSignatureElement )
            {
                if( instance == null )
                {
                    instance = new SignatureElement(false);
                    instance.init();
                    // Set last, so a reader that skips the lock never returns an instance whose
                    // init has not finished.
                    initialized = true;
                }
            }
        }
        return instance;
    }

    /*
     * This main method allows you to test and exercise this class as follows :
     *
     *   java org.w3.x2000.x09.xmldsig.SignatureElement <source file of this type>
     */
    public static void main(String[] args)
    {
        if(args.length != 1)
        {
            System.out.println("Usage: java org.w3.x2000.x09.xmldsig.SignatureElement <filename>");
            return;
        }

        Element element = getInstance();
        Appender appender = new ConsoleAppender( new SimpleLayout() );
        element.getLog().addAppender( appender );
        // Logging is switched off for this run, and the appender is detached in the finally block
        // below.
        element.getLog().setLevel( Level.OFF );

        try
        {
            System.out.println("Parsing... ");
            Source source = element.getModel().source();
            source.setInputStream(new FileInputStream(args[0]));
            ComplexDataObject bean;
            try
            {
                bean = source.readObject(element);
            }
            finally
            {
                // Closing in finally releases the file even when readObject throws; that exception
                // still reaches the outer catch.
                source.getInputStream().close();
            }
            System.out.println(bean.toString());
            System.out.println("Validating... ");
            ValidationManager v = new ValidationManager();
            v.validateByException(bean);
            System.out.println("Finished");
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        finally { element.getLog().removeAppender( appender ); }
    }

    /**
     * Initialise me
     */
    private void init()
    {

    }

    static Class loadClass(String className)
    {
        try {
            return Class.forName( className );
        }
        catch( ClassNotFoundException e )
        {
            // initCause keeps the ClassNotFoundException as the cause of the unchecked error.
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( e );
        }
    }

    static Class classSignatureTypeClass;
    static Class classSignatureElement;
}
