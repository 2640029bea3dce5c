/*
 * Declares the single shared "CanonicalizationMethod" element, which occurs exactly once and whose
 * type is CanonicalizationMethodTypeClass in XmldsigcoreschemaDataModel. getInstance builds that
 * instance lazily under a lock. main uses it as a small command-line tool: it reads one file
 * through the model's source, prints the parsed object and validates it.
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

public class CanonicalizationMethodElement
	extends Element
{
	private static CanonicalizationMethodElement instance;
	private static volatile boolean initialized = false;
	
	public CanonicalizationMethodElement()
	{
		this(true);
	}
	
	private CanonicalizationMethodElement(boolean initialize)
	{
		// Arguments to super(...) cannot sit inside a try block, so the type class is looked up
		// through classForName, which throws only an unchecked error. The result is kept in a
		// static field so later constructions reuse it.
		super(
			"CanonicalizationMethod",
			1, 1,
			canonicalizationMethodTypeClassCache == null ? canonicalizationMethodTypeClassCache = (classForName("org.w3.x2000.x09.xmldsig.CanonicalizationMethodTypeClass")) : canonicalizationMethodTypeClassCache,
			XmldsigcoreschemaDataModel.getInstance()
		);
		
		if(initialize)
			init();
	}

	public static Element getInstance()
	{
		// Once the volatile flag is set, callers skip the lock. It is raised only after init
		// returns, so any thread that reads it as true gets a finished instance.
		if(!initialized)
		{
			synchronized(canonicalizationMethodElementCache == null ? canonicalizationMethodElementCache = (classForName("org.w3.x2000.x09.xmldsig.CanonicalizationMethodElement")) : canonicalizationMethodElementCache)
			{
				if(instance == null)
				{
					// Passing false stops the constructor from running init, which is then called
					// exactly once on the next line.
					instance = new CanonicalizationMethodElement(false);
					instance.init();
					initialized = true;
				}
			}
		}

		return instance;
	}
	
	public static void main(String[] argv)
	{
		if(argv.length == 1)
		{
			Element instance = getInstance();
			Appender myAppender = new ConsoleAppender(new SimpleLayout());
			instance.getLog().addAppender(myAppender);
			instance.getLog().setLevel(Level.OFF);
	
			try
			{
		  		System.out.println("Parsing... ");
		  		
	  			Source source = instance.getModel().source();
	  			source.setInputStream(new FileInputStream(argv[0]));
	  			
	  			ComplexDataObject bean;
	  			try
	  			{
	  				bean = source.readObject(instance);
	  			}
	  			finally
	  			{
	  				// Closes the file whether readObject succeeds or throws.
	  				source.getInputStream().close();
	  			}
		  		
		  		System.out.println(bean.toString());
					
				System.out.println("Validating... ");
				
				new ValidationManager().validateByException(bean);
				
				System.out.println("Finished");	
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
			}
			finally
			{
				// Removing the appender keeps repeated runs in the same JVM from piling up
				// appenders on the shared log.
				instance.getLog().removeAppender(myAppender);
			}
		}
		else
			System.out.println("Usage: java org.w3.x2000.x09.xmldsig.CanonicalizationMethodElement <filename>");
	}

	private void init()
	{
	}
	
	static Class canonicalizationMethodTypeClassCache;
	static Class canonicalizationMethodElementCache;

	static Class classForName(java.lang.String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException cnfe)
		{
			// Rethrows as NoClassDefFoundError with the original exception as its cause, so no
			// caller has to declare a checked exception.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
		}
	}

}
