/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.data;

/**
 * How the element declarations of a complex type combine.
 */
public enum ContentModelEnum {
    SEQUENCE, CHOICE
}
