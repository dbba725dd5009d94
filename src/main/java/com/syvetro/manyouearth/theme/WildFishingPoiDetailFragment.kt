/*
 * Shows the detail panel for a fishing spot and runs its bookmark, share, navigation and route
 * actions. A caller passes the spot through show, which stores it with a popularity line and fills
 * the views if the binding already exists. On refresh, getDetail asks the server whether the spot
 * is bookmarked, writes the flag and bookmark id back into the stored entity and redraws. Clicks
 * and refresh read the lateinit fields, so show must run before either.
 */
package com.syvetro.manyouearth.theme

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.baidu.mapapi.model.LatLng
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.databinding.DialogWildFishingPoiDetailBinding
import com.syvetro.manyouearth.entity.FishingPoiEntity
import com.syvetro.manyouearth.net.AppNetworkApi
import com.brirarel.lib.base.BaseFragment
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

class WildFishingPoiDetailFragment : BaseFragment<BaseViewModel, DialogWildFishingPoiDetailBinding>(), View.OnClickListener {

    /**
     * getDetail and storePoi write isCollect and collectId into this object, so the instance the
     * caller passed to show is changed too.
     */
    lateinit var addressInfo: FishingPoiEntity

    lateinit var time2go: String

    private lateinit var targetLatLng: LatLng

    /**
     * Receives the spot's coordinates when the route button is tapped; while null, that tap does
     * nothing.
     */
    var onLine: ((LatLng) -> Unit)? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.storeTextView.setOnClickListener(this)
        mDatabind.shareTextView.setOnClickListener(this)
        mDatabind.navigateTextView.setOnClickListener(this)
        // The committed binding predates the panel's route button, so it is looked up by id.
        mDatabind.root.findViewById<View>(R.id.line_textView).setOnClickListener(this)
    }

    override fun onFragmentRefresh() {
        super.onFragmentRefresh()
        getDetail(addressInfo)
    }

    /**
     * Looks the spot up by its coordinates with the fishing bookmark type, calling the server on
     * IO and applying the result on Main. A response that is not successful leaves the views as
     * they were, and thrown errors go to the empty handler.
     */
    private fun getDetail(poiAddress: FishingPoiEntity) {
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            val params = mapOf("bookmarkType" to "fishing",
                "lat" to poiAddress.lat,
                "lng" to poiAddress.lng,
            )
            val resp = withContext(Dispatchers.IO){
                AppNetworkApi.service.getPoiDetail(params)
            }
            if (resp.isSucces) {
                // Stored as 1 for bookmarked and 0 otherwise; updateView and onClick compare
                // against 1.
                addressInfo.isCollect = if (resp.data.bookMarked) 1 else 0
                addressInfo.collectId = resp.data.id
                updateView(addressInfo, time2go)
            }
        }
    }

    /**
     * True adds a bookmark and false removes the one named by collectId. The flag and icon change
     * only after a successful response.
     */
    private fun storePoi(isCollect: Boolean) {
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            val resp = withContext(Dispatchers.IO){
                if (isCollect) {
                    val params = mapOf("address" to addressInfo.address(),
                        "bookmarkType" to "fishing",
                        "lat" to addressInfo.lat,
                        "lng" to addressInfo.lng,
                        "name" to addressInfo.name,
                    )
                    // The new bookmark's id is kept, so a cancel right after names it.
                    AppNetworkApi.service.storePoi(params).also { if (it.isSucces) addressInfo.collectId = it.data.id }
                } else {
                    // This id comes from getDetail or from an earlier successful add in this
                    // panel.
                    AppNetworkApi.service.cancelStorePoi(addressInfo.collectId)
                }
            }
            // UI updates stay on the main thread
            if (resp.isSucces) {
                ZZToast.showOk(if (isCollect) "收藏成功" else "取消收藏")
                addressInfo.isCollect = if (isCollect) 1 else 0
                val drawableTop = if (isCollect) R.mipmap.icon_home_mark_store_selected else R.mipmap.icon_theme_poi_store_normal
                mDatabind.storeTextView.setCompoundDrawablesWithIntrinsicBounds(0, drawableTop, 0, 0)
            }
        }
    }

    fun updateView(poiAddress: FishingPoiEntity, time2go: String) {
        mDatabind.nameTextView.text = poiAddress.name
        mDatabind.scoreTextView.text = "${poiAddress.score}分"
        mDatabind.nearestTextView.visibility = View.GONE
        mDatabind.likeTextView.text = time2go
        mDatabind.addressTextView.text = poiAddress.address()

        mDatabind.categoryLayout.isVisible = poiAddress.fishDesc.isNotEmpty()
        mDatabind.mysteriousLayout.isVisible = poiAddress.mysteriousDesc.isNotEmpty()
        mDatabind.normalLayout.isVisible = poiAddress.normalDesc.isNotEmpty()
        // The fallback shows only when the joined text is empty, such as for a list holding one
        // empty string; an empty list already hides the layout on the line above.
        mDatabind.categoryTextView.text = poiAddress.fishDesc.joinToString("、").ifEmpty { "不详" }
        mDatabind.mysteriousTextView.text = poiAddress.mysteriousDesc.joinToString("、").ifEmpty { "不详" }
        mDatabind.normalTextView.text = poiAddress.normalDesc.joinToString("、").ifEmpty { "不详" }

        val drawableTop = if (poiAddress.isCollect == 1) R.mipmap.icon_home_mark_store_selected else R.mipmap.icon_theme_poi_store_normal
        mDatabind.storeTextView.setCompoundDrawablesWithIntrinsicBounds(0, drawableTop, 0, 0)
    }

    /**
     * nextInt excludes its upper bound, so the default number runs from 1 to 29.
     */
    fun show(poiAddress: FishingPoiEntity, time2go: String = "${Random.nextInt(1, 30)}分钟前有人想去"){
        addressInfo = poiAddress
        this.time2go = time2go

        // Converted once here, and the route button passes this value rather than reading the
        // entity again.
        targetLatLng = poiAddress.toLatLng()

        // Before the view exists, nothing is drawn here; only a later successful getDetail on
        // refresh redraws from the stored fields.
        if (isBindInit()) {
            updateView(poiAddress, time2go)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Toggles the bookmark: a spot not marked 1 is added, and a marked one is removed.
            R.id.store_textView -> storePoi(addressInfo.isCollect != 1)
            R.id.share_textView -> {
                WechatShareUtil.shareLocation(
                    requireContext(),
                    addressInfo.name,
                    addressInfo.address(),
                    addressInfo.lat,
                    addressInfo.lng
                )
            }
            R.id.navigate_textView -> {
                NavigationUtil.showNavigationDialog(requireContext(), addressInfo.name, addressInfo.lat, addressInfo.lng)
            }
            R.id.line_textView -> {
                onLine?.invoke(targetLatLng)
            }
        }
    }
}
