// Stand-in for libpag's PAGFile (org.libpag): the served library loads native Android libraries at class init,
// which a JVM cannot. This one only checks that the animation file is in the assets; nothing decodes or renders it.
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class PAGFile {
    private PAGFile() {
    }

    /** Opens the asset at {@code path}; null when it is missing or unreadable. */
    public static PAGFile Load(AssetManager manager, String path) {
        try (InputStream ignored = manager.open(path)) {
            return new PAGFile();
        } catch (IOException e) {
            return null;
        }
    }
}
