package com.brirarel.lib.util

import java.math.BigDecimal

object PriceUtil {
    /**
     * A price as shown: at most two decimals, no trailing zeros (118.0 → "118", 19.90 → "19.9").
     */
    fun getShowPrice(price: Double): String =
        BigDecimal.valueOf(price).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
}
