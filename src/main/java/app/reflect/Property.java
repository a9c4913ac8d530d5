/*
 * Combines a readable property with member behaviour and adds no methods.
 */
package app.reflect;

public interface Property extends ReadableProperty, Member {}
