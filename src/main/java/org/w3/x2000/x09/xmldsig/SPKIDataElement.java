/*
 * Declares the SPKIData element, which must occur exactly once and has SPKIDataTypeClass as its
 * type in the xmldsig model, and offers it as a lazily built singleton. getInstance constructs it
 * with doInit false and then calls init under the lock, while the public constructor runs init
 * directly; init is currently empty. main parses a file against the singleton, prints the result
 * and then validates it.
 */
package org.w3.x2000.x09.xmldsig;

/**
 * SPKIData java element.
 */
public class SPKIDataElement extends biz.c24.io.api.data.Element
{

	private static SPKIDataElement instance;
	private static volatile boolean initialized = false;

	/**
	 * Constructs a SPKIDataElement.
	 */
	public SPKIDataElement()
	{
		this(true);
	}

	private SPKIDataElement(boolean doInit)
	{
		// The type is passed as a Class loaded by name, together with occurrence bounds 1 and 1.
		super("SPKIData", 1, 1, classForName("org.w3.x2000.x09.xmldsig.SPKIDataTypeClass"), org.w3.x2000.x09.xmldsig.XmldsigcoreschemaDataModel.getInstance());
		if (doInit)
		{
			init();
		}
	}

	/**
	 * Access the singleton instance of SPKIDataElement
	 */
	public static biz.c24.io.api.data.Element getInstance()
	{
		if (!initialized)
		{
			Class c = classForName("org.w3.x2000.x09.xmldsig.SPKIDataElement");
			synchronized (c)
			{
				if (instance == null)
				{
					instance = new SPKIDataElement(false);
					instance.init();
					initialized = true;
				}
			}
		}
		return instance;
	}

	/**
	 * Parses and validates the XML file given as the only argument, for testing purposes.
	 */
	public static void main(String[] args)
	{
		// Exactly one file name is required; any other count prints the usage line and exits.
		if (args.length != 1)
		{
			System.out.println("Usage: java org.w3.x2000.x09.xmldsig.SPKIDataElement <filename>");
		}
		else
		{
			biz.c24.io.api.data.Element o = SPKIDataElement.getInstance();

			org.apache.log4j.Appender appender =
				new org.apache.log4j.ConsoleAppender(new org.apache.log4j.SimpleLayout());
			o.getLog().addAppender(appender);
			// An appender is attached, but the level is OFF, so the element's log prints nothing;
			// the finally block removes the appender again.
			o.getLog().setLevel(org.apache.log4j.Level.OFF);

			try
			{
				System.out.println("Parsing... ");
				biz.c24.io.api.presentation.Source source = o.getModel().source();
				source.setInputStream(new java.io.FileInputStream(args[0]));
				biz.c24.io.api.data.ComplexDataObject bean;
				try
				{
					// The inner finally closes the file even if parsing throws; the outer catch
					// prints the stack trace of any failure in opening, parsing or validating.
					bean = source.readObject(o);
				}
				finally
				{
					source.getInputStream().close();
				}

				System.out.println(bean.toString());

				System.out.println("Validating... ");
				biz.c24.io.api.data.ValidationManager manager = new biz.c24.io.api.data.ValidationManager();
				manager.validateByException(bean);
				// Printed only when validateByException returns normally.
				System.out.println("Finished");
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				o.getLog().removeAppender(appender);
			}
		}
	}

	private void init()
	{
	}

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
		}
	}
}
