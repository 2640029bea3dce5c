/*
 * Declares the "Object" element of the XmldsigcoreschemaDataModel, typed by ObjectTypeClass, and
 * shares one instance that is created lazily under a lock on this class. Given a single file name,
 * main parses that file against the shared element, prints the object, validates it, and reports
 * any exception as a stack trace. The Class objects needed by the constructor and the lock are
 * fetched by name on first use and cached statically.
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

public class ObjectElement extends Element
{
	private static ObjectElement instance;
	/**
	 * Read without the lock in getInstance; volatile makes the earlier instance assignment visible
	 * to any thread that sees true.
	 */
	private static volatile boolean initialized;
	
	public ObjectElement()
	{
		this( true );
	}
	
	private ObjectElement( boolean doInit )
	{
		super( "Object", 1, 1, 
		objectTypeClassClass == null ? ( objectTypeClassClass = loadClass( "org.w3.x2000.x09.xmldsig.ObjectTypeClass" ) ) : objectTypeClassClass, XmldsigcoreschemaDataModel.getInstance() );
		
		if ( doInit )
		{
			init();
		}
	}
	
	public static Element getInstance()
	{
		if ( !initialized )
		{
			synchronized ( ( objectElementClass == null ? ( objectElementClass = loadClass( "org.w3.x2000.x09.xmldsig.ObjectElement" ) ) : objectElementClass ) )
			{
				if ( instance == null )
				{
					// doInit is false because init is called on the next line, once, before
					// initialized is published.
					instance = new ObjectElement( false );
					instance.init();
					initialized = true;
				}
			}
		}
		
		return instance;
	}
	
	public static void main( String[] args )
	{
		if ( args.length == 1 )
		{
			Element objectElement = getInstance();
			Appender appender = new ConsoleAppender( new SimpleLayout() );
			objectElement.getLog().addAppender( appender );
			// The finally block removes this appender again, so the element's log does not keep it
			// after main returns.
			objectElement.getLog().setLevel( Level.OFF );
			try
			{
				System.out.println( "Parsing... " );
				Source source = objectElement.getModel().source();
				source.setInputStream(new FileInputStream(args[0]));
				ComplexDataObject object;
				try
				{
					object = source.readObject( objectElement );
				}
				finally
				{
					// Closed whether or not readObject succeeds.
					source.getInputStream().close();
				}
				System.out.println( object.toString() );
				System.out.println( "Validating... " );
				new ValidationManager().validateByException( object );
				System.out.println( "Finished" );
			}
			catch( Exception  e )
			{
				e.printStackTrace();
			}
			finally
			{
				objectElement.getLog().removeAppender( appender );
			}
		}
		else
		{
			System.out.println( "Usage: java org.w3.x2000.x09.xmldsig.ObjectElement <filename>" );
		}
	}
	
	private void init()
	{
	}
	
	static Class loadClass( String name )
	{
		try
		{
			return Class.forName( name );
		}
		catch( ClassNotFoundException e )
		{
			// Rethrown as an unchecked error with the original as cause, so callers such as the
			// super call above need no try block.
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( e );
		}
	}
	/**
	 * Filled on first use without locking; threads that race on the first use only repeat the same
	 * lookup.
	 */
	static Class objectTypeClassClass;
	static Class objectElementClass;
}
