/*
 * Declares the KeyValue element, whose content type is the KeyValueType descriptor, as a lazily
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

public class KeyValueElement extends Element {
	private static KeyValueElement instance;
	private static volatile boolean initialized;
	static Class keyValueTypeClassLiteral;
	static Class keyValueElementLiteral;

	public KeyValueElement() {
		this(true);
	}

	/**
	 * Passing false lets getInstance store the instance before running init(); the public
	 * constructor passes true and initialises at once.
	 */
	private KeyValueElement(boolean init) {
		super("KeyValue", 1, 1, (keyValueTypeClassLiteral == null) ? (keyValueTypeClassLiteral = loadClass("org.w3.x2000.x09.xmldsig.KeyValueTypeClass")) : keyValueTypeClassLiteral, XmldsigcoreschemaDataModel.getInstance());
		if (init) {
			init();
		}
	}

	public static Element getInstance() {
		// Lock-free check first; initialized turns true only once init() has finished under the
		// lock.
		if (!initialized) {
			Class c;
			if (keyValueElementLiteral == null) {
				c = loadClass("org.w3.x2000.x09.xmldsig.KeyValueElement");
				keyValueElementLiteral = c;
			} else {
				c = keyValueElementLiteral;
			}
			synchronized (c) {
				if (instance == null) {
					instance = new KeyValueElement(false);
					instance.init();
					initialized = true;
				}
			}
		}
		return instance;
	}

	/**
	 * Needs a single file-path argument and otherwise prints usage. Exceptions from parsing or
	 * validation are printed, not propagated.
	 */
	public static void main(String[] args) {
		if (args.length == 1) {
			Element element = KeyValueElement.getInstance();
			Appender appender = new ConsoleAppender(new SimpleLayout());
			element.getLog().addAppender(appender);
			// With the level OFF, the attached console appender receives no log records.
			element.getLog().setLevel(Level.OFF);
			try {
				System.out.println("Parsing... ");
				Source source = element.getModel().source();
				source.setInputStream(new FileInputStream(args[0]));
				ComplexDataObject object;
				try {
					object = source.readObject(element);
				} finally {
					// The stream is closed whether or not readObject succeeds.
					source.getInputStream().close();
				}
				System.out.println(object.toString());
				System.out.println("Validating... ");
				// Any validation problem is raised as an exception and ends in the catch below.
				new ValidationManager().validateByException(object);
				System.out.println("Finished");
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Removes the appender on every exit path, because the shared element keeps its
				// logger.
				element.getLog().removeAppender(appender);
			}
		} else {
			System.out.println("Usage: java org.w3.x2000.x09.xmldsig.KeyValueElement <filename>");
		}
	}

	/**
	 * Has no body, yet both construction paths call it.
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
