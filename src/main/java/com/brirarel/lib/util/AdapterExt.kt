package com.brirarel.lib.util

import com.brirarel.lib.R
import com.chad.library.adapter.base.BaseQuickAdapter

/** The lib's empty view ("暂无数据"). */
fun BaseQuickAdapter<*, *>.setEmptyView() = setEmptyView(R.layout.layout_empty)
