/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.data;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * xs:anyURI; values are String.
 */
public class AnyURIDataType extends GenericStringDataType {
    private static final AnyURIDataType INSTANCE = new AnyURIDataType();

    protected AnyURIDataType() {
        setName("anyURI");
    }

    public static DataType getInstance() {
        return INSTANCE;
    }

    public String check(Object value) {
        try {
            new URI((String) value);
            return null;
        } catch (URISyntaxException | ClassCastException | NullPointerException e) {
            return "is not a valid URI reference: " + value;
        }
    }
}
