/*
 * Declares calls by positional or named arguments, and inspection of parameters, return type, type
 * parameters, visibility and modifiers.
 */
package app.reflect;

import java.util.List;
import java.util.Map;

public interface Callable extends Annotated {
  Object call(Object... args);

  Object callBy(Map args);

  List getParameters();

  TypeInfo getReturnType();

  List getTypeParameters();

  Visibility getVisibility();

  boolean isAbstract();

  boolean isFinal();

  boolean isOpen();
}
