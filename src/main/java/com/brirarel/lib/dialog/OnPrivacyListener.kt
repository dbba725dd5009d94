/*
 * AppPrivacyDialog calls exactly one of these per tap, after dismissing itself.
 */
package com.brirarel.lib.dialog

interface OnPrivacyListener {
    fun onAgree()

    fun onRefuse()
}
