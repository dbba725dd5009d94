// Stand-in for the map SDK's BmBitmapResource: a marker image; keeps its own copy, so the caller may recycle
// the bitmap it passed.
package com.baidu.platform.comapi.bmsdk.style;

import android.graphics.Bitmap;

public final class BmBitmapResource {
    private final Bitmap bitmap;

    public BmBitmapResource(Bitmap bitmap) {
        this.bitmap = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
    }

    /** The stand-in map's own accessor (Marker reads the icon's size from it). */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
