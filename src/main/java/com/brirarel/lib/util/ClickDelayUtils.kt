package com.brirarel.lib.util

object ClickDelayUtils {
    private const val DELAY = 500L
    private var lastTime = 0L

    /**
     * Runs [block] unless another click ran one within the last 500 ms.
     */
    fun <T> T.doClickDelay(block: () -> Unit) {
        val now = System.currentTimeMillis()
        if (now - lastTime < DELAY) return
        lastTime = now
        block()
    }
}
