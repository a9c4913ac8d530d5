/*
 * Adapts a View click to DivActionBinder.f. The constructor fixes the expression, binding context,
 * binder, view and action list.
 */
package app.listeners;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.DivActionBinder;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class DivClickListener implements View.OnClickListener {
    public final Expression expression;
    public final BindingContext bindingContext;
    public final DivActionBinder actionBinder;
    public final View view;
    public final List actions;

    public DivClickListener(View view, Expression expression, BindingContext context, DivActionBinder actionBinder, List actions) {
        this.expression = expression;
        this.bindingContext = context;
        this.actionBinder = actionBinder;
        this.view = view;
        this.actions = actions;
    }

    @Override
    public final void onClick(View v) {
        // Passes the stored state along with v. v is the view that was actually clicked, which can
        // differ from the stored view.
        DivActionBinder.f(this.expression, this.bindingContext, this.actionBinder, this.view, this.actions, v);
    }
}
