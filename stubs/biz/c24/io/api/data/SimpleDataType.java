/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.data;

/**
 * A type whose values are written as text.
 */
public abstract class SimpleDataType extends DataType {
    protected SimpleDataType() {
    }

    /** The value of a document's text. */
    public abstract Object parse(String text);

    /** The text of a value. */
    public String format(Object value) {
        return String.valueOf(value);
    }

    /** Null when the value fits this type, else the rule that it breaks. */
    public String check(Object value) {
        return value instanceof String ? null : "must be a string";
    }
}
