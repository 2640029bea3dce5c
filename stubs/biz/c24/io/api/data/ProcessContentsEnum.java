/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.data;

/**
 * How a wildcard treats the elements it takes: strict ones must be declared.
 */
public enum ProcessContentsEnum {
    LAX, STRICT
}
