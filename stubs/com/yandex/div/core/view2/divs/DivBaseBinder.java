// Stand-in for DivKit (com.yandex.div), which is not served here. It lays nothing out: it keeps
// the last call it was handed, so that its callers can be seen to hand on what they captured.
package com.yandex.div.core.view2.divs;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.Div2View;

public class DivBaseBinder {
    public Object[] lastCall;

    /** A layout change of changed, new bounds then old bounds, for the view bound as layoutId. */
    public static void b(View target, DivBaseBinder binder, Div2View divView, String layoutId, DivLayoutProviderVariablesHolder holder,
                         BindingContext context, String parentId, View changed, int left, int top, int right, int bottom,
                         int oldLeft, int oldTop, int oldRight, int oldBottom) {
        binder.lastCall = new Object[]{target, divView, layoutId, holder, context, parentId, changed,
                new int[]{left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom}};
    }
}
