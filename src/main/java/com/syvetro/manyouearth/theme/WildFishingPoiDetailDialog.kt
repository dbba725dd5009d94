/*
 * A bottom dialog that shows one fishing spot and lets the user bookmark or unbookmark it, share
 * its location or open navigation to it. show() stores the spot, fills the views once the binding
 * exists, and sends a detail request whose reply only has its success checked. The store button
 * reads the spot's isCollect to choose between bookmarking and cancelling, and after a successful
 * reply it writes the new value back and swaps the icon. All three buttons do nothing until a spot
 * has been shown.
 */
package com.syvetro.manyouearth.theme

import android.content.Context
import android.os.Bundle
import android.view.View
import com.baidu.mapapi.model.LatLng
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.databinding.DialogWildFishingPoiDetailBinding
import com.syvetro.manyouearth.entity.FishingPoiEntity
import com.syvetro.manyouearth.net.AppNetworkApi
import com.brirarel.lib.dialog.ZZBottomDialog
import com.brirarel.lib.util.NavigationUtil
import com.brirarel.lib.util.WechatShareUtil
import com.brirarel.lib.util.ZZToast
import kotlin.random.Random
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WildFishingPoiDetailDialog(context: Context, private val showLine: Boolean = true) : ZZBottomDialog(context, com.brirarel.lib.R.style.Translucent_HALF), View.OnClickListener {


    private var targetLatLng: LatLng? = null
    var addressInfo: FishingPoiEntity? = null
    /**
     * Created in onCreate, so show() checks isInitialized before touching views.
     */
    lateinit var mDatabind: DialogWildFishingPoiDetailBinding
    /**
     * Holds the time2go text from the latest show() call.
     */
    private var time2go: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogWildFishingPoiDetailBinding.inflate(layoutInflater)
        setView(mDatabind.root)
        // The dialog is its own click listener, and onClick tells the three buttons apart by view
        // id.
        mDatabind.storeTextView.setOnClickListener(this)
        mDatabind.shareTextView.setOnClickListener(this)
        mDatabind.navigateTextView.setOnClickListener(this)
    }


    private fun getDetail(poiAddress: FishingPoiEntity) {
        // The empty exception handler swallows any network failure, so the dialog stays as it is.
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            val params = mapOf("bookmarkType" to "poi", "lat" to poiAddress.lat, "lng" to poiAddress.lng)
            val result = withContext(Dispatchers.IO) {
                AppNetworkApi.service.getPoiDetail(params)
            }
            result.isSucces()
        }
    }

    /**
     * true bookmarks the spot by its id with collectType 2, and false cancels by the stored
     * collectId. The caller must have set addressInfo.
     */
    private fun storePoi(isCollect: Boolean) {


        CoroutineScope(CoroutineExceptionHandler { _, throwable ->

        }).launch(Dispatchers.Main) {

            val result = withContext(Dispatchers.IO) {
                if (isCollect) {
                    val params = mapOf("id" to addressInfo!!.id, "collectType" to 2)
                    // The new bookmark's id is kept, so a cancel right after names it.
                    AppNetworkApi.service.storePoi(params).also { if (it.isSucces) addressInfo!!.collectId = it.data.id }
                } else {
                    AppNetworkApi.service.cancelStorePoi(addressInfo!!.collectId)
                }
            }
            // Recast to the 1/0 form that the entity's isCollect uses.
            val collectValue = if (isCollect) 1 else 0
            // On a failed reply, isCollect and the icon stay unchanged, so a later tap retries the
            // same action.
            if (result.isSucces()) {
                ZZToast.showOk(if (collectValue == 0) "取消收藏" else "收藏成功")
                addressInfo!!.isCollect = collectValue
                // Uses the same icon pair as updateView, so both paths show the same bookmark
                // state.
                val drawableTop = if (collectValue == 0) R.mipmap.icon_theme_poi_store_normal else R.mipmap.icon_home_mark_store_selected
                mDatabind.storeTextView.setCompoundDrawablesWithIntrinsicBounds(0, drawableTop, 0, 0)
            }

        }

    }

    /**
     * Each fish list is joined with "、", for example ["a","b"] gives "a、b". An empty list shows
     * the fallback text instead.
     */
    private fun updateView(poiAddress: FishingPoiEntity, time2go: String) {
        mDatabind.nameTextView.text = poiAddress.name
        mDatabind.scoreTextView.text = "${poiAddress.score}分"
        mDatabind.nearestTextView.visibility = View.GONE
        mDatabind.likeTextView.text = time2go
        mDatabind.addressTextView.text = poiAddress.address()
        val goodFishes = poiAddress.fishDesc.joinToString("、")
        mDatabind.categoryTextView.text = goodFishes.ifEmpty { "不详" }
        val mysteriousFishes = poiAddress.mysteriousDesc.joinToString("、")
        mDatabind.mysteriousTextView.text = mysteriousFishes.ifEmpty { "不详" }
        val normalFishes = poiAddress.normalDesc.joinToString("、")
        mDatabind.normalTextView.text = normalFishes.ifEmpty { "不详" }
        val drawableTop = if (poiAddress.isCollect == 1) R.mipmap.icon_home_mark_store_selected else R.mipmap.icon_theme_poi_store_normal
        mDatabind.storeTextView.setCompoundDrawablesWithIntrinsicBounds(0, drawableTop, 0, 0)
    }


    /**
     * By default Random.nextInt(1, 30) gives 1 to 29, so a draw of 7 yields "7分钟前有人想去".
     */
    fun show(poiAddress: FishingPoiEntity, time2go: String = "${Random.nextInt(1, 30)}分钟前有人想去") {
        super.show()
        // The store, share and navigate buttons act on the spot of the latest show.
        addressInfo = poiAddress
        this.time2go = time2go
        targetLatLng = poiAddress.toLatLng()
        // If the binding does not exist yet, the fields are still stored but the views are not
        // filled.
        if (this::mDatabind.isInitialized)   updateView(poiAddress, time2go)

        // A new detail request is sent on every show.
        getDetail(poiAddress)
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.store_textView -> {
                // A spot with isCollect 0 is bookmarked, and one with isCollect 1 has its bookmark
                // cancelled.
                if (addressInfo != null) storePoi(addressInfo!!.isCollect != 1)
            }
            R.id.share_textView -> {
                // Sharing passes the spot's name, address and coordinates.
                if (addressInfo != null) WechatShareUtil.shareLocation(context, addressInfo!!.name, addressInfo!!.address(), addressInfo!!.lat, addressInfo!!.lng)
            }
            R.id.navigate_textView -> {
                // Navigation uses the spot's name and coordinates.
                if (addressInfo != null) NavigationUtil.showNavigationDialog(context, addressInfo!!.name, addressInfo!!.lat, addressInfo!!.lng)
            }
        }
    }
}
