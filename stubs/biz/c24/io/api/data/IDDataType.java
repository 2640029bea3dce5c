/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.data;

/**
 * xs:ID; values are String. An attribute of this type identifies its object within a document.
 */
public class IDDataType extends GenericStringDataType {
    private static final IDDataType INSTANCE = new IDDataType();

    protected IDDataType() {
        setName("ID");
    }

    public static DataType getInstance() {
        return INSTANCE;
    }

    public String check(Object value) {
        return value instanceof String && ((String) value).matches("[\\p{L}_][\\p{L}\\p{N}._\\-]*") ? null
            : "is not a valid ID (an XML name without colon): " + value;
    }
}
