// Stand-in for the BackgroundLibrary's BLTextView (com.noober.background, not served by any registry): a plain
// TextView, so that layouts and bindings that name it inflate.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BLTextView extends TextView {
    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
