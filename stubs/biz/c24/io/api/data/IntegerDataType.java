/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.data;

import java.math.BigInteger;

/**
 * xs:integer; values are BigInteger.
 */
public class IntegerDataType extends SimpleDataType {
    private static final IntegerDataType INSTANCE = new IntegerDataType();

    protected IntegerDataType() {
        setName("integer");
    }

    public static DataType getInstance() {
        return INSTANCE;
    }

    public Object parse(String text) {
        return new BigInteger(text.trim());
    }

    public String check(Object value) {
        return value instanceof BigInteger ? null : "must be an integer";
    }
}
