/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.data;

import java.util.Base64;

/**
 * xs:base64Binary; values are byte[].
 */
public class Base64BinaryDataType extends SimpleDataType {
    private static final Base64BinaryDataType INSTANCE = new Base64BinaryDataType();

    protected Base64BinaryDataType() {
        setName("base64Binary");
    }

    public static DataType getInstance() {
        return INSTANCE;
    }

    public Object parse(String text) {
        return Base64.getDecoder().decode(text.replaceAll("\\s", ""));
    }

    public String format(Object value) {
        return Base64.getEncoder().encodeToString((byte[]) value);
    }

    public String check(Object value) {
        return value instanceof byte[] ? null : "must be binary (byte[])";
    }
}
