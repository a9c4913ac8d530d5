/*
 * Adapts a View long click to DivActionBinder.c. The captured state matches the short-click
 * listener.
 */
package app.listeners;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class DivLongClickListener implements View.OnLongClickListener {
    public final Expression expression;
    public final BindingContext bindingContext;
    public final DivActionBinder actionBinder;
    public final View view;
    public final List actions;

    public DivLongClickListener(View view, Expression expression, BindingContext context, DivActionBinder actionBinder, List actions) {
        this.expression = expression;
        this.bindingContext = context;
        this.actionBinder = actionBinder;
        this.view = view;
        this.actions = actions;
    }

    @Override
    public final boolean onLongClick(View v) {
        // The returned boolean goes back to Android. True marks the long click as consumed.
        return DivActionBinder.c(this.expression, this.bindingContext, this.actionBinder, this.view, this.actions, v);
    }
}
