// Stand-in for DivKit (com.yandex.div), which is not served here. It runs no actions: it keeps
// the last call it was handed, so that its callers can be seen to hand on what they captured.
package com.yandex.div.core.view2.divs;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public class DivActionBinder {
    public Object[] lastCall;

    /** A click on target with these actions. */
    public static void f(Expression expression, BindingContext context, DivActionBinder binder, View target, List actions, View clicked) {
        binder.lastCall = new Object[]{"click", expression, context, target, actions, clicked};
    }

    /** A long click on target with these actions; consumed when there are any. */
    public static boolean c(Expression expression, BindingContext context, DivActionBinder binder, View target, List actions, View clicked) {
        binder.lastCall = new Object[]{"longClick", expression, context, target, actions, clicked};
        return actions != null && !actions.isEmpty();
    }
}
