/*
 * Shows a full-screen map for one PoiTheme taken from the launch intent. It marks places from two
 * sources: the view model's panda and wild-fishing lists, and Baidu POI keyword searches around a
 * point or inside a district. Both sources feed updatePoi, which appends them to one bottom-sheet
 * list and adds a marker per item to markerMap. Every search first clears the map, markerMap,
 * currentMarker and the list, so each source's results pile onto one fresh set. Tapping a marker
 * or a row opens a detail fragment in a second bottom sheet and collapses the list sheet;
 * collapsing the detail sheet restores the list sheet's earlier state. The first location fix
 * centres the map and starts the first nearby search, and the filter panel then re-searches by
 * county or by radius.
 */
package com.syvetro.manyouearth.theme

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syvetro.manyouearth.R as AppR
import com.syvetro.manyouearth.databinding.ActivityThemeInfoBinding
import com.syvetro.manyouearth.entity.FishingPoiEntity
import com.syvetro.manyouearth.entity.toPoiAddress
import com.syvetro.manyouearth.home.SearchActivity
import com.syvetro.manyouearth.home.ToolMapStyleDialog
import com.syvetro.manyouearth.utils.CompassOrientationUtil
import com.syvetro.manyouearth.utils.LocationUtil
import com.syvetro.manyouearth.utils.MapSettingUtils
import com.syvetro.manyouearth.utils.MapViewUtils
import com.syvetro.manyouearth.utils.OnPoiSearchResultListener
import com.brirarel.lib.R
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.base.getFragment
import com.brirarel.lib.entity.CityEntity
import com.brirarel.lib.entity.NormalItemEntity
import com.brirarel.lib.util.ChinaRegionUtil
import com.brirarel.lib.util.DimensionUtils
import kotlin.random.Random

/**
 * Takes its data from ThemeViewModel through pandaListResult and fishingListResult, and is the
 * single click handler for every view registered in initListener, so onClick dispatches on view
 * id.
 */
class ThemeInfoActivity : BaseActivity<ThemeViewModel, ActivityThemeInfoBinding>(), View.OnClickListener {

    /**
     * Holds PoiInfo and FishingPoiEntity items together, which is why its item type is Any.
     */
    private val poiAdapter = PoiAdapter()
    /**
     * Shows the two filter tabs, "行政区" and "范围"; the selected tab decides what filterOptionAdapter
     * lists and what an option click searches.
     */
    private val filterTypeAdapter = FilterTypeAdapter()
    /**
     * Lists counties of currentCity under the "行政区" tab, or the fixed radius choices under the
     * "范围" tab.
     */
    private val filterOptionAdapter = FilterOptionAdapter()

    /**
     * Keyed by PoiInfo.uid or FishingPoiEntity.id as a string, the same key used by getTimeGoText
     * and by the list's row click to find a row's marker. It is emptied together with
     * bMap.clear(), so stale markers are never left in it.
     */
    private val markerMap = mutableMapOf<String, Marker>()
    private val orientationUtil = CompassOrientationUtil()
    /**
     * Null until the first fix arrives; the range filter and back2Center request a fix first while
     * it is null.
     */
    var myLocation: BDLocation? = null
    /**
     * Cached so that compass updates, which carry no accuracy, can rebuild MyLocationData with the
     * last fix's radius.
     */
    private var mCurrentAccuracy: Float = 0f
    /**
     * Cached so that a new location fix keeps the latest compass heading.
     */
    private var mCurrentDirection = 0f


    /**
     * The highlighted marker. focusNewMarker switches the previous one back to its normal icon,
     * and showLightMap uses it to keep the selection when icons are redrawn.
     */
    private var currentMarker: Marker? = null
    /**
     * Start point for planLine; no route is planned while it is null.
     */
    private var myLatLng: LatLng? = null
    /**
     * Set from the fix's adCode or from the city picker; while it is null the county list comes
     * back null and a county search uses only the county name.
     */
    private var currentCity: CityEntity? = null
    /**
     * True for the normal and 3D map types and false for satellite; every marker icon builder
     * receives it to pick a matching look.
     */
    private var isLightMode = false
    private lateinit var poiTheme: PoiTheme
    private lateinit var mPoiSearch: PoiSearch

    /**
     * Created on first use; its onLine callback is wired once here, so a route request from the
     * detail page draws through planLine.
     */
    private val poiInfoFragment by lazy {
        (supportFragmentManager.getFragment(
            ThemePoiDetailFragment::class.java
        ) as ThemePoiDetailFragment).apply {
            onLine = {
                planLine(it)
            }
        }
    }
    /**
     * Same wiring as poiInfoFragment, for the wild-fishing detail page.
     */
    private val fishingInfoFragment by lazy {
        (supportFragmentManager.getFragment(
            WildFishingPoiDetailFragment::class.java
        ) as WildFishingPoiDetailFragment).apply {
            onLine = {
                planLine(it)
            }
        }
    }

    private val styleDialog by lazy {
        // The dialog stores its choices under "map_type_theme_detail"; its callback receives an
        // option name and whether it is switched on.
        ToolMapStyleDialog(
            this,
            "map_type_theme_detail"
        ) { name, isOpen ->
            when {
                name == "realtime_traffic" -> {
                    // Toggles the live traffic layer.
                    bMap.isTrafficEnabled = isOpen
                }

                name == "traffic_accident" -> {
                    // Toggles the map's base POI labels.
                    bMap.showMapPoi(isOpen)
                }

                else -> {
                    // A map-type choice is saved for this screen and for the tool map alike, so
                    // both screens open with the same type afterwards.
                    MapSettingUtils.setMapType("map_type_theme_detail", name)
                    MapSettingUtils.setMapType("map_type_tool", name)
                    updateMapStyle(name)
                }
            }
        }
    }

    /**
     * Maps a saved type name to the map type, 3D buildings and title tint. For example
     * "type_satellite" gives the satellite map without buildings and white title icons. Any other
     * name leaves the map and isLightMode untouched.
     */
    private fun updateMapStyle(name: String) {
        when (name) {
            "type_basic" -> {
                bMap.setMapType(BaiduMap.MAP_TYPE_NORMAL)
                bMap.isBuildingsEnabled = false
                showLightMap(true)
            }

            "type_3d_city" -> {
                bMap.setMapType(BaiduMap.MAP_TYPE_NORMAL)
                bMap.isBuildingsEnabled = true
                showLightMap(true)
            }

            "type_satellite" -> {
                bMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE)
                bMap.isBuildingsEnabled = false
                showLightMap(false)
            }
        }
    }

    override fun createObserver() {
        // Panda items are converted with toPoiSearchData so they reach updatePoi as the same kind
        // of entries as the POI search results.
        mViewModel.pandaListResult.observe(this) { list ->
            updatePoi(list.map { it.toPoiSearchData() })
        }
        mViewModel.fishingListResult.observe(this) {
            // Wild-fishing entities go into the list unconverted; updatePoi and the adapter handle
            // FishingPoiEntity directly.
            updatePoi(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The extra must be present, as openActivity ensures; a missing extra makes the non-null
        // cast throw.
        poiTheme = intent.getSerializableExtra("poiTheme") as PoiTheme
        // Order matters. initMap must assign bMap before initFilterView, because the panda theme
        // requests its list there and the observer draws markers on bMap. The function icon set in
        // initViewByTheme must exist before initMap's style change tints it in showLightMap.
        initViewByTheme()
        initMap()
        initFilterView()
        initListener()
        initInfoLayout()
        // Puts the top of the POI list below the status bar plus the dp_110 header, and only when
        // the params carry margins.
        mDatabind.poiCoordinator.layoutParams = mDatabind.poiCoordinator.layoutParams?.apply {
            if (this is ViewGroup.MarginLayoutParams) {
                topMargin = BarUtils.getStatusBarHeight() + DimensionUtils.getSize(R.dimen.dp_110)
            }
        }
        mDatabind.poiRecyclerView.adapter = poiAdapter
        // Only the azimuth is used; it rotates the location marker.
        orientationUtil.init(this) { azimuth, pitch, roll ->
            updateMapOrientation(azimuth)
        }

        // On the first fix the map centres at zoom 14. For every theme but the panda one, the fix
        // then also sets the city, loads its counties and starts a nearby search.
        LocationUtil.getLocation(this, {
            myLocation = it
            myLatLng = LatLng(it.latitude, it.longitude)
            updateLocation(it)
            bMap.setMapStatus(
                MapStatusUpdateFactory.newLatLngZoom(
                    LatLng(
                        it.latitude,
                        it.longitude
                    ), 14f
                )
            )
            // The panda list was already requested in initFilterView and does not depend on the
            // city, so there is no city lookup or search.
            if (poiTheme == PoiTheme.看熊猫) {
                return@getLocation
            }
            mDatabind.cityTextView.text = it.city
            LogUtils.e("city: ${it.city} adCode: ${it.adCode}")
            // When the fix reports the same name for province and city, the adCode is resolved as
            // a province-level city; otherwise it is resolved as an ordinary city.
            currentCity =
                if (it.province == it.city) ChinaRegionUtil.getProvinceByFullCity(it.adCode)
                else ChinaRegionUtil.getCityById(it.adCode)

            // Fills the county options for the "行政区" tab that initFilterView selected before any
            // city was known.
            filterOptionAdapter.setList(
                ChinaRegionUtil.getCountyListByCity(currentCity?.id)?.map {
                    NormalItemEntity(it.id, it.name)
                })
            filterOptionAdapter.selectItem(0)
            // The first search uses the default radius, which searchThemePoi turns into 10000 m.
            searchThemePoi(LatLng(it.latitude, it.longitude))
        }, false)

        // Back first collapses the list sheet, then the detail sheet, and finishes only when both
        // are already collapsed.
        onBackPressedDispatcher.addCallback(this) {
            if (BottomSheetBehavior.from(mDatabind.behaviorLayout).state != BottomSheetBehavior.STATE_COLLAPSED) {
                BottomSheetBehavior.from(mDatabind.behaviorLayout).state =
                    BottomSheetBehavior.STATE_COLLAPSED
            } else if (BottomSheetBehavior.from(mDatabind.infoLayout).state != BottomSheetBehavior.STATE_COLLAPSED) {
                BottomSheetBehavior.from(mDatabind.infoLayout).state =
                    BottomSheetBehavior.STATE_COLLAPSED
            } else {
                finish()
            }
        }
    }

    private fun updateLocation(location: BDLocation) {
        // Kept so that updateMapOrientation can reuse this fix's accuracy.
        mCurrentAccuracy = location.radius
        val locData = MyLocationData.Builder()
            .accuracy(location.radius)
            .direction(mCurrentDirection)
            .latitude(location.latitude)
            .longitude(location.longitude).build()

        bMap.setMyLocationData(
            locData
        )
    }

    /**
     * Records the mode for later marker icons and sets the status-bar style. It tints the title,
     * back and function icons dark grey on light maps and white on satellite, then redraws every
     * marker so the icons match, keeping the selected one selected. compoundDrawables.get(0) is
     * the left drawable, so each of these views needs one set.
     */
    private fun showLightMap(isLight: Boolean) {
        isLightMode = isLight
        BarUtils.setStatusBarLightMode(this, isLight)
        val color = if (isLight) Color.parseColor("#333333") else Color.WHITE
        mDatabind.titleLayout.apply {
            titleTextView.setTextColor(color)
            backTextView.compoundDrawables.get(0).setTint(
                color
            )
            functionTextView.compoundDrawables.get(0)
                .setTint(
                    color
                )
        }
        if (markerMap.isNotEmpty()) {
            markerMap.forEach { (_, marker) ->
                changeMarkerStatus(
                    marker,
                    marker == currentMarker
                )
            }
        }
    }

    private fun initInfoLayout() {
        // Whenever the detail sheet collapses, the list sheet returns to the state hideDrawer
        // saved.
        BottomSheetBehavior.from(mDatabind.infoLayout).addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) showDrawer()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    private fun initListener() {
        mDatabind.titleLayout.functionTextView.setOnClickListener(this)
        mDatabind.cityLayout.setOnClickListener(this)
        mDatabind.rangeLayout.setOnClickListener(this)
        mDatabind.locationImageView.setOnClickListener(this)
        mDatabind.resultTextView.setOnClickListener(this)
        mDatabind.filterRootLayout.setOnClickListener(this)
        mDatabind.styleImageView.setOnClickListener(this)
        // setOnClickListener makes a view clickable, so the dimmed root is reset here; it catches
        // taps only while showFilterLayout has it visible.
        mDatabind.filterRootLayout.isClickable = false
        mDatabind.zoomBigImageView.setOnClickListener(this)
        mDatabind.zoomSmallImageView.setOnClickListener(this)
        val behavior = BottomSheetBehavior.from(mDatabind.behaviorLayout)
        // The list sheet starts collapsed, with only the result text showing as its handle.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The result text, which opens the sheet, shows only while the sheet is collapsed.
                mDatabind.resultTextView.isVisible = newState == BottomSheetBehavior.STATE_COLLAPSED
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    private fun initMap() {
        // Every later map call depends on this, which is why initView calls initMap before any
        // search or marker.
        bMap = mDatabind.themeMapView.map
        mDatabind.themeMapView.showZoomControls(false)
        // Base POI labels are hidden so that only the theme markers stand out.
        bMap.showMapPoi(false)

        // Runs after bMap is assigned and sets isLightMode before any marker is drawn.
        updateMapStyle(MapSettingUtils.getMapType("map_type_theme_detail"))
        bMap.isMyLocationEnabled = true
        // Kept outside the builder so the map-loaded callback can apply the same configuration
        // again.
        var config: MyLocationConfiguration? = null

        bMap.run {
            // The configuration can only be built once the avatar descriptor reaches this
            // callback. It uses NORMAL mode with direction enabled and marker rotation on, so the
            // avatar turns with the compass heading from updateMapOrientation.
            MapViewUtils.getAvatarBitmapDescriptor {
                MyLocationConfiguration.Builder(
                    MyLocationConfiguration.LocationMode.NORMAL,
                    true
                )
                    .setAnimation(false)
                    .setMarkerRotation(true)
                    .setCustomMarker(it)
                    .build().run {
                        config = this
                        setMyLocationConfiguration(config)
                        // Re-apply once the map has finished loading
                        setOnMapLoadedCallback {
                            isMyLocationEnabled = true
                            setMyLocationConfiguration(config)
                        }
                    }
            }
        }

        // Each marker carries its entity under "poiData" in extraInfo. The entity's type picks
        // which detail fragment opens, and both kinds go through the same time-text cache as the
        // list rows. Returning true consumes the click.
        bMap.setOnMarkerClickListener { marker ->
            when (val poiData = marker.extraInfo.get("poiData")) {
                is PoiInfo -> {
                    val time = getTimeGoText(poiData.uid)
                    poiInfoFragment.show(poiData.toPoiAddress(), time)
                    showInfoFragment(poiInfoFragment)
                }

                is FishingPoiEntity -> {
                    val time = getTimeGoText(poiData.id.toString())
                    fishingInfoFragment.show(poiData, time)
                    showInfoFragment(fishingInfoFragment)
                }
            }
            focusNewMarker(marker)
            // Keeps the list sheet out of the way while the detail sheet is open; its prior state
            // is saved for showDrawer.
            hideDrawer()
            true
        }
        // Both searchThemePoi overloads use this instance; onDestroy releases it.
        mPoiSearch = PoiSearch.newInstance()
    }

    private fun showInfoFragment(fragment: Fragment) {
        // Replace keeps a single detail page in info_layout, swapping between the two fragment
        // kinds as needed.
        supportFragmentManager.beginTransaction()
            .replace(AppR.id.info_layout, fragment)
            .commit()
        // The detail sheet opens fully expanded.
        BottomSheetBehavior.from(mDatabind.infoLayout).state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initViewByTheme() {
        // The panda theme has no filter bar or result list; it shows only its view-model markers.
        mDatabind.filterLayout.isVisible = poiTheme != PoiTheme.看熊猫
        mDatabind.poiCoordinator.isVisible = poiTheme != PoiTheme.看熊猫
        mDatabind.titleLayout.titleTextView.text = poiTheme.name
        // The title sits over the map and showLightMap tints it for the map, so it has no white bar.
        mDatabind.titleLayout.root.background = null
        // Sets the left drawable of the function button; showLightMap tints it, and a click on it
        // opens SearchActivity.
        mDatabind.titleLayout.functionTextView.setCompoundDrawablesWithIntrinsicBounds(
            AppR.mipmap.icon_poi_theme_search,
            0,
            0,
            0
        )
    }

    private fun initFilterView() {
        // The panda list needs no location, so it is requested at once and the filter UI stays
        // unset.
        if (poiTheme == PoiTheme.看熊猫) {
            mViewModel.getPandaList()
            return
        }
        mDatabind.parentRecyclerView.adapter = filterTypeAdapter
        // Switching tabs replaces the option list and selects its first entry.
        filterTypeAdapter.onSelected = { _, type ->
            when (type) {
                "行政区" -> {
                    filterOptionAdapter.setList(
                        ChinaRegionUtil.getCountyListByCity(currentCity?.id)
                            ?.map { NormalItemEntity(it.id, it.name) })
                    // Before the first fix there is no city and so no county to select.
                    if (filterOptionAdapter.data.isNotEmpty()) filterOptionAdapter.selectItem(0)
                }

                "范围" -> {
                    // "默认" maps to radius 0 below, which the nearby search turns into its 10000 m
                    // default.
                    filterOptionAdapter.setList(
                        listOf(
                            NormalItemEntity("1", "默认"),
                            NormalItemEntity("2", "1公里"),
                            NormalItemEntity("3", "2公里"),
                            NormalItemEntity("4", "3公里"),
                            NormalItemEntity("5", "5公里"),
                        )
                    )
                    filterOptionAdapter.selectItem(0)
                }
            }
        }
        filterTypeAdapter.setList(listOf("行政区", "范围"))
        // Starts on the "行政区" tab; before a fix currentCity is null, so the county list below is
        // null.
        filterTypeAdapter.selectItem(0)
        mDatabind.childrenRecyclerView.adapter = filterOptionAdapter
        filterOptionAdapter.setList(
            ChinaRegionUtil.getCountyListByCity(currentCity?.id)
                ?.map { NormalItemEntity(it.id, it.name) })
        // The search an option triggers depends on the tab that is selected. Either way the filter
        // panel closes afterwards.
        filterOptionAdapter.onSelected = { _, item ->

            when (filterTypeAdapter.getSelectedOption()) {

                "行政区" -> {
                    // The district text is the city name followed by the county name; with no city
                    // it is the county name alone. The county id goes to the wild-fishing request
                    // as "areaId".
                    searchThemePoi((currentCity?.name ?: "") + item.name, "areaId", item.id)
                }

                "范围" -> {
                    // For example "2公里" gives 2000 m, and "默认" or any unknown label gives 0.
                    val radius =
                        when (item.name) {
                            "1公里" -> 1000

                            "2公里" -> 2000

                            "3公里" -> 3000

                            "5公里" -> 5000

                            else -> 0

                        }
                    // With a known fix the search runs at once around the user's last position,
                    // not around the map centre.
                    if(myLocation != null){
                        searchThemePoi(
                            LatLng(
                                myLocation!!.latitude,
                                myLocation!!.longitude
                            ), radius
                        )
                    }else{
                        // Without a fix a fix is requested, the map pans to it at the current
                        // zoom, and then the same radius search runs.
                        LocationUtil.getLocation(this, {
                            myLocation = it
                            myLatLng = LatLng(it.latitude, it.longitude)
                            updateLocation(it)
                            bMap.animateMapStatus(
                                MapStatusUpdateFactory.newLatLngZoom(
                                    LatLng(
                                        it.latitude,
                                        it.longitude
                                    ), bMap.mapStatus.zoom
                                )
                            )
                            searchThemePoi(
                                LatLng(
                                    it.latitude,
                                    it.longitude
                                ), radius
                            )
                        })
                    }
                }
            }
            hideFilterLayout()
        }
    }

    /**
     * Overlays, their markers and list are cleared first because updatePoi appends. For wild
     * fishing, the view-model request and the keyword search both run and feed the same list.
     * distance is whole kilometres, e.g. 2000 m -> 2, and the default 0 -> 0.
     */
    private fun searchThemePoi(latLng: LatLng, radius: Int = 0) {
        bMap.clear()
        markerMap.clear()
        currentMarker = null
        poiAdapter.setList(null)
        if (poiTheme == PoiTheme.看熊猫) {
            mViewModel.getPandaList()
            return
        }
        if (poiTheme == PoiTheme.野钓点) {
            mViewModel.getWildFishingList(
                mapOf(
                    "lat" to latLng.latitude,
                    "lng" to latLng.longitude,
                    "distance" to radius / 1000
                )
            )
        }
        // The listener is replaced on every search, so results always go to updatePoi under the
        // current theme.
        mPoiSearch.setOnGetPoiSearchResultListener(object : OnPoiSearchResultListener() {
            override fun onGetPoiResult(result: PoiResult?) {
                super.onGetPoiResult(result)
                updatePoi(result?.allPoi)
            }
        })
        // Radius 0 becomes 10000 m, and radiusLimit(false) lets results fall outside the radius.
        // The search fetches only the first page of up to 20 results.
        mPoiSearch.searchNearby(
            PoiNearbySearchOption()
                .location(latLng)
                .radius(if (radius == 0) 10000 else radius)
                .apply {
                    this.setExtendChildPoi(false)
                }
                .keyword(
                    when (poiTheme) {
                        PoiTheme.逛寺庙 -> "寺庙"
                        PoiTheme.野钓点 -> "钓鱼"
                        PoiTheme.泡温泉 -> "温泉酒店"
                        else -> poiTheme.name
                    }
                )
                .pageCapacity(20)
                .pageNum(0)
                .radiusLimit(false)
                .tag(poiTheme.category)
        )
    }

    /**
     * Searches within a named city or district. The wild-fishing request is sent only when
     * regionId is not null or empty, keyed by key, which is "areaId" from the county filter or
     * "cityId" from the city picker.
     */
    private fun searchThemePoi(district: String, key: String, regionId: String?) {
        bMap.clear()
        markerMap.clear()
        currentMarker = null
        poiAdapter.setList(null)
        if (poiTheme == PoiTheme.野钓点) {
            if (!regionId.isNullOrEmpty()) {
                mViewModel.getWildFishingList(mapOf(key to regionId))
            }
        }
        mPoiSearch.setOnGetPoiSearchResultListener(object : OnPoiSearchResultListener() {
            override fun onGetPoiResult(result: PoiResult?) {
                super.onGetPoiResult(result)
                updatePoi(result?.allPoi)
            }
        })
        mPoiSearch.searchInCity(
            PoiCitySearchOption()
                .city(district)
                .keyword(
                    when (poiTheme) {
                        // Only 逛寺庙 and 野钓点 get fixed keywords here; the others use the theme name.
                        PoiTheme.逛寺庙 -> "寺庙"
                        PoiTheme.野钓点 -> "钓鱼"
                        else -> poiTheme.name
                    }
                )
                .pageCapacity(20)
                .pageNum(0)
                .apply {
                    this.setExtendChildPoi(false)
                }
                .tag(poiTheme.category)
        )
    }

    /**
     * A null list changes nothing. The first batch after a clear replaces the adapter data, and
     * any later batch goes through addData, which sorts. Each item gets an unselected marker built
     * with the current isLightMode, and the camera then fits this batch only.
     */
    private fun updatePoi(poiList: List<Any>?) {
        if (poiList != null) {
            // poiAdapter.data is empty only right after a search cleared it, so each search's
            // first source sets the list and the others append.
            if (poiAdapter.data.isEmpty()) poiAdapter.setList(poiList)
            else poiAdapter.addData(poiList)
        }

        if (poiList != null && poiList.isNotEmpty()) {
            for (poi in poiList) {
                when (poi) {
                    is PoiInfo -> {
                        bMap.addOverlay(
                            MapViewUtils.getPoiMarker(
                                layoutInflater,
                                poiTheme,
                                poi,
                                false,
                                isLightMode
                            )
                        )?.also {
                            // Stored under the same key that rows and getTimeGoText use, so a row
                            // click can find this marker.
                            markerMap.put(
                                poi.uid,
                                it as Marker
                            )
                        }
                    }

                    is FishingPoiEntity -> {
                        bMap.addOverlay(
                            MapViewUtils.getWildFishingPoiMarker(
                                layoutInflater,
                                poi,
                                false,
                                isLightMode
                            )
                        )?.also {
                            markerMap.put(
                                poi.id.toString(),
                                it as Marker
                            )
                        }
                    }
                }
            }
            val latLngList =
                poiList.map {
                    if (it is PoiInfo) {
                        it.location
                    } else if (it is FishingPoiEntity) {
                        it.toLatLng()
                    } else {
                        // Keeps latLngList the same length as poiList.
                        LatLng(0.0, 0.0)
                    }
                }
            // A single result has no span to fit, so the map centres on it at zoom 14. Two or more
            // results are fitted inside a 100 px padding on each side.
            if (latLngList.size == 1) {
                bMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLngList[0], 14f))
            } else {
                bMap.animateMapStatus(
                    MapStatusUpdateFactory.newLatLngBounds(
                        LatLngBounds.Builder().include(latLngList).build(),
                        100,
                        100,
                        100,
                        100
                    )
                )
            }
        }
    }

    /**
     * Called on every compass change. Before any fix, myLatLng is null and the location data uses
     * 0.0 for both coordinates.
     */
    private fun updateMapOrientation(degree: Float) {
        mCurrentDirection = degree
        val locData = MyLocationData.Builder()
            .accuracy(mCurrentAccuracy)
            // 此处设置开发者获取到的方向信息，顺时针0-360
            .direction(mCurrentDirection)
            .latitude(myLatLng?.latitude ?: 0.0)
            .longitude(myLatLng?.longitude ?: 0.0).build()
        bMap.setMyLocationData(
            locData
        )
    }

    /**
     * Moves the highlight to marker and centres the map on it. A tap on the already selected
     * marker does nothing, so it is not re-centred either.
     */
    private fun focusNewMarker(marker: Marker) {
        if (marker == currentMarker) {
            return
        }
        currentMarker?.also {
            changeMarkerStatus(it, false)
        }
        changeMarkerStatus(marker, true)
        currentMarker = marker
        move2Target(marker.position)
    }

    /**
     * Rebuilds the icon from the entity stored in extraInfo, using the current isLightMode; a
     * marker holding any other kind of data keeps its icon.
     */
    private fun changeMarkerStatus(marker: Marker, isSelected: Boolean) {
        when (val poiData = marker.extraInfo.get("poiData")) {
            is PoiInfo -> {
                marker.icon =
                    MapViewUtils.getPoiBitmapDescriptor(
                        layoutInflater,
                        poiTheme,
                        poiData.name,
                        isSelected,
                        isLightMode
                    )
            }

            is FishingPoiEntity -> {
                marker.icon = MapViewUtils.getFishBitmapDescriptor(
                    layoutInflater,
                    poiData,
                    isSelected,
                    isLightMode
                )
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.function_textView -> {
                // The search page returns a chosen place. If its poiId already has a marker, that
                // marker is focused. Otherwise a marker is added in the selected state and stored
                // under poiId, which must be non-null here.
                SearchActivity.openActivity(this, poiTheme) {
                    if (markerMap[it.poiId] != null) {
                        focusNewMarker(markerMap[it.poiId]!!)
                    } else {
                        val marker = bMap.addOverlay(
                            MapViewUtils.getPoiMarker(
                                layoutInflater,
                                poiTheme,
                                it.toPoiSearchData(),
                                true,
                                isLightMode
                            )
                        ) as Marker
                        markerMap[it.poiId!!] = marker
                        focusNewMarker(marker)
                    }
                }
            }

            AppR.id.city_layout -> {
                // The picker returns a city id. Both filter tabs reset to their first entry, and
                // the city-wide search runs with "cityId" only when the id resolves to a city.
                CityChooseActivity.openActivity(this) {
                    currentCity = ChinaRegionUtil.getCityById(it)
                    mDatabind.cityTextView.text = currentCity?.name
                    filterOptionAdapter.setList(
                        ChinaRegionUtil.getCountyListByCity(it)
                            ?.map { NormalItemEntity(it.id, it.name) })
                    filterTypeAdapter.selectItem(0)
                    filterOptionAdapter.selectItem(0)
                    currentCity?.also {
                        searchThemePoi(it.name, "cityId", it.id)
                    }

                }
            }

            AppR.id.range_layout -> {
                toggleFilterLayout()
            }

            AppR.id.location_imageView -> {
                back2Center()
            }

            AppR.id.result_textView -> {
                // Tapping the result text half-opens the list sheet.
                BottomSheetBehavior.from(mDatabind.behaviorLayout).state =
                    BottomSheetBehavior.STATE_HALF_EXPANDED
            }

            AppR.id.filter_root_layout -> {
                hideFilterLayout()
            }

            AppR.id.style_imageView -> {
                styleDialog.show()
            }

            AppR.id.zoom_big_imageView -> {
                // Zooms one level in from the current zoom; the next branch zooms one level out.
                bMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(bMap.mapStatus.zoom + 1))
            }

            AppR.id.zoom_small_imageView -> {
                bMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(bMap.mapStatus.zoom - 1))
            }
        }
    }

    /**
     * Always uses zoom 14, whatever the current zoom is.
     */
    private fun move2Target(latLng: LatLng) {
        bMap.setMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(
                latLng,
                14f
            )
        )
    }

    /**
     * Clears the dim and stops the root from catching taps, so the map below gets them again.
     */
    private fun hideFilterLayout() {
        mDatabind.filterRootLayout.setBackgroundColor(Color.TRANSPARENT)
        mDatabind.filterRootLayout.isClickable = false
        mDatabind.filterContentLayout.visibility = View.GONE
    }

    private fun showFilterLayout() {
        // The half-black root covers the screen, and a tap on it reaches onClick, which closes the
        // panel.
        mDatabind.filterRootLayout.setBackgroundColor(ColorUtils.getColor(R.color.black_half))
        mDatabind.filterRootLayout.isClickable = true
        mDatabind.filterContentLayout.visibility = View.VISIBLE
    }

    private fun toggleFilterLayout() {
        if (mDatabind.filterContentLayout.visibility == View.VISIBLE) {
            hideFilterLayout()
        } else {
            showFilterLayout()
        }
    }

    /**
     * At most one route is drawn; planLine removes the previous one before drawing a new one.
     */
    private var planPolyline: Polyline? = null
    private lateinit var bMap: BaiduMap

    /**
     * Collapses the list sheet and removes the old route. Then, only if a fix is known, it shows a
     * loading dialog, plans from myLatLng to the target, draws the returned polyline and fits the
     * camera to its points. Without a fix nothing more happens and no dialog is shown.
     */
    private fun planLine(targetLatLng: LatLng) {
        BottomSheetBehavior.from(mDatabind.behaviorLayout).state =
            BottomSheetBehavior.STATE_COLLAPSED
        planPolyline?.remove()
        myLatLng?.also {
            showLoading("路线规划中...")
            MapViewUtils.planNavigation(LatLng(it.latitude, it.longitude), targetLatLng) {
                dismissLoading()
                planPolyline = bMap.addOverlay(it) as? Polyline
                bMap.setMapStatus(
                    MapStatusUpdateFactory.newLatLngBounds(
                        LatLngBounds.Builder().include(it.points).build(),
                        100,
                        100,
                        100,
                        100
                    )
                )
            }
        }
    }

    /**
     * Keeps the current zoom. With a fix it just recentres on it. Without one it requests a fix,
     * pans there and runs a default-radius nearby search, which clears the existing results.
     */
    private fun back2Center() {
        val level = bMap.mapStatus.zoom
        if (myLocation != null) {
            bMap.setMapStatus(
                MapStatusUpdateFactory.newLatLngZoom(
                    LatLng(myLocation!!.latitude, myLocation!!.longitude),
                    level
                )
            )
        } else {
            LocationUtil.getLocation(this, {
                myLocation = it
                myLatLng = LatLng(it.latitude, it.longitude)
                bMap.animateMapStatus(
                    MapStatusUpdateFactory.newLatLngZoom(
                        LatLng(
                            it.latitude,
                            it.longitude
                        ), level
                    )
                )
                searchThemePoi(LatLng(it.latitude, it.longitude))
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The map view follows the activity lifecycle, and the compass listens only while the
        // screen is in the foreground.
        mDatabind.themeMapView.onResume()
        orientationUtil.register()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.themeMapView.onPause()
        orientationUtil.unRegister()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDatabind.themeMapView.onDestroy()
        // Releases the POI search created in initMap.
        mPoiSearch.destroy()
    }

    /**
     * Starts as half-expanded, so a collapse of the detail sheet before any hideDrawer half-opens
     * the list.
     */
    private var currentState = BottomSheetBehavior.STATE_HALF_EXPANDED

    private fun hideDrawer() {
        val behavior = BottomSheetBehavior.from(mDatabind.behaviorLayout)
        // Saved before collapsing so showDrawer can return the list to where the user left it.
        currentState = behavior.state
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun showDrawer() {
        BottomSheetBehavior.from(mDatabind.behaviorLayout).state = currentState
    }

    /**
     * Inner class, so it can reach the activity's fragments, markerMap, myLocation and planLine.
     */
    inner class PoiAdapter :
        BaseQuickAdapter<Any, BaseViewHolder>(AppR.layout.item_theme_poi) {

        init {
            // A row click opens the same detail page as a marker click and focuses the row's
            // marker if markerMap has one. Items of any other type map to "", which has no marker.
            this.setOnItemClickListener { adapter, view, position ->
                val obj = getItem(position)
                val uid = when (obj) {
                    is PoiInfo -> {
                        poiInfoFragment.show(obj.toPoiAddress(), getTimeGoText(obj.uid))
                        showInfoFragment(poiInfoFragment)
                        obj.uid
                    }

                    is FishingPoiEntity -> {
                        fishingInfoFragment.show(obj, getTimeGoText(obj.id.toString()))
                        showInfoFragment(fishingInfoFragment)
                        obj.id.toString()
                    }

                    else -> ""
                }
                markerMap[uid]?.also { marker ->
                    focusNewMarker(marker)
                }
                hideDrawer()
            }
        }

        /**
         * Every batch after the first lands here and the whole list is re-sorted nearest first once
         * a fix is known; before it the list keeps its order. Items that are neither PoiInfo nor
         * FishingPoiEntity are measured against the user's own position.
         */
        override fun addData(newData: Collection<Any>) {
            // The new batch is appended before sorting, so the whole list is re-sorted, not just
            // the new items.
            data.addAll(newData)
            if (data.size > 1 && myLocation != null) {
                // Nearest first
                data.sortBy {
                    val latLng =
                        if (it is PoiInfo) {
                            it.location
                        } else if (it is FishingPoiEntity) {
                            it.toLatLng()
                        } else {
                            LatLng(
                                myLocation!!.latitude,
                                myLocation!!.longitude
                            )
                        }
                    val currentLatLng =
                        LatLng(myLocation!!.latitude, myLocation!!.longitude)
                    // Sorts by the absolute distance from the last fix.
                    LocationUtil.getDistanceAbs(
                        currentLatLng,
                        latLng
                    )
                }
            }
            notifyDataSetChanged()
        }

        /**
         * Reads name, id, tag, position and address from the item's type. Wild-fishing rows are
         * tagged "野钓点", and items of any other type show empty text placed at the user's position.
         * The distance prefix appears only after a fix.
         */
        override fun convert(holder: BaseViewHolder, item: Any) {
            var name: String
            var uid: String
            var tag: String
            var latLng: LatLng
            var address: String
            if (item is PoiInfo) {
                name = item.name
                uid = item.uid
                tag = item.tag ?: ""
                latLng = item.location
                address = item.address
            } else {
                tag = "野钓点"
                if (item is FishingPoiEntity) {
                    name = item.name
                    uid = item.id.toString()
                    latLng = item.toLatLng()
                    address = item.address()
                } else {
                    name = ""
                    uid = ""
                    latLng = LatLng(myLocation?.latitude ?: 0.0, myLocation?.longitude ?: 0.0)
                    address = ""
                }
            }
            holder.setText(
                AppR.id.name_textView,
                name
            )
            // Uses the same id key as the marker path, so a row and its detail page show the same
            // text.
            val time = getTimeGoText(uid)
            holder.setText(
                AppR.id.info_textView,
                "$tag $time"
            )
            holder.setText(
                AppR.id.address_textView,
                "${if (myLocation != null) "距你${LocationUtil.getDistance(LatLng(
                    myLocation!!.latitude,
                    myLocation!!.longitude
                ), latLng)} " else ""}$address"
            )
            // The nearest label shows only on the row at adapter position 0.
            holder.setGone(AppR.id.nearest_textView, holder.absoluteAdapterPosition != 0)

            // The route button plans from the user's position to this row's place; the click
            // listener is reset on every bind.
            holder.getView<View>(AppR.id.line_textView).setOnClickListener {
                planLine(latLng)
            }
        }

        private fun getPoiTypeName() = when (poiTheme) {
            PoiTheme.野钓点 -> "垂钓园"
            PoiTheme.逛寺庙 -> "寺庙道观"
            PoiTheme.泡温泉 -> "温泉"
            PoiTheme.露营地 -> "露营"
            else -> ""
        }
    }

    companion object {
        /**
         * Lives in the companion, so each id keeps the same text across rebinds and later visits
         * to this screen in the same process.
         */
        private val timeGoTexts = mutableMapOf<String, String>()
        /**
         * Passes the theme under "poiTheme", the key initView reads.
         */
        fun openActivity(theme: PoiTheme) {
            ActivityUtils.startActivity(bundleOf("poiTheme" to theme), ThemeInfoActivity::class.java)
        }

        /**
         * The first call for an id stores a random minute count from 1 to 29, as Random.nextInt's
         * upper bound is exclusive. Later calls return that stored text, for example the same
         * "17分钟前有人想去" each time.
         */
        fun getTimeGoText(id: String): String {
            timeGoTexts.let {
                if (it.containsKey(id)) {
                    return it[id] ?: "${Random.nextInt(1, 30)}分钟前有人想去"
                } else {
                    it.put(id, "${Random.nextInt(1, 30)}分钟前有人想去")
                    return it[id] ?: "${Random.nextInt(1, 30)}分钟前有人想去"
                }
            }
        }
    }

}
