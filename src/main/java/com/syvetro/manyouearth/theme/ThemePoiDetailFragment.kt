/*
 * Shows the details of one point of interest and lets the user bookmark it, share it, navigate to
 * it or ask the host for a route. show() must run first, because it fills the lateinit fields that
 * every other method reads. getDetail fetches the bookmark state for the stored entity and then
 * fills the views through updateView. Tap handlers go through onClick, where the bookmark toggle
 * writes its outcome back into the same entity.
 */
package com.syvetro.manyouearth.theme

import android.os.Bundle
import android.view.View
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.syvetro.manyouearth.databinding.DialogThemePoiDetailBinding
import com.syvetro.manyouearth.entity.PoiAddressEntity
import com.syvetro.manyouearth.net.AppNetworkApi
import com.brirarel.lib.R
import com.brirarel.lib.base.BaseFragment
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
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ThemePoiDetailFragment : BaseFragment<BaseViewModel, DialogThemePoiDetailBinding>(), View.OnClickListener {

    /**
     * Set by show() and updated in place by getDetail and storePoi, so collectId and isCollect
     * always reflect the last successful response. Reading it before show() throws.
     */
    private lateinit var addressInfo: PoiAddressEntity

    private lateinit var time2go: String

    private lateinit var targetLatLng: LatLng

    /**
     * Called by the route button with the coordinates stored by show(). While it is null, that tap
     * does nothing.
     */
    var onLine: ((target: LatLng) -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.lineTextView.visibility = View.VISIBLE

        mDatabind.storeTextView.setOnClickListener(this)
        mDatabind.shareTextView.setOnClickListener(this)
        mDatabind.navigateTextView.setOnClickListener(this)

        mDatabind.lineTextView.setOnClickListener(this)
    }

    /**
     * Reloads using the entity stored by show(). This is how the details get loaded when show()
     * ran before the binding existed.
     */
    override fun onFragmentRefresh() {
        super.onFragmentRefresh()
        getDetail(addressInfo)
    }

    private fun getDetail(poiAddress: PoiAddressEntity) {
        // A new scope is made on every call and is not tied to the fragment's lifecycle. The empty
        // handler swallows any failure, so a network error just leaves the views as they were.
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            val param = mapOf(
                "bookmarkType" to "poi",
                "lat" to poiAddress.lat,
                "lng" to poiAddress.lng
            )
            val response = withContext(Dispatchers.IO) {
                AppNetworkApi.service.getPoiDetail(param)
            }
            // updateView is only reached from here, so the views stay empty until a detail request
            // succeeds.
            if (response.isSucces()) {
                addressInfo.collectId = response.data.id
                // The boolean is turned into the 1/0 form that updateView and onClick compare
                // against.
                addressInfo.isCollect = if (response.data.bookMarked) 1 else 0
                updateView(addressInfo, time2go)
            }
        }
    }

    private fun storePoi(isCollect: Boolean) {
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            // Only the request runs on IO; the result is applied to the views on the main thread
            val response = withContext(Dispatchers.IO) {
                if (isCollect) {
                    val param = mapOf(
                        "address" to addressInfo.address,
                        "bookmarkType" to "poi",
                        "lat" to addressInfo.lat,
                        "lng" to addressInfo.lng,
                        "name" to addressInfo.name,
                    )
                    // The new bookmark's id is kept, so a cancel right after names it.
                    AppNetworkApi.service.storePoi(param).also { if (it.isSucces()) addressInfo.collectId = it.data.id }
                } else {
                    // A null collectId is sent as 0.
                    AppNetworkApi.service.cancelStorePoi(addressInfo.collectId?:0)
                }
            }
            val collectIntValue = if (isCollect) 1 else 0
            // If the request fails, neither isCollect nor the icon changes, so the next tap tries
            // the same action again.
            if (response.isSucces()) {
                ZZToast.showOk(if (collectIntValue == 1) "收藏成功" else "取消收藏")
                addressInfo.isCollect = collectIntValue
                val drawableId = if (collectIntValue == 1) {
                    com.syvetro.manyouearth.R.mipmap.icon_home_mark_store_selected
                } else {
                    com.syvetro.manyouearth.R.mipmap.icon_theme_poi_store_normal
                }
                mDatabind.storeTextView.setCompoundDrawablesWithIntrinsicBounds(0,
                    drawableId, 0, 0)
            }
        }
    }

    private fun updateView(poiAddress: PoiAddressEntity, time2go: String) {
        mDatabind.nameTextView.text = poiAddress.name
        mDatabind.scoreTextView.text = "${poiAddress.score}分"

        mDatabind.nearestTextView.visibility = View.GONE

        val labelBuilder = SpanUtils()
        // The label and a dp_10 gap are added only when a label exists. With a null label, only
        // time2go is shown.
        if (!poiAddress.label.isNullOrEmpty()) {
            labelBuilder.append(poiAddress.label ?: "")
            labelBuilder.appendSpace(DimensionUtils.getSize(R.dimen.dp_10))
        }
        // SpanUtils applies style calls to the span appended last, so only the time2go text is
        // coloured.
        labelBuilder.append(time2go)
            .setForegroundColor(ColorUtils.getColor(R.color.black69))
        mDatabind.labelTextView.text = labelBuilder.create()

        mDatabind.addressTextView.text = poiAddress.address

        // Only the value 1 shows the selected icon; any other value shows the normal one.
        val drawableId = if (poiAddress.isCollect == 1) {
            com.syvetro.manyouearth.R.mipmap.icon_home_mark_store_selected
        } else {
            com.syvetro.manyouearth.R.mipmap.icon_theme_poi_store_normal
        }
        mDatabind.storeTextView.setCompoundDrawablesWithIntrinsicBounds(0,
            drawableId, 0, 0)
    }

    /**
     * The default text uses Random.nextInt(1, 30), which gives 1 to 29 minutes. The fetch runs at
     * once only if the binding exists; otherwise onFragmentRefresh loads it later.
     */
    fun show(poiAddress: PoiAddressEntity, time2go: String = "${Random.nextInt(1, 30)}分钟前有人想去") {
        this.addressInfo = poiAddress
        this.time2go = time2go
        this.targetLatLng = poiAddress.latLng

        if (isBindInit()) {
            getDetail(poiAddress)
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            com.syvetro.manyouearth.R.id.store_textView -> {
                // Flips the current state. For example, isCollect 1 calls storePoi(false), which
                // cancels the bookmark, and 0 or any other value adds one.
                storePoi(addressInfo.isCollect != 1)
            }
            com.syvetro.manyouearth.R.id.share_textView -> {
                WechatShareUtil.shareLocation(requireContext(),
                    addressInfo.name, addressInfo.address, addressInfo.lat, addressInfo.lng)
            }
            com.syvetro.manyouearth.R.id.navigate_textView -> {
                NavigationUtil.showNavigationDialog(requireContext(),addressInfo.name, addressInfo.lat, addressInfo.lng)
            }
            com.syvetro.manyouearth.R.id.line_textView -> {
                // targetLatLng was captured from poiAddress.latLng when show() ran.
                onLine?.invoke(targetLatLng)
            }
        }
    }
}
