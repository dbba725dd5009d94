/*
 * Serializable location record where every field has a default, so TdtLatLng() gives lat 0.0, lng
 * 0.0 and id myLocation.
 */
package com.syvetro.manyouearth.entity

import java.io.Serializable

data class TdtLatLng(
    val lat:Double=0.0,
    val lng:Double=0.0,
    val height:Double?=0.0,
    val alpha:Double=0.0,
    val radius:Float=0f,
    val id:String="myLocation",
    val switchCond:Boolean=true
):Serializable
