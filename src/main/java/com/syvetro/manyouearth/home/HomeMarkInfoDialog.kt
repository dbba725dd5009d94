/*
 * Shows a bottom-sheet dialog for one map point, with its name and its rounded longitude and
 * latitude. On create it asks the server for the point's detail, which supplies a stored id and a
 * bookmarked flag. The store button branches on that id: zero sends a bookmark request, and any
 * other value cancels by id. Each successful reply updates the icon and storeId. Network calls run
 * on IO and results are applied on Main, and the handler on each scope drops any exception, so a
 * failed call leaves the view unchanged.
 */
package com.syvetro.manyouearth.home

import android.content.Context
import android.os.Bundle
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.SpanUtils
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.databinding.DialogHomeMarkInfoBinding
import com.syvetro.manyouearth.net.AppNetworkApi
import com.syvetro.manyouearth.utils.LocationUtil
import com.brirarel.lib.dialog.ZZBottomDialog
import com.brirarel.lib.util.DimensionUtils
import com.brirarel.lib.util.NavigationUtil
import com.brirarel.lib.util.WechatShareUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 地图标记点详情
 */
class HomeMarkInfoDialog(context: Context,
                         private val name: String,
                         private val address: String,
                         private val latLng: LatLng) :
    ZZBottomDialog(context, com.brirarel.lib.R.style.Translucent_HALF) {

    /**
     * Inflated in onCreate; the click listeners and the coroutine callbacks all read it, so it
     * must not be touched before onCreate runs.
     */
    lateinit var mDatabind: DialogHomeMarkInfoBinding

    /**
     * A value of 0 makes a store tap bookmark the point, and any other value makes it cancel. It
     * is set from the detail reply and the bookmark reply, and reset to 0 after a cancel.
     */
    private var storeId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogHomeMarkInfoBinding.inflate(layoutInflater)
        setView(mDatabind.root)

        // Runs after setView because it writes into views of the inflated binding.
        initView()
        // Until this reply arrives, storeId stays 0, so an early tap takes the bookmark branch.
        getPoiInfo()
    }

    private fun initView() {
        mDatabind.addressTextView.text = name
        mDatabind.latLngTextView.text = SpanUtils()
            .append("经度：${LocationUtil.retainDecimal(latLng.longitude)}")
            .appendSpace(DimensionUtils.getSize(com.brirarel.lib.R.dimen.dp_16))
            .append("纬度：${LocationUtil.retainDecimal(latLng.latitude)}")
            .create()

        mDatabind.closeImageView.setOnClickListener { dismiss() }
        mDatabind.storeTextView.setOnClickListener {
            if (storeId == 0L) storeMark() else cancelStore()
        }
        mDatabind.shareTextView.setOnClickListener {
            WechatShareUtil.shareLocation(context, name, address, latLng.latitude, latLng.longitude)
        }
        mDatabind.navigationLayout.setOnClickListener {
            NavigationUtil.showNavigationDialog(it.context, address, latLng.latitude, latLng.longitude)
        }
    }

    // 获取点位信息
    private fun getPoiInfo() {
        // The map mixes a String with Doubles, so its values are typed Any.
        val map = mapOf(
            Pair("bookmarkType", "labelPoint"),
            Pair("lat", latLng.latitude),
            Pair("lng", latLng.longitude)
        )
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            val response = withContext(Dispatchers.IO) { AppNetworkApi.service.getPoiDetail(map) }
            if (response.isSucces()) {
                val info = response.data
                storeId = info.id
                // Only the icon follows bookMarked; storeId takes info.id in either case.
                val resId =
                    if (info.bookMarked) R.mipmap.icon_home_mark_store_selected else R.mipmap.icon_home_mark_store_normal
                mDatabind.storeTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, resId, 0, 0)
            }
        }
    }

    // 标记点位
    private fun storeMark() {
        val map = mapOf(
            Pair("address", address),
            Pair("bookmarkType", "labelPoint"),
            Pair("lat", latLng.latitude),
            Pair("lng", latLng.longitude),
            Pair("name", name)
        )
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            val response = withContext(Dispatchers.IO) { AppNetworkApi.service.storePoi(map) }
            if (response.isSucces()) {
                mDatabind.storeTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_home_mark_store_selected, 0, 0)

                // Keeping the returned id lets the next tap cancel this bookmark.
                storeId = response.data.id
            }
        }
    }

    // 取消点位标记
    private fun cancelStore() {
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            val response = withContext(Dispatchers.IO) { AppNetworkApi.service.cancelStorePoi(storeId) }
            if (response.isSucces()) {
                mDatabind.storeTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_home_mark_store_normal, 0, 0)

                // Back to 0 so the next tap bookmarks the point again.
                storeId = 0
            }
        }
    }
}
