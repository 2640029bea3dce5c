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

@SuppressWarnings("all")
public class RSAKeyValueElement extends Element   {
	private static RSAKeyValueElement instance;
	private static volatile boolean initialized = false;
	static Class rsaKeyValueTypeClassRef;
	static Class rsaKeyValueElementRef;
	
	public RSAKeyValueElement() {
        // Public construction runs init at once; getInstance passes false and calls init itself
        // after assignment.
        this(true);
	}
	
	private RSAKeyValueElement(boolean init){
		super("RSAKeyValue", 1, 1, rsaKeyValueTypeClassRef == null ? (rsaKeyValueTypeClassRef = classForName("org.w3.x2000.x09.xmldsig.RSAKeyValueTypeClass")) : rsaKeyValueTypeClassRef, XmldsigcoreschemaDataModel.getInstance());
		if (init) init();
	}
	
	public static Element getInstance() {
		// Same double-checked pattern as the type classes, locking on this element's Class object.
		if (!initialized) {
			Class lockMonitor = rsaKeyValueElementRef == null ? (rsaKeyValueElementRef = classForName("org.w3.x2000.x09.xmldsig.RSAKeyValueElement")) : rsaKeyValueElementRef;
	
			synchronized (lockMonitor) {
				if (instance == null) {
					instance = new RSAKeyValueElement(false);
					instance.init();
					RSAKeyValueElement.initialized = true;
				}
			
			}  
	    }
		return instance;
	}
	
	/**
	 * Main program that reads data from a file, prints out the resultant
	 * data in String form to System.out and validates it.
	 * 
	 * @param args[0] filename
	 */
	public static void main(String[] args){
		// Expects exactly one argument, the path of the file to parse; any other count prints
		// usage.
		if (args.length == 1){
			boolean validationSuccessful = true;
			// Get a singleton instance of this Element
			final Element element = getInstance();
			final Appender appender = new ConsoleAppender(new SimpleLayout());
			
			element.getLog().addAppender(appender);
            // With the level at OFF, the console appender shows no log output.
            element.getLog().setLevel(Level.OFF);
			
			try{
				System.out.println("Parsing... ");
				
				// Plug the DataModel into a new Source and read in an object
				// based on this Element.
				Source source = element.getModel().source();
					
				source.setInputStream(new FileInputStream(args[0]));
				
				// Get the Object returned by the Source
				final ComplexDataObject cdo;
				try {
					cdo = source.readObject(element);
				} finally {
					source.getInputStream().close();
				}
				
				// Lets see what the result is.
				System.out.println(cdo.toString());
                
				System.out.println("Validating... ");
				new ValidationManager().validateByException(cdo);
					
			}catch (Exception e) {
			    // Parse and validation failures both land here and suppress the final message.
			    validationSuccessful = false;
				e.printStackTrace();
			} finally {
			    // Removing the appender in finally keeps it off the shared element's log after
			    // main ends.
			    element.getLog().removeAppender(appender);
			}
			if (validationSuccessful){
			    System.out.println("Finished");
			}
		}else{
			System.out.println("Usage: java org.w3.x2000.x09.xmldsig.RSAKeyValueElement <filename>");
		}
	}
	
	private void init() {
		
					
	}
	
	@SuppressWarnings("unchecked")
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Translate to unchecked exception
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
