/*
 * Declares reading a property value from a receiver, plus a reset.
 */
package app.reflect;

import accessors.Accessor;

public interface ReadableProperty extends Member, Accessor {
  void reset();

  Object get(Object receiver);
}
