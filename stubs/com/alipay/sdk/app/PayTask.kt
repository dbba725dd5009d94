// Stand-in for Alipay's payment SDK (com.alipay.sdk.app.PayTask; a billing service that no registry
// serves): it takes no money and answers every payment unpaid, "6001" (cancelled by the user). Only a
// test's own call, answerPaidForTest(true), makes it answer "9000" (paid).
package com.alipay.sdk.app

import android.app.Activity

class PayTask(@Suppress("UNUSED_PARAMETER") activity: Activity) {

    /** The result of paying [orderInfo]: `resultStatus` "9000" paid, "6001" cancelled. */
    fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to if (answerPaid) "9000" else "6001", "result" to "", "memo" to "")

    companion object {
        @Volatile
        private var answerPaid = false

        /** For tests only: whether the next payments are answered paid. */
        @JvmStatic
        fun answerPaidForTest(paid: Boolean) {
            answerPaid = paid
        }
    }
}
