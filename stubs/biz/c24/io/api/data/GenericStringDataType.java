/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.data;

/**
 * xs:string; values are String.
 */
public class GenericStringDataType extends SimpleDataType {
    private static final GenericStringDataType INSTANCE = new GenericStringDataType();

    protected GenericStringDataType() {
        setName("string");
    }

    public static DataType getInstance() {
        return INSTANCE;
    }

    public Object parse(String text) {
        return text;
    }
}
