/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.data;

/**
 * How IDs are generated.
 */
public enum IDGeneratorMethodEnum {
    NATIVE
}
