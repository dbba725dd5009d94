package com.syvetro.manyouearth.entity

/**
 * 十亿像素
 */
data class BillionPixelEntity(
        val id: Int,
        val thumbPath: String,
        val name: String,
        val cityName: String,
        val cityNamePinyin: String,
        val vrUrl: String
)
