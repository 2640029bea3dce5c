/*
 * Declares the RetrievalMethod element, occurring exactly once and typed by
 * RetrievalMethodTypeClass in the xmldsig data model, and provides one lazily built shared
 * instance. main reads the file named by its only argument through the model's Source. It prints
 * the parsed object and validates it with a ValidationManager, printing any failure as a stack
 * trace. Class objects are looked up through loadClass and cached in static fields.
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

public class RetrievalMethodElement extends Element
{
	private static RetrievalMethodElement instance = null;

	/**
	 * Set to true last, after init, so the unsynchronised fast path in getInstance returns only a
	 * fully set up instance.
	 */
	private static volatile boolean initialized = false;

	public RetrievalMethodElement() {
		this(true);
	}

	/**
	 * The private form skips init so getInstance can assign the field first and then call init.
	 */
	private RetrievalMethodElement(boolean init) {
		super("RetrievalMethod",1,1, retrievalMethodTypeClassType == null ? retrievalMethodTypeClassType = loadClass("org.w3.x2000.x09.xmldsig.RetrievalMethodTypeClass") : retrievalMethodTypeClassType, XmldsigcoreschemaDataModel.getInstance());

		if (init) {
			init();
		}
	}

	public static Element getInstance() {
		if (!initialized) {
			// The second null check means threads that queued on this class lock find instance
			// already set and return it without building another.
			synchronized (retrievalMethodElementType == null ? retrievalMethodElementType = loadClass("org.w3.x2000.x09.xmldsig.RetrievalMethodElement") : retrievalMethodElementType) {
				if (instance == null) {
					instance = new RetrievalMethodElement(false);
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
		// Any other argument count prints the usage line and does nothing else.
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
				// A missing file makes FileInputStream throw; the outer catch prints the
				// exception.
				source.setInputStream(new FileInputStream(args[0]));
				ComplexDataObject temp;
				try
				{
					temp = source.readObject(itemDecl);
				}
				finally
				{
					source.getInputStream().close();
				}

				System.out.println(temp.toString());

				System.out.println("Validating... ");

				ValidationManager vm = new ValidationManager();
				// Any exception from validation skips the Finished line and is printed by the
				// catch below.
				vm.validateByException(temp);

				System.out.println("Finished");
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				// Removed in finally, so the shared element's log does not keep this console
				// appender after main returns.
				itemDecl.getLog().removeAppender(consoleAppender);
			}
		}
		else
		{
			System.out.println("Usage: java org.w3.x2000.x09.xmldsig.RetrievalMethodElement <filename>");
		}
	}
	private void init() {
	}

	static Class retrievalMethodTypeClassType = null;

	static Class retrievalMethodElementType = null;

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
