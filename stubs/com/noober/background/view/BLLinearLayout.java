// Stand-in for the BackgroundLibrary's BLLinearLayout (com.noober.background, not served by any registry): a plain
// LinearLayout, so that layouts and bindings that name it inflate.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {
    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
