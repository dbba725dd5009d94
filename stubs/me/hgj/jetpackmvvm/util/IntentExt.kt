// Stand-in for JetpackMvvm's Intent.putExtras(vararg pairs) (me.hgj.jetpackmvvm, not served by any
// registry), written from this project's callers.
package me.hgj.jetpackmvvm.util

import android.content.Intent
import androidx.core.os.bundleOf

/** Puts each key/value pair into this intent's extras, by the value's type; returns the intent. */
fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent {
    if (params.isNotEmpty()) putExtras(bundleOf(*params))
    return this
}
