/*
 * Shows a point-of-interest search screen and hands the chosen place back to whoever opened it.
 * openActivity launches it through a GhostFragment, and the fragment's callback reads the
 * "address" extra that the row click sets before finish. While the box is empty the list shows
 * saved history. The search method picks a path by theme: Baidu city search with a nearby-search
 * fallback, a local HD data query, or a themed city search. Every path adds its rows to the same
 * adapter, and the device location is fetched once and reused from myLocation.
 */
package com.syvetro.manyouearth.home

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.poi.PoiSortType
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.syvetro.manyouearth.databinding.ActivitySearchBinding
import com.syvetro.manyouearth.entity.PoiAddressEntity
import com.syvetro.manyouearth.entity.toPoiAddress
import com.syvetro.manyouearth.theme.PoiTheme
import com.syvetro.manyouearth.utils.HDMapDataUtils
import com.syvetro.manyouearth.utils.HistorySearchUtils
import com.syvetro.manyouearth.utils.HomeMarkUtils
import com.syvetro.manyouearth.utils.LocationUtil
import com.syvetro.manyouearth.utils.OnPoiSearchResultListener
import com.syvetro.manyouearth.utils.getLatLng
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.util.UserBehaviorUtil
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.lib.util.ZZToast
import com.brirarel.lib.util.setEmptyView
import com.brirarel.lib.widget.CommonItemDecoration
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.afterTextChange
import me.hgj.jetpackmvvm.util.ActivityMessenger
import me.hgj.jetpackmvvm.util.GhostFragment
import me.hgj.jetpackmvvm.util.putExtras
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Expects a "searchTheme" extra, and returns RESULT_OK with an "address" extra only when a row is
 * tapped.
 */
class SearchActivity : BaseActivity<BaseViewModel, ActivitySearchBinding>() {

    /**
     * 主题
     */
    private lateinit var poiTheme: PoiTheme

    /**
     * A single list holds both history rows and live results, so each search first empties it and
     * then appends to it.
     */
    val searchAdapter = PoiSearchAdapter()

    /**
     * Stays null until the first location fix and is never reset, so later searches use that first
     * fix.
     */
    private var myLocation: BDLocation? = null

    /**
     * 百度POI搜索
     */
    private val poiSearch: PoiSearch by lazy {
        // One shared instance: each search path replaces its result listener, so only the most
        // recently set listener receives results.
        PoiSearch.newInstance()
    }

    companion object {
        /**
         * 打开搜索页
         * PoiTheme：搜索百度poi的主题
         * Function1：搜索结果poi
         */
        fun openActivity(
            activity: AppCompatActivity, theme: PoiTheme = PoiTheme.GENERAL,
            onAddressResult: (PoiAddressEntity) -> Unit
        ) {
            // initView reads the theme back under the same "searchTheme" key, so the two keys must
            // match.
            val intent = Intent(activity, SearchActivity::class.java).putExtras(
                "searchTheme" to theme
            )
            val fragmentManager = activity.supportFragmentManager
            val ghostFragment = GhostFragment()
            // Raises the shared counter so this launch gets a request code that differs from
            // earlier ones.
            ActivityMessenger.sRequestCode++
            ghostFragment.init(
                ActivityMessenger.sRequestCode,
                intent
            ) {
                // The result intent is null or lacks an address when the user backs out; then
                // onAddressResult is skipped, but the fragment is still removed.
                val poiAddress = it?.getSerializableExtra("address") as? PoiAddressEntity
                poiAddress?.let { address -> onAddressResult(address) }
                fragmentManager.beginTransaction().remove(ghostFragment)
                    .commitAllowingStateLoss()
            }
            // Allowing state loss keeps the commit from throwing if the host activity has already
            // saved its state.
            fragmentManager.beginTransaction().add(ghostFragment, GhostFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // The cast throws if the extra is missing, so the screen must be started with a theme, as
        // openActivity does.
        poiTheme = intent.getSerializableExtra("searchTheme") as PoiTheme

        mDatabind.titleLayout.titleTextView.text = "搜索"

        mDatabind.searchTextView.setOnClickListener {
            search(mDatabind.searchEditText.text.toString())
        }
        mDatabind.clearTextView.setOnClickListener {
            // On confirm, the stored history and the visible list are both wiped.
            ZZDialogUtil.showMessageDialog(this,
                SpanUtils()
                    .append("确定要")
                    .append("清空历史记录")
                    .setForegroundColor(Color.parseColor("#FF4631"))
                    .append("吗？")
                    .create(), "", "确定", {
                    HistorySearchUtils.clear()
                    searchAdapter.setList(null)
                }, "取消"
            )
        }
        // Returning false lets the editor run its default handling after the search starts.
        mDatabind.searchEditText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH)
                search(textView.text.toString())
            false
        }
        // Only an emptied box restores the history view; typing text does not start a search by
        // itself.
        mDatabind.searchEditText.afterTextChange {
            if (it.isEmpty()) {
                mDatabind.historyTitleLayout.visibility = View.VISIBLE
                searchAdapter.setList(HistorySearchUtils.getHistoryList().map { entity -> entity.toPoiSearchData() })
            }
        }

        mDatabind.searchRecyclerView.adapter = searchAdapter
        // 设置分割线
        mDatabind.searchRecyclerView.addItemDecoration(
            CommonItemDecoration.createVertical(Color.parseColor("#374762"),
                decorationView = object : CommonItemDecoration.DecorationView {
                    val padding = SizeUtils.dp2px(10F)

                    override fun getPaddingLeft(position: Int): Int {
                        return padding
                    }

                    override fun getPaddingRight(position: Int): Int {
                        return padding
                    }

                    override fun needDrawLine(position: Int): Boolean {
                        // Every row except the last gets a divider, which has 10dp of padding on
                        // each side.
                        return position != searchAdapter.itemCount - 1
                    }

                })
        )
        searchAdapter.setEmptyView()
        // The tapped PoiInfo is converted, saved to history, then returned to the caller.
        searchAdapter.setOnItemClickListener { _, _, position ->
            val address = searchAdapter.getItem(position).toPoiAddress()
            HistorySearchUtils.addNewHistory(address)
            setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra("address", address)
            )
            finish()
        }
        // The screen opens showing history rows before any search is run.
        searchAdapter.setList(HistorySearchUtils.getHistoryList().map { entity -> entity.toPoiSearchData() })

        // 延时调取，不然弹不出小键盘
        mDatabind.searchEditText.postDelayed({
            KeyboardUtils.showSoftInput(mDatabind.searchEditText)
        }, 100)
    }

    /**
     * Dispatches by theme. VR runs the city search and the HD query together; GENERAL runs only
     * the city search; any other theme uses the themed city search.
     */
    private fun search(keyword: String) {
        KeyboardUtils.hideSoftInput(mDatabind.searchEditText)
        showLoading()
        // Old results are cleared first because every path appends with addData instead of
        // replacing the list.
        searchAdapter.setList(null)
        when (poiTheme) {
            PoiTheme.VR -> {
                searchCity(keyword)
                searchHd(keyword)
            }
            PoiTheme.GENERAL -> {
                searchCity(keyword)
            }
            else -> {
                searchThemePoi(keyword)
            }
        }
    }

    /**
     * 搜索主题Poi
     */
    private fun searchThemePoi(keyword: String) {
        // Only this path rejects an empty keyword; the city and HD paths send it as is.
        if (keyword.isEmpty()) {
            ZZToast.showInfo("请输入搜索内容")
            dismissLoading()
            return
        }
        // Reports the keyword before the location lookup, so it is sent even if no fix arrives.
        UserBehaviorUtil.postToService("search_content", keyword)
        getLocation { location ->
            poiSearch.setOnGetPoiSearchResultListener(object : OnPoiSearchResultListener() {
                override fun onGetPoiResult(poiResult: PoiResult?) {
                    super.onGetPoiResult(poiResult)
                    dismissLoading()
                    mDatabind.historyTitleLayout.visibility = View.GONE
                    // A null result leaves the list empty, but the loading dialog is still
                    // dismissed. Rows without coordinates are dropped.
                    poiResult?.allPoi?.let {
                        searchAdapter.addData(it.filter { poiInfo -> poiInfo.location != null })
                    }
                }
            })
            // 根据城市名发起搜索
            poiSearch.searchInCity(PoiCitySearchOption()
                .city(location.city ?: "")
                // 关键字（必须）
                .keyword(keyword)
                // 是否仅搜索指定城市（国内必须）
                .cityLimit(false)
                // 分页容量，10-50间，超出50时按50计算（国内必须）
                .pageCapacity(20)
                // 分页编号（国内必须）
                .pageNum(0)
                // 是否扩展子POI（国内必须）
                .setExtendChildPoi(false)
            )
        }
    }

    /**
     * Geocodes the keyword to a point and searches around it. If geocoding gives null, it centres
     * on the cached or fresh device location.
     */
    fun searchByLatLng(keyword: String) {
        HomeMarkUtils.getLatLngByGeo(keyword) { latLng ->
            if (latLng == null) {
                getLocation { location ->
                    searchLatLng(getLatLng(location), keyword)
                }
            } else {
                searchLatLng(latLng, keyword)

            }
        }
    }

    /**
     * 搜索城市Poi
     */
    private fun searchCity(keyword: String) {
        // The loading dialog stays up when the city search finds nothing, because the nearby
        // fallback dismisses it later.
        getLocation { location ->
            poiSearch.setOnGetPoiSearchResultListener(object : OnPoiSearchResultListener() {
                override fun onGetPoiResult(poiResult: PoiResult?) {
                    super.onGetPoiResult(poiResult)
                    val poiList = poiResult?.allPoi?.filter { poiInfo -> poiInfo.location != null }
                    // A null result, or one where every row lacks a location, counts as empty and
                    // triggers the nearby search.
                    if (!poiList.isNullOrEmpty()) {
                        dismissLoading()
                        mDatabind.historyTitleLayout.visibility = View.GONE
                        searchAdapter.addData(poiList)
                    } else {
                        // 城市内无结果时按经纬度附近搜索
                        searchByLatLng(keyword)
                    }
                }
            })
            // 根据城市名发起搜索
            poiSearch.searchInCity(PoiCitySearchOption()
                .city(location.city ?: "")
                // 关键字（必须）
                .keyword(keyword)
                // 是否仅搜索指定城市（国内必须）
                .cityLimit(false)
                // 分页容量，10-50间，超出50时按50计算（国内必须）
                .pageCapacity(20)
                // 分页编号（国内必须）
                .pageNum(0)
                // 是否扩展子POI（国内必须）
                .setExtendChildPoi(false))
        }
    }

    /**
     * 搜索经纬度附近poi
     */
    private fun searchLatLng(latLng: LatLng, keyword: String) {
        // Replaces the city-search listener on the shared instance, so later callbacks land here.
        poiSearch.setOnGetPoiSearchResultListener(object : OnPoiSearchResultListener() {
            override fun onGetPoiResult(poiResult: PoiResult?) {
                dismissLoading()
                mDatabind.historyTitleLayout.visibility = View.GONE
                poiResult?.allPoi?.let {
                    searchAdapter.addData(it.filter { poiInfo -> poiInfo.location != null })
                }
            }
        })
        // The radius is 10,000,000 metres (10,000 km). With radiusLimit false, an empty radius
        // result widens to a city search of the reverse-geocoded area. The tag limits results to
        // the theme's category.
        poiSearch.searchNearby(
            PoiNearbySearchOption()
                //中心点的位置
                .location(latLng)
                //检索关键字。若fromType为指定的类型，则可用@分隔tag1@tag2@tag3方式传入多个，最多支持3个。检索类型建议填写0
                .keyword(keyword)
                // @deprecated 设置是否返回poi的相册信息。
                .setShowPhoto(true)
                // 设置检索排序类型，目前只有 PoiSortType.distance_from_near_to_far || PoiSortType.comprehensive
                .apply { sortType = PoiSortType.comprehensive }
                //分页容量，1-50间，超出50时按50计算
                .pageCapacity(20)
                //分页编号
                .pageNum(0)
                //添加标签，支持多个标签，用“,”来分割。用户可自由使用同标签下的NearSearchTag，也可以使用不同标签下的NearSearchTag。注意：此处最多添加5个标签
                .tag(poiTheme.category)
                //false标示全范围("全范围检索"就是当设置的radius找不到结果时，会根据扎点的经纬度反查省市区，拿到省市区之后做城市内检索，以保证有结果)
                .radiusLimit(false)
                //设置此次检索的半径，默认 1500m，单位米
                .radius(10000000)
                // 根据经纬度，反解析行政区码
                .extendAdcode(true)
                // 是否扩展子POI
                .setExtendChildPoi(false)
        )
    }

    /**
     * On any thrown error, the handler dismisses loading and empties the whole list, including
     * city results that were already added.
     */
    private fun searchHd(keyword: String) {
        showLoading("搜索中...")
        CoroutineScope(CoroutineExceptionHandler { _, _ ->
            dismissLoading()
            searchAdapter.setList(null)
        }).launch(Dispatchers.Main) {
            // The keyword lookup runs off the main thread. Each match becomes a PoiInfo with an
            // empty address, so the adapter and the click handler treat it like a Baidu result.
            val hdList = withContext(Dispatchers.IO) {
                HDMapDataUtils.getInstance()
                    .findHDMapDataBeanByKeyword(keyword).map { hdMapDataBean ->
                        PoiInfo().apply {
                            name = hdMapDataBean.name
                            address = ""
                            location = hdMapDataBean.latLng
                        }
                    }
            }
            dismissLoading()
            mDatabind.historyTitleLayout.visibility = View.GONE
            // HD matches are inserted at the top, so they stay ahead of city results whichever
            // search finishes first.
            searchAdapter.addData(0, hdList)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the search instance along with the screen.
        poiSearch.destroy()
    }

    /**
     * The first call asks LocationUtil for a fix and caches it. Later calls invoke onLocation
     * right away with the cached value.
     */
    private fun getLocation(onLocation: (BDLocation) -> Unit) {
        if (myLocation == null) {
            LocationUtil.getLocation(this, {
                myLocation = it
                onLocation(it)
            }, true)
        } else {
            onLocation(myLocation!!)
        }
    }

}
