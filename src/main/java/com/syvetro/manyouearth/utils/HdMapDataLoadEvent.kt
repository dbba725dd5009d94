package com.syvetro.manyouearth.utils

/**
 * 高清地图数据加载事件
 */
class HdMapDataLoadEvent
