/*
 * Holds a store's id, its bookmark type, and whether it is bookmarked.
 */
package com.syvetro.manyouearth.entity

data class StoreInfoEntity(val id:Long,val bookmarkType:String,val bookMarked:Boolean)
