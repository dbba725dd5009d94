/*
 * Declares an enum with exactly two constants, 距离 and 面积, whose ordinals are 0 and 1 in
 * declaration order.
 */
package com.syvetro.manyouearth.utils

enum class MeasureModel {
    距离,
    面积
}
