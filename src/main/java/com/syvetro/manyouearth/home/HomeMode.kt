/*
 * Six mode constants, whose ordinals follow the declared order.
 */
package com.syvetro.manyouearth.home

enum class HomeMode { 常规, 标记, 测绘, 地形, VR, 街景 }
