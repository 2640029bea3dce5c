/*
 * Defines the SignatureValue element, with bounds 1 and 1 and its content typed by
 * SignatureValueTypeClass, as a shared instance built on first use. Its main method takes one file
 * name. It parses that file into an object through the element's model source, prints the object
 * and validates it, printing a stack trace if any step fails.
 */
package org.w3.x2000.x09.xmldsig;

import org.apache.log4j.Appender;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Level;
import org.apache.log4j.SimpleLayout;

public class SignatureValueElement extends biz.c24.io.api.data.Element {

	private static SignatureValueElement instance;
	private static volatile boolean initialized;
	static Class signatureValueTypeClassRef;
	static Class selfClass;

	public SignatureValueElement() {
		this(true);
	}

	private SignatureValueElement(boolean init) {
		// The type class is resolved by name once and cached in signatureValueTypeClassRef, so
		// later constructions skip Class.forName.
		super("SignatureValue", 1,1, signatureValueTypeClassRef == null ? signatureValueTypeClassRef = classForName("org.w3.x2000.x09.xmldsig.SignatureValueTypeClass") : signatureValueTypeClassRef, XmldsigcoreschemaDataModel.getInstance());
		if (init) {
			init();
		}
	}

	public static biz.c24.io.api.data.Element getInstance() {
		if (!initialized) {
			Class c;
			if (selfClass == null) {
				c = classForName("org.w3.x2000.x09.xmldsig.SignatureValueElement");
				selfClass = c;
			} else c = selfClass;
			synchronized (c) {
				if (instance == null) {
					// Constructed with false and then initialised explicitly, so initialized
					// becomes true only after init returns.
					instance = new SignatureValueElement(false);
					instance.init();
					initialized = true;
				}
			}
		}
		return instance;
	}

	public static void main(String args[]) {
		if (args.length == 1) {
			biz.c24.io.api.data.Element element = getInstance();

			// temporarily redirect logging
			Appender appender = new ConsoleAppender(new SimpleLayout());
			element.getLog().addAppender(appender);
			// Setting the level to OFF silences the element's log for this run. The added appender
			// is removed again in the outer finally.
			element.getLog().setLevel(Level.OFF);

			try {
				System.out.println("Parsing... ");
				biz.c24.io.api.presentation.Source source = element.getModel().source();
				source.setInputStream(new java.io.FileInputStream(args[0]));
				biz.c24.io.api.data.ComplexDataObject bean;
				try {
					bean = source.readObject(element);
				} finally {
					// The input stream is closed even if readObject throws.
					source.getInputStream().close();
				}

				System.out.println(bean.toString());

				System.out.println("Validating... ");
				// validateByException reports problems by throwing, and the catch below prints the
				// exception.
				new biz.c24.io.api.data.ValidationManager().validateByException(bean);
				System.out.println("Finished");
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			finally {
				// remove our debug appender
				element.getLog().removeAppender(appender);
			}
		}
		else {
			System.out.println("Usage: java org.w3.x2000.x09.xmldsig.SignatureValueElement <filename>");
		}
	}

	private void init() {
	}

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
    }
}
