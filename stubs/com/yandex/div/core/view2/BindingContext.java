// Stand-in for DivKit (com.yandex.div), which is not served here: a plain type with no members.
package com.yandex.div.core.view2;

public class BindingContext {
}
