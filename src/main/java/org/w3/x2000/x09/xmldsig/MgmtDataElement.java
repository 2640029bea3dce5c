/*
 * Declares the "MgmtData" element of the XmldsigcoreschemaDataModel, typed by
 * GenericStringDataType, and hands out one shared instance that is built lazily under a class
 * lock. Run with one file name, it parses that file against the shared element, prints the result
 * and then validates it. The Class objects used by the constructor and by the lock are looked up
 * by name once and cached in static fields.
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

public class MgmtDataElement extends Element
{
	private static MgmtDataElement instance;
	/**
	 * Volatile, so a thread that reads true here also sees the instance assigned before the flag
	 * was set.
	 */
	private static volatile boolean initialized;
	
	public MgmtDataElement()
	{
		this( true );
	}
	
	private MgmtDataElement( boolean doInit )
	{
		// loadClass throws only an unchecked error, so the type lookup needs no try block inside
		// this super call.
		super( "MgmtData", 1, 1, 
		genericStringDataTypeClass == null ? ( genericStringDataTypeClass = loadClass( "biz.c24.io.api.data.GenericStringDataType" ) ) : genericStringDataTypeClass, XmldsigcoreschemaDataModel.getInstance() );
		
		if ( doInit )
		{
			init();
		}
	}
	
	public static Element getInstance()
	{
		// Double-checked: once setup is done, the unlocked flag read skips the lock, and the null
		// check inside stops two racing threads from each building an instance.
		if ( !initialized )
		{
			synchronized ( ( mgmtDataElementClass == null ? ( mgmtDataElementClass = loadClass( "org.w3.x2000.x09.xmldsig.MgmtDataElement" ) ) : mgmtDataElementClass ) )
			{
				if ( instance == null )
				{
					instance = new MgmtDataElement( false );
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
			Element mgmtDataElement = getInstance();
			Appender appender = new ConsoleAppender( new SimpleLayout() );
			mgmtDataElement.getLog().addAppender( appender );
			mgmtDataElement.getLog().setLevel( Level.OFF );
			try
			{
				System.out.println( "Parsing... " );
				Source source = mgmtDataElement.getModel().source();
				source.setInputStream(new FileInputStream(args[0]));
				ComplexDataObject mgmtData;
				try
				{
					mgmtData = source.readObject( mgmtDataElement );
				}
				finally
				{
					// Closed whether readObject succeeds or throws; any exception still reaches
					// the outer catch and is printed.
					source.getInputStream().close();
				}
				System.out.println( mgmtData.toString() );
				System.out.println( "Validating... " );
				new ValidationManager().validateByException( mgmtData );
				System.out.println( "Finished" );
			}
			catch( Exception  e )
			{
				e.printStackTrace();
			}
			finally
			{
				mgmtDataElement.getLog().removeAppender( appender );
			}
		}
		else
		{
			System.out.println( "Usage: java org.w3.x2000.x09.xmldsig.MgmtDataElement <filename>" );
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
			// Turns the checked ClassNotFoundException into an unchecked error and keeps the
			// original as its cause.
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause( e );
		}
	}
	static Class genericStringDataTypeClass;
	static Class mgmtDataElementClass;
}
