// Stand-in for JetpackMvvm's `afterTextChange` view extension (me.hgj.jetpackmvvm, not served by any
// registry), written from this project's callers.
package me.hgj.jetpackmvvm.ext.view

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Calls [afterTextChanged] with the whole text after every change of this field. */
fun EditText.afterTextChange(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged(s.toString())
        }
    })
}
