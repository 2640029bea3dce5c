/*
 * Declares the Reference element, occurring exactly once, bound to the ReferenceTypeClass type in
 * the xmldsig data model, and hands out one shared instance of it. getInstance builds that
 * instance lazily under a lock. main uses it to read a file into a ComplexDataObject, print it and
 * validate it. Class objects needed for the type and for the lock are loaded on first use and
 * cached in static fields.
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

public class ReferenceElement extends Element
{
	private static ReferenceElement instance = null;

	/**
	 * Set to true only after init has run, so a thread that reads true skips the lock and gets a
	 * finished instance; volatile makes that write visible to other threads.
	 */
	private static volatile boolean initialized = false;

	public ReferenceElement() {
		this(true);
	}

	/**
	 * Passing false lets getInstance store the object in the field before it calls init itself.
	 */
	private ReferenceElement(boolean init) {
		super("Reference",1,1, referenceTypeClassType == null ? referenceTypeClassType = loadClass("org.w3.x2000.x09.xmldsig.ReferenceTypeClass") : referenceTypeClassType, XmldsigcoreschemaDataModel.getInstance());

		if (init) {
			init();
		}
	}

	public static Element getInstance() {
		if (!initialized) {
			// Locks on the ReferenceElement Class object. The inner null check stops a thread that
			// waited on this lock from building a second instance.
			synchronized (referenceElementType == null ? referenceElementType = loadClass("org.w3.x2000.x09.xmldsig.ReferenceElement") : referenceElementType) {
				if (instance == null) {
					// Assigned before init, so a nested getInstance call on the same thread, which
					// already holds the reentrant lock, returns this object instead of starting
					// again.
					instance = new ReferenceElement(false);
					instance.init();
					initialized = true;
				}
			}
		}
		return instance;
	}

	/*
	 * Parses the file passed as argument 0, prints the result to the console
	 * and validates it.
	 */
	public static void main(String[] args)	{
		if (args.length == 1)
		{
			Element itemDecl = getInstance();

			Appender consoleAppender = new ConsoleAppender(new SimpleLayout());
			itemDecl.getLog().addAppender(consoleAppender);
			itemDecl.getLog().setLevel(Level.OFF);

			try
			{
				System.out.println("Parsing... ");

				Source source = itemDecl.getModel().source();
				source.setInputStream(new FileInputStream(args[0]));
				ComplexDataObject temp;
				try
				{
					temp = source.readObject(itemDecl);
				}
				finally
				{
					// Closes the file whether or not readObject throws; temp is used only after a
					// successful read.
					source.getInputStream().close();
				}

				System.out.println(temp.toString());

				System.out.println("Validating... ");

				ValidationManager vm = new ValidationManager();
				vm.validateByException(temp);

				System.out.println("Finished");
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				// Detaches the appender even after a failure, so the shared singleton's log does
				// not keep this console appender once main returns.
				itemDecl.getLog().removeAppender(consoleAppender);
			}
		}
		else
		{
			System.out.println("Usage: java org.w3.x2000.x09.xmldsig.ReferenceElement <filename>");
		}
	}
	private void init() {
	}

	static Class referenceTypeClassType = null;

	static Class referenceElementType = null;

	static Class loadClass(String className) {
		try {
			// Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked error, so the
			// constructor and static lookups that call this need no throws clause.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
