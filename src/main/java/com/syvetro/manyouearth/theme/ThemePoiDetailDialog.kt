/*
 * Shows a bottom dialog with a point of interest's name, score, label, address and bookmark icon,
 * and lets the user bookmark it, share it through WeChat, open navigation, or pass its position
 * back to the caller. show stores the entry and renders it if the binding exists, then fetches the
 * server's bookmark state, which overwrites collectId and isCollect and renders again. The store
 * button flips that state through storePoi, which updates the same shared addressInfo and the
 * icon. Every click handler reads addressInfo or targetLatLng, so show must run before any click.
 */
package com.syvetro.manyouearth.theme

import android.content.Context
import android.os.Bundle
import android.view.View
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.syvetro.manyouearth.databinding.DialogThemePoiDetailBinding
import com.syvetro.manyouearth.entity.PoiAddressEntity
import com.syvetro.manyouearth.net.AppNetworkApi
import com.brirarel.lib.R
import com.brirarel.lib.dialog.ZZBottomDialog
import com.brirarel.lib.util.DimensionUtils
import com.brirarel.lib.util.NavigationUtil
import com.brirarel.lib.util.WechatShareUtil
import com.brirarel.lib.util.ZZToast
import kotlin.random.Random
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.syvetro.manyouearth.R as AppR

/**
 * onLine receives the target position when the line view is tapped; with showLine false that view
 * is hidden and the callback is never reached.
 */
class ThemePoiDetailDialog(
    context: Context,
    private val onLine: (LatLng) -> Unit,
    private val showLine: Boolean = true,
) : ZZBottomDialog(context, R.style.Translucent_HALF), View.OnClickListener {
    private lateinit var mDatabind: DialogThemePoiDetailBinding
    /**
     * Set by show and then mutated by both coroutines, so the dialog and the caller see the same
     * bookmark state.
     */
    lateinit var addressInfo: PoiAddressEntity
    lateinit var time2go: String
    private lateinit var targetLatLng: LatLng

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogThemePoiDetailBinding.inflate(layoutInflater)
        setView(mDatabind.root)

        // GONE also removes the view from the layout, so the other actions keep their places
        // without a gap.
        mDatabind.lineTextView.visibility = if (showLine) View.VISIBLE else View.GONE

        mDatabind.storeTextView.setOnClickListener(this)
        mDatabind.shareTextView.setOnClickListener(this)
        mDatabind.navigateTextView.setOnClickListener(this)
        mDatabind.lineTextView.setOnClickListener(this)
    }

    private fun getDetail(poiAddress: PoiAddressEntity) {
        // The network call runs on IO and the view update on Main; the empty handler ends the
        // coroutine on any exception with no message, and an unsuccessful response changes
        // nothing.
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            val response = withContext(Dispatchers.IO) {
                val params =
                    mapOf("bookmarkType" to "poi", "lat" to poiAddress.lat, "lng" to poiAddress.lng)
                AppNetworkApi.service.getPoiDetail(params)
            }
            if (response.isSucces) {
                addressInfo.collectId = response.data.id
                addressInfo.isCollect = if (response.data.bookMarked) 1 else 0
                updateView(addressInfo, time2go)
            }
        }
    }

    private fun storePoi(isCollect: Boolean) {
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            val response = withContext(Dispatchers.IO) {
                // true adds a bookmark and false removes the one named by collectId.
                if (isCollect) {
                    val params = mapOf(
                        "address" to addressInfo.address,
                        "bookmarkType" to "poi",
                        "lat" to addressInfo.lat,
                        "lng" to addressInfo.lng,
                        "name" to addressInfo.name,
                    )
                    // The new bookmark's id is kept, so a cancel right after names it.
                    AppNetworkApi.service.storePoi(params).also { if (it.isSucces) addressInfo.collectId = it.data.id }
                } else {
                    // A null collectId is sent as 0.
                    AppNetworkApi.service.cancelStorePoi(addressInfo.collectId ?: 0L)
                }
            }
            // State and icon change only after the server accepts the request, so a failed call
            // leaves the old icon.
            if (response.isSucces) {
                ZZToast.showOk(if (isCollect) "收藏成功" else "取消收藏")
                addressInfo.isCollect = if (isCollect) 1 else 0
                mDatabind.storeTextView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    if (isCollect) AppR.mipmap.icon_home_mark_store_selected else AppR.mipmap.icon_theme_poi_store_normal,
                    0,
                    0
                )
            }
        }
    }

    /**
     * 更新详情
     */
    fun updateView(poiAddress: PoiAddressEntity, time2go: String) {
        // Runs on every show and after each detail fetch, so every field is overwritten rather
        // than appended.
        mDatabind.nameTextView.text = poiAddress.name
        mDatabind.scoreTextView.text = "${poiAddress.score}分"
        mDatabind.nearestTextView.visibility = View.GONE
        // SpanUtils styles the latest append, so only time2go is colored; a null label becomes
        // empty and the 10dp gap stays.
        mDatabind.labelTextView.text = SpanUtils()
            .append(poiAddress.label ?: "")
            .appendSpace(DimensionUtils.getSize(R.dimen.dp_10))
            .append(time2go)
            .setForegroundColor(ColorUtils.getColor(R.color.black69))
            .create()
        mDatabind.addressTextView.text = poiAddress.address
        // Only 1 counts as bookmarked; null or any other value shows the normal icon.
        val storeIconRes = if (poiAddress.isCollect == 1) {
            AppR.mipmap.icon_home_mark_store_selected
        } else {
            AppR.mipmap.icon_theme_poi_store_normal
        }
        mDatabind.storeTextView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            storeIconRes,
            0,
            0
        )
    }

    /**
     * 展示详情
     */
    fun show(
        poiAddress: PoiAddressEntity,
        time2go: String = "${Random.nextInt(1, 30)}分钟前有人想去",
    ) {
        // super.show() comes first so the view can be created before it is filled; the
        // isInitialized check skips rendering while the binding is still missing, and getDetail
        // renders later.
        super.show()
        this.addressInfo = poiAddress
        this.time2go = time2go
        this.targetLatLng = poiAddress.latLng
        if (::mDatabind.isInitialized) {
            updateView(poiAddress, time2go)
        }
        getDetail(poiAddress)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            AppR.id.store_textView -> {
                // Sends true when the entry is not bookmarked, for example isCollect 0 or null,
                // and false when it is 1.
                storePoi(addressInfo.isCollect != 1)
            }
            AppR.id.share_textView -> {
                WechatShareUtil.shareLocation(
                    context,
                    addressInfo.name,
                    addressInfo.address,
                    addressInfo.lat,
                    addressInfo.lng
                )
            }
            AppR.id.navigate_textView -> {
                NavigationUtil.showNavigationDialog(
                    context,
                    addressInfo.name,
                    addressInfo.lat,
                    addressInfo.lng
                )
            }
            AppR.id.line_textView -> {
                onLine(targetLatLng)
            }
        }
    }
}
