/*
 * Two modes: Select and None.
 */
package com.syvetro.manyouearth.user

enum class SelectMode {
    Select,
    None
}
