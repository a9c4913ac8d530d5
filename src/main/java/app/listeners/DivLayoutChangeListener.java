/*
 * Forwards each layout change of a view to DivBaseBinder.b, together with the binder state fixed
 * at construction. That state is the target view, binder, Div2View, two string ids, the
 * layout-provider variables holder and the binding context.
 */
package app.listeners;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.divs.DivBaseBinder;
import com.yandex.div.core.view2.divs.DivLayoutProviderVariablesHolder;

public final class DivLayoutChangeListener implements View.OnLayoutChangeListener {
    public final View view;
    public final DivBaseBinder baseBinder;
    public final Div2View divView;
    public final String layoutId;
    public final DivLayoutProviderVariablesHolder variablesHolder;
    public final BindingContext bindingContext;
    public final String parentId;

    /**
     * The first string becomes layoutId and the second parentId. Callers must pass them in that
     * order.
     */
    public DivLayoutChangeListener(View view, DivBaseBinder divBaseBinder,
                                                                 Div2View div2View, String str, DivLayoutProviderVariablesHolder divLayoutProviderVariablesHolder, BindingContext bindingContext, String str2) {
        this.view = view;
        this.baseBinder = divBaseBinder;
        this.divView = div2View;
        this.layoutId = str;
        this.variablesHolder = divLayoutProviderVariablesHolder;
        this.bindingContext = bindingContext;
        this.parentId = str2;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // By the OnLayoutChangeListener contract, i to i4 are the new left, top, right and bottom
        // edges, and i5 to i8 are the old ones. All eight are forwarded unchanged after the stored
        // state.
        DivBaseBinder.b(this.view, this.baseBinder, this.divView, this.layoutId, this.variablesHolder, this.bindingContext, this.parentId, view, i, i2, i3,
                i4, i5, i6, i7, i8);
    }
}
