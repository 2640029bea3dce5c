/*
 * Declares the KeyName element, typed as a generic string in the xmldsig model, as a lazily
 * created shared descriptor. It also gives a command-line entry point that parses one XML file
 * against the element and then validates the result.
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

public class KeyNameElement extends Element {
	private static KeyNameElement instance;
	private static volatile boolean initialized;
	static Class genericStringDataTypeLiteral;
	static Class keyNameElementLiteral;

	public KeyNameElement() {
		this(true);
	}

	/**
	 * The flag lets getInstance skip init() here and call it itself after storing the instance;
	 * the public constructor passes true.
	 */
	private KeyNameElement(boolean init) {
		super("KeyName", 1, 1, (genericStringDataTypeLiteral == null) ? (genericStringDataTypeLiteral = loadClass("biz.c24.io.api.data.GenericStringDataType")) : genericStringDataTypeLiteral, XmldsigcoreschemaDataModel.getInstance());
		if (init) {
			init();
		}
	}

	public static Element getInstance() {
		// This fast path reads the volatile flag without locking, and the flag is raised only
		// after init() has returned.
		if (!initialized) {
			Class c;
			if (keyNameElementLiteral == null) {
				c = loadClass("org.w3.x2000.x09.xmldsig.KeyNameElement");
				keyNameElementLiteral = c;
			} else {
				c = keyNameElementLiteral;
			}
			synchronized (c) {
				if (instance == null) {
					instance = new KeyNameElement(false);
					instance.init();
					initialized = true;
				}
			}
		}
		return instance;
	}

	/**
	 * Expects exactly one argument, a file path, and prints usage for any other count. Parse and
	 * validation failures are caught and printed, not rethrown.
	 */
	public static void main(String[] args) {
		if (args.length == 1) {
			Element element = KeyNameElement.getInstance();
			Appender appender = new ConsoleAppender(new SimpleLayout());
			element.getLog().addAppender(appender);
			// The appender is attached, but the logger level is OFF, so no log records reach the
			// console during the run.
			element.getLog().setLevel(Level.OFF);
			try {
				System.out.println("Parsing... ");
				Source source = element.getModel().source();
				source.setInputStream(new FileInputStream(args[0]));
				ComplexDataObject object;
				try {
					object = source.readObject(element);
				} finally {
					// Closes the file even when readObject throws.
					source.getInputStream().close();
				}
				System.out.println(object.toString());
				System.out.println("Validating... ");
				// Validation problems surface as exceptions, which the catch below prints.
				new ValidationManager().validateByException(object);
				System.out.println("Finished");
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Detaches the appender however the run ended, because the element and its logger
				// are shared.
				element.getLog().removeAppender(appender);
			}
		} else {
			System.out.println("Usage: java org.w3.x2000.x09.xmldsig.KeyNameElement <filename>");
		}
	}

	/**
	 * Empty, but it is still the step that getInstance and the public constructor both run.
	 */
	private void init() {
	}

	// Resolves a class by name, turning a missing class into NoClassDefFoundError.
	static Class loadClass(String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
