/*
 * Adds external, infix, inline, operator and suspend flags to callable declarations.
 */
package app.reflect;

import declarations.Declaration;

public interface FunctionMember extends Callable, Declaration {
  boolean isExternal();

  boolean isInfix();

  boolean isInline();

  boolean isOperator();

  boolean isSuspend();
}
