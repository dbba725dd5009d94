// Stand-in for the BackgroundLibrary's BLFrameLayout (com.noober.background, not served by any registry): a plain
// FrameLayout, so that layouts and bindings that name it inflate.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BLFrameLayout extends FrameLayout {
    public BLFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
