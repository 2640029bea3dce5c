/*
 * Declares the single shared "DSAKeyValue" element, which occurs exactly once and is typed by
 * DSAKeyValueTypeClass in XmldsigcoreschemaDataModel. main takes one file path and parses the file
 * against this element. It then prints the result and validates it with ValidationManager,
 * printing the stack trace of any exception.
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

public class DSAKeyValueElement
	extends Element
{
	private static DSAKeyValueElement instance;
	private static volatile boolean initialized = false;
	
	public DSAKeyValueElement()
	{
		// The public constructor runs init immediately. getInstance instead builds with false and
		// calls init itself.
		this(true);
	}
	
	private DSAKeyValueElement(boolean initialize)
	{
		super(
			"DSAKeyValue",
			1, 1,
			dsaKeyValueTypeClassCache == null ? dsaKeyValueTypeClassCache = (classForName("org.w3.x2000.x09.xmldsig.DSAKeyValueTypeClass")) : dsaKeyValueTypeClassCache,
			XmldsigcoreschemaDataModel.getInstance()
		);
		
		if(initialize)
			init();
	}

	public static Element getInstance()
	{
		if(!initialized)
		{
			// Locks on the DSAKeyValueElement Class object, loaded and cached on first use, so
			// only one thread creates the instance.
			synchronized(dsaKeyValueElementCache == null ? dsaKeyValueElementCache = (classForName("org.w3.x2000.x09.xmldsig.DSAKeyValueElement")) : dsaKeyValueElementCache)
			{
				if(instance == null)
				{
					instance = new DSAKeyValueElement(false);
					instance.init();
					initialized = true;
				}
			}
		}

		return instance;
	}
	
	public static void main(String[] argv)
	{
		// Any other number of arguments just prints the usage line.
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
	  				// Passing this element makes readObject parse the stream as a DSAKeyValue.
	  				bean = source.readObject(instance);
	  			}
	  			finally
	  			{
	  				source.getInputStream().close();
	  			}
		  		
		  		System.out.println(bean.toString());
					
				System.out.println("Validating... ");
				
				// Failures from validation or parsing are reported by the catch below as a stack
				// trace.
				new ValidationManager().validateByException(bean);
				
				System.out.println("Finished");	
			}
			catch(Exception exception)
			{
				exception.printStackTrace();
			}
			finally
			{
				instance.getLog().removeAppender(myAppender);
			}
		}
		else
			System.out.println("Usage: java org.w3.x2000.x09.xmldsig.DSAKeyValueElement <filename>");
	}

	private void init()
	{
	}
	
	static Class dsaKeyValueTypeClassCache;
	static Class dsaKeyValueElementCache;

	static Class classForName(java.lang.String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException cnfe)
		{
			// The unchecked wrapping lets the lookup appear inside the super(...) arguments and
			// the synchronized expression.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
		}
	}

}
