/*
 * Parses trimmed text to a Double; null or unparsable text gives 0.0.
 */
package com.brirarel.lib.util

fun String?.toDoubleOrZero(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0
