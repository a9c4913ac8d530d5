// Stand-in for a part of the InMobi SDK (com.inmobi.media), which is not served here. It does
// nothing with a click but keep it, so that its caller can be seen to hand it on.
package com.inmobi.media;

import android.view.View;

public class d8 {
    public Object[] lastClick;

    public static void a(d8 target, D7_2 payload, View view) {
        target.lastClick = new Object[]{payload, view};
    }
}
