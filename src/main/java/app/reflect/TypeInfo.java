/*
 * Describes a type by its nullable marker, type arguments and classifier.
 */
package app.reflect;

import java.util.List;

public interface TypeInfo extends Annotated {
  boolean isMarkedNullable();

  List getArguments();

  ClassifierRef getClassifier();
}
