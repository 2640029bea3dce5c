/*
 * Stand-in for the data-binding runtime that the generated model calls, written from its callers.
 */
package biz.c24.io.api.data;

/**
 * Whether local elements or attributes carry the target namespace.
 */
public enum FormEnum {
    QUALIFIED, UNQUALIFIED
}
