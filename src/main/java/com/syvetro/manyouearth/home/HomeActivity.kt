/*
 * Runs the home map screen: a Baidu map with a WebView layered over it for terrain display, four
 * edge bars of buttons, and a homeMode field that decides which overlays and callbacks are active.
 * Taps on edge-bar children reach onViewClick as a bar gravity plus a child index. Most mode
 * switches call reset2GeneralMap first, so each switch starts again from HomeMode.常规. Location
 * fixes go through updateLocation and compass readings through notifyDirection, and both feed
 * setMyLocationData from the stored coordinates, direction and accuracy. Map movement callbacks
 * pass the new centre or zoom to the HD, measuring or street-view helper for the current mode.
 */
package com.syvetro.manyouearth.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.core.view.children
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.CoordinateConverter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.billion.BillionActivity
import com.syvetro.manyouearth.billion.BillionPxVipDialog
import com.syvetro.manyouearth.databinding.ActivityHomeBinding
import com.syvetro.manyouearth.entity.StreetEntity
import com.syvetro.manyouearth.theme.PoiTheme
import com.syvetro.manyouearth.theme.ThemeEnterPopup
import com.syvetro.manyouearth.theme.ThemeInfoActivity
import com.syvetro.manyouearth.user.StoreAddressActivity
import com.syvetro.manyouearth.utils.CompassOrientationUtil
import com.syvetro.manyouearth.utils.GPSUtil
import com.syvetro.manyouearth.utils.HDMapDataUtils
import com.syvetro.manyouearth.utils.HDMapViewUtils
import com.syvetro.manyouearth.utils.HomeMarkUtils
import com.syvetro.manyouearth.utils.HomeMeasureUtils
import com.syvetro.manyouearth.utils.LocationUtil
import com.syvetro.manyouearth.utils.MapSettingUtils
import com.syvetro.manyouearth.utils.MapViewUtils
import com.syvetro.manyouearth.utils.StreetUtils
import com.syvetro.manyouearth.utils.TdtMapUtils
import com.syvetro.manyouearth.utils.getLatLng
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.ui.AppWebActivity
import com.brirarel.lib.util.ClickDelayUtils.doClickDelay
import com.brirarel.lib.util.Permission
import com.brirarel.lib.util.UserClickUtil
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.ZZToast
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.lib.util.init

/**
 * The activity is its own map status and map click listener; initMap registers it for both, so the
 * overrides near the end of the class run on the map's callbacks.
 */
class HomeActivity : BaseActivity<HomeViewModel, ActivityHomeBinding>(),
    BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMapClickListener {

    /**
     * Built on first use. The two callbacks switch the theme and map icons to the selected/normal
     * pair and back to the default pair.
     */
    private val themeEnterPopup: ThemeEnterPopup by lazy {
        ThemeEnterPopup(this, {
            mDatabind.themeImageView.setImageResource(R.mipmap.icon_home_theme_selected)
            mDatabind.mapImageView.setImageResource(R.mipmap.icon_home_map_normal)
        }, {
            mDatabind.themeImageView.setImageResource(R.mipmap.icon_home_theme)
            mDatabind.mapImageView.setImageResource(R.mipmap.icon_home_map)
        })
    }
    /**
     * The callback only restores the plain notice icon; onViewClick sets the selected icon when it
     * shows this popup.
     */
    private val noticePopup: NoticeInfoPopup by lazy {
        NoticeInfoPopup(this, {
            mDatabind.noticeImageView.setImageResource(R.mipmap.icon_home_notice)
        })
    }
    /**
     * Same pattern as noticePopup: onViewClick sets the selected user icon, and this callback puts
     * the default icon back.
     */
    private val userPopup: UserInfoPopup by lazy {
        UserInfoPopup(this, {
            mDatabind.userImageView.setImageResource(R.mipmap.icon_home_user)
        })
    }
    /**
     * Every toggle is saved with MapSettingUtils.setState before it acts. Keys other than the
     * three switches are treated as map-type keys: they are stored under "map_type_tool" and
     * applied through updateMapStyle.
     */
    private val styleDialog: ToolMapStyleDialog by lazy {
        ToolMapStyleDialog(this, "map_type_tool", { key, select ->
            MapSettingUtils.setState(key, select)
            when (key) {
                "position_error" -> {
                    // setState has already stored the new value, so the radius that updateLocation
                    // recomputes from "position_error" matches `select`.
                    showAccuracyRadius(select)
                }

                "realtime_traffic" -> {
                    bMap.setTrafficEnabled(select)
                }

                "traffic_accident" -> {
                    bMap.showMapPoi(select)
                }

                else -> {
                    MapSettingUtils.setMapType("map_type_tool", key)
                    updateMapStyle(key)
                }
            }
        })
    }
    /**
     * Registered in onResume and unregistered in onPause. Each reading's azimuth is passed to
     * notifyDirection.
     */
    private val orientationUtil = CompassOrientationUtil()

    /**
     * Assigned only in initMap. If mapView.map is null, initMap returns before this, and any later
     * use throws UninitializedPropertyAccessException.
     */
    private lateinit var bMap: BaiduMap
    /**
     * The last fix passed to updateLocation. showAccuracyRadius does nothing while it is null.
     */
    private var myLocation: BDLocation? = null
    /**
     * Changed only by notifyDirection, and only when a reading moves more than 1° away from it.
     */
    private var currentDirection = 0f   // 当前方向，范围 0-360°
    /**
     * The fix's raw radius is kept here because updateLocation overwrites location.radius with 0
     * when the accuracy circle is turned off.
     */
    private var currentAccuracy: Float = 0f
    /**
     * Both stay 0.0 until the first fix arrives. notifyDirection reads mCurrentLon == 0.0 as "no
     * fix yet".
     */
    private var mCurrentLat = 0.0
    private var mCurrentLon = 0.0
    /**
     * Rebuilt on every updateLocation call; notifyDirection builds its own data instead of reading
     * this one.
     */
    private lateinit var myLocationData: MyLocationData

    /**
     * Created on the first entry into VR mode by showHdVrMap and reused after that. Code that runs
     * in HomeMode.VR relies on it being non-null.
     */
    private var hdUtils: HDMapViewUtils? = null
    /**
     * Created on the first tap on the measuring button and reused. The back handler and onClose
     * both return to HomeMode.常规.
     */
    private var measureUtils: HomeMeasureUtils? = null
    /**
     * Kept so that a second geocoding result does not open another dialog while one is still
     * showing.
     */
    private var markInfoDialog: HomeMarkInfoDialog? = null
    /**
     * Cleared when each map move finishes and set again by searchStreetData when the result has a
     * non-empty id. The street cover click reads it.
     */
    private var streetInfo: StreetEntity? = null
    /**
     * The screen starts in HomeMode.常规. reset2GeneralMap returns to it.
     */
    private var homeMode = HomeMode.常规

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so it runs before anything that super.onCreate sets off.
        LocationUtil.agreePrivacy()
        super.onCreate(savedInstanceState)
    }

    override fun createObserver() {
        // The unread badge is hidden when the emitted value is true and shown when it is false.
        mViewModel.unreadStateResult.observe(this) {
            mDatabind.newNoticeView.visibility = if (it) GONE else VISIBLE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before initMap, which reads the saved states and map type.
        MapSettingUtils.initSetting()
        initMap()
        initListener()
        initWebview()
        // Location is fetched only if the permission was already granted. Nothing here asks for
        // it.
        if (PermissionUtils.isGranted(*Permission.定位权限.permission)) {
            LocationUtil.getLocation(this, {
                // currentAccuracy is stored before updateLocation is called, because
                // updateLocation copies it into the radius.
                currentAccuracy = it.radius
                updateLocation(it)
                MapViewUtils.moveToLocation(bMap, it.getLatLng())
            }, false)
        }
        // In HomeMode.测绘, Back leaves measuring mode instead of leaving the screen. Otherwise a
        // first press shows a toast and a second press within 2000 ms exits.
        onBackPressedDispatcher.addCallback {
            if (homeMode == HomeMode.测绘) {
                // Must run while homeMode is still 测绘, because reset2GeneralMap returns early in
                // HomeMode.常规.
                reset2GeneralMap()
                // The edge bars were hidden when measuring began, so this toggle shows them again.
                hideOrShowOperationView()
                // Not null here, because HomeMode.测绘 is only set by the START index 2 branch,
                // which creates measureUtils first.
                measureUtils!!.release()
                return@addCallback
            }

            ClickUtils.back2HomeFriendly("", 2000, object : ClickUtils.Back2HomeFriendlyListener {
                override fun show(text: CharSequence?, duration: Long) {
                    ZZToast.showOk("再按一次退出应用")
                }

                // Nothing to undo when the two-press window ends.
                override fun dismiss() {
                }
            })
        }
    }

    private fun initMap() {
        val mapView = mDatabind.homeMapView
        mapView.showZoomControls(false)
        mapView.showScaleControl(false)

        // 上移LOGO和比例尺标识
        val padding = SizeUtils.dp2px(-100f)
        // The same negative value is used for top and bottom padding.
        mapView.setPadding(0, padding, 0, padding)

        // If there is no map, every later setup step is skipped, including setting bMap and the
        // listeners.
        val baiduMap = mapView.map ?: return
        bMap = baiduMap

        // 默认卫星地图，实时交通和POI按设置开启
        baiduMap.setTrafficEnabled(MapSettingUtils.getState("realtime_traffic"))
        baiduMap.showMapPoi(MapSettingUtils.getState("traffic_accident"))
        // Zoom is limited to 4.5–22; the starting zoom of 16 lies inside that range.
        baiduMap.setMaxAndMinZoomLevel(22f, 4.5f)
        baiduMap.mapType = BaiduMap.MAP_TYPE_SATELLITE
        // The stored tool type is applied over it; HD satellite stays satellite, as terrain mode is not restored.
        updateMapStyle(MapSettingUtils.getMapType(MapSettingUtils.工具地图类型))
        // 设置缩放等级
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16f))
        // 显示定位图层
        baiduMap.setMyLocationEnabled(true)

        baiduMap.setOnMapStatusChangeListener(this)
        baiduMap.setOnMapClickListener(this)

        // --------- 定位详情配置 ----------
        MapViewUtils.getAvatarBitmapDescriptor {
            val configuration = MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL,
                true,
                it
            )
            baiduMap.setMyLocationConfiguration(configuration)
            baiduMap.setOnMapLoadedCallback {
                baiduMap.isMyLocationEnabled = true
                baiduMap.setMyLocationConfiguration(configuration)
            }
        }

        // --------- 添加点击监听 ----------
        baiduMap.setOnMarkerClickListener { marker ->
            marker.doClickDelay {
                // Marker taps act only in HomeMode.VR. Non-VIP users get the VIP dialog. For VIP
                // users, a marker with a "pid" extra opens that value in AppWebActivity.
                val bundle = marker.extraInfo
                when (homeMode) {
                    HomeMode.VR -> {
                        if (UserInfoManager.isVip().not()) {
                            HDMapVipDialog(this).show()
                            return@doClickDelay
                        }
                        bundle?.getString("pid")?.let {
                            AppWebActivity.openActivity(it)
                        }
                    }

                    else -> {}
                }
            }
            // Returning true marks the marker click as handled.
            return@setOnMarkerClickListener true
        }

        mapView.setLogoPosition(LogoPosition.logoPostionleftBottom)
    }

    private fun initWebview() {
        mDatabind.homeWebView.init()
        mDatabind.homeWebView.setOnClickListener { ZZToast.showOk("homeWebView OnClickListener") }
        mDatabind.homeWebView.webViewClient = object : WebViewClient() {}
        mDatabind.homeWebView.loadUrl(UserInfoManager.getTdtUrl())
        // The page's JavaScript can call the WebScriptBean methods through the name
        // "androidInterface".
        mDatabind.homeWebView.addJavascriptInterface(WebScriptBean(this), "androidInterface")  // JS调用Android
    }

    private fun initListener() {
        // Each child reports its bar gravity and position. The index cases in onViewClick
        // therefore depend on the child order in the layout, and reordering the children changes
        // what each button does.
        mDatabind.topLayout.children.forEachIndexed { index, view ->
            view.setOnClickListener { onViewClick(it, Gravity.TOP, index) }
        }
        mDatabind.startLayout.children.forEachIndexed { index, view ->
            view.setOnClickListener { onViewClick(it, Gravity.START, index) }
        }
        mDatabind.endLayout.children.forEachIndexed { index, view ->
            view.setOnClickListener { onViewClick(it, Gravity.END, index) }
        }
        mDatabind.bottomLayout.children.forEachIndexed { index, view ->
            view.setOnClickListener { onViewClick(it, Gravity.BOTTOM, index) }
        }

        // Only the azimuth is used; pitch and roll are ignored.
        orientationUtil.init(this) { azimuth, pitch, roll ->
            notifyDirection(azimuth.toFloat())
        }
    }

    /**
     * 显示/隐藏 精度圈
     */
    private fun showAccuracyRadius(show: Boolean) {
        myLocation?.let {
            // updateLocation recomputes the radius from the saved setting straight after this
            // line, so the stored state is what counts in the end.
            it.radius = if (show) currentAccuracy else 0f
            updateLocation(it)
        }
    }

    /**
     * 更新定位图层数据
     */
    private fun updateLocation(location: BDLocation) {
        // These coordinates are what notifyDirection later reuses to redraw the direction arrow.
        mCurrentLat = location.latitude
        mCurrentLon = location.longitude
        // This overwrites the fix's own radius. The raw value survives only in currentAccuracy.
        if (MapSettingUtils.getState("position_error")) {
            location.radius = currentAccuracy
        } else {
            location.radius = 0f
        }
        location.direction = currentDirection
        myLocation = location
        // The WebView is visible only while the terrain view is shown; each new fix then recentres
        // the terrain page on the fix.
        if (mDatabind.homeWebView.visibility == VISIBLE) {
            TdtMapUtils.changeToTerrain(mDatabind.homeWebView, location.getLatLng(), null)
        }
        myLocationData = MyLocationData.Builder()
            .accuracy(location.radius)
            // 此处设置开发者获取到的方向信息，顺时针0-360
            .direction(currentDirection).latitude(location.latitude)
            .longitude(location.longitude).build()
        // 设置定位数据
        bMap.setMyLocationData(myLocationData)
    }

    /**
     * 更新方向
     */
    private fun notifyDirection(degree: Float) {
        // The range does not wrap around 0/360. For example, with the current direction at 90, a
        // reading of 90.8 is ignored and 91.5 is applied. With the current direction at 359.8, a
        // reading of 0.5 counts as a change.
        if (degree in (currentDirection - 1)..(currentDirection + 1)) {
            // 微小变化，保持原方向
            return
        }
        // There is nothing to draw before the first fix, so the reading is dropped and
        // currentDirection stays unchanged.
        if (mCurrentLon == 0.0) {
            return
        }
        currentDirection = degree
        // Built from the stored coordinates, with the accuracy chosen again from the setting, so
        // direction updates never need the BDLocation object.
        val locationData = MyLocationData.Builder()
            .accuracy(if (MapSettingUtils.getState("position_error")) currentAccuracy else 0f)
            // 此处设置开发者获取到的方向信息，顺时针0-360
            .direction(currentDirection).latitude(mCurrentLat)
            .longitude(mCurrentLon).build()
        // 设置定位数据
        bMap.setMyLocationData(locationData)
    }

    /**
     * Undoes every special mode: it restores the map icon and the type icon, switches the display
     * back to the Baidu map, reapplies the 显示地名 POI setting, leaves HD mode, hides the street
     * panel and resets the end-bar icons. It does not release the measuring view.
     */
    private fun reset2GeneralMap() {
        if (homeMode == HomeMode.常规) {
            return
        }
        mDatabind.mapImageView.setImageResource(R.mipmap.icon_home_map)
        mDatabind.typeImageView.visibility = VISIBLE
        TdtMapUtils.changeToBaidu(mDatabind.homeWebView, mDatabind.homeMapView)
        homeMode = HomeMode.常规
        bMap.showMapPoi(MapSettingUtils.getState(MapSettingUtils.显示地名))
        hdUtils?.isHdMode = false
        hdUtils?.clearHdMarker()
        // Child indices 0, 3, 4 and 5 of endLayout are the same buttons handled by those indices
        // in onViewClick's END branch.
        mDatabind.endLayout.getChildAt(0).visibility = GONE
        (mDatabind.endLayout.getChildAt(3) as ImageView).setImageResource(R.mipmap.icon_home_map_terrain)
        (mDatabind.endLayout.getChildAt(4) as ImageView).setImageResource(R.mipmap.icon_home_map_vr)
        (mDatabind.endLayout.getChildAt(5) as ImageView).setImageResource(R.mipmap.icon_home_map_street)
        mDatabind.streetInfoLayout.root.visibility = GONE
    }

    /**
     * Used only in HomeMode.VR. The search result picks the nearest HD points, the camera is
     * fitted around them, and the HD markers are refreshed afterwards.
     */
    private fun searchHd() {
        SearchActivity.openActivity(this, PoiTheme.VR) {
            val latLng = it.getLatLng()

            val nearestHdMapList = HDMapDataUtils.getInstance().findNearestHDMapData(latLng)

            val padding = SizeUtils.dp2px(15f)
            // 移动到中心点
            MapViewUtils.moveToCenter(
                bMap,
                nearestHdMapList.map { item -> item.getLatLng() }.toMutableList(),
                padding,
                padding + BarUtils.getStatusBarHeight()
            )

            // The zoom is read 100 ms after the move call rather than straight away. hdUtils is
            // not null because VR mode is only set once showHdVrMap has created it.
            mDatabind.homeMapView.postDelayed({
                // 更新高清点覆盖物
                hdUtils!!.updateHdByZoom(bMap.mapStatus.zoom)
            }, 100)
        }
    }

    /**
     * Moves to the search result, drops a marker there and reverse-geocodes it. The loading view
     * is dismissed before the check for an open dialog, so it also closes when that check returns
     * early.
     */
    private fun searchNormal() {
        SearchActivity.openActivity(this) {
            val latLng = it.getLatLng()
            // 移动到该点
            MapViewUtils.moveToLocation(bMap, latLng)

            // 查询地址信息
            showLoading()
            HomeMarkUtils.showMarkerInPoint(bMap, latLng)
            HomeMarkUtils.getAddressInfoByGeo(latLng) { name, address ->
                dismissLoading()
                if (markInfoDialog?.isShowing == true) {
                    return@getAddressInfoByGeo
                }
                HomeMarkInfoDialog(this, name, address, latLng).apply {
                    markInfoDialog = this
                    // Dismissing the dialog clears the marker that showMarkerInPoint placed.
                    setOnDismissListener { HomeMarkUtils.clearMarker() }
                    show()
                }
            }

        }
    }

    /**
     * gravity selects the edge bar and index is the child's position within that bar, as set up in
     * initListener.
     */
    private fun onViewClick(view: View, gravity: Int, index: Int) {
        when (gravity) {
            Gravity.TOP -> {
                when (index) {
                    0 -> {
                        // 点击搜索
                        if (homeMode == HomeMode.VR) {
                            searchHd()
                        } else {
                            // A normal search always leaves any special mode first; in VR mode the
                            // search stays within HD data instead.
                            reset2GeneralMap()
                            searchNormal()
                        }
                    }

                    1 -> {
                        // 点击消息
                        noticePopup.show(view)
                        mDatabind.noticeImageView.setImageResource(R.mipmap.icon_home_notice_selected)
                        // The badge is hidden at once, without waiting for readAllNotice to report
                        // back.
                        mDatabind.newNoticeView.visibility = GONE
                        mViewModel.readAllNotice()
                    }

                    2 -> {
                        // 点击用户
                        userPopup.show(view)
                        mDatabind.userImageView.setImageResource(R.mipmap.icon_home_user_selected)
                    }
                }
            }

            Gravity.START -> {
                when (index) {
                    0 -> {
                        // 点击图层
                        styleDialog.show()
                    }

                    1 -> {
                        // 点击标记
                        val latLng = bMap.mapStatus.target
                        showLoading()
                        HomeMarkUtils.showMarkerInPoint(bMap, latLng)
                        HomeMarkUtils.getAddressInfoByGeo(latLng) { name, address ->
                            dismissLoading()
                            if (markInfoDialog?.isShowing == true) {
                                return@getAddressInfoByGeo
                            }
                            HomeMarkInfoDialog(
                                this,
                                name, address, latLng
                            ).apply {
                                markInfoDialog = this
                                setOnDismissListener { HomeMarkUtils.clearMarker() }
                                show()
                            }
                        }
                    }

                    2 -> {
                        // 点击测绘
                        reset2GeneralMap()
                        // The mode is set after reset2GeneralMap, because that call would set it
                        // back to 常规.
                        homeMode = HomeMode.测绘
                        bMap.showMapPoi(false)
                        // The tap came from a visible bar, so this toggle hides all four bars.
                        hideOrShowOperationView()
                        if (measureUtils == null) {
                            measureUtils = HomeMeasureUtils(bMap).apply {
                                // Closing the measuring view does the same as Back in this mode,
                                // except that release is not called.
                                onClose = {
                                    reset2GeneralMap()
                                    hideOrShowOperationView()
                                }
                            }
                        }
                        measureUtils!!.addMeasureView(
                            layoutInflater,
                            mDatabind.contentLayout
                        )
                        // Gives the measuring view the current centre at once; after that,
                        // onMapStatusChange keeps it updated.
                        measureUtils!!.centerPointUpdated(bMap.mapStatus.target)
                    }

                    3 -> {
                        // 打开地址列表
                        ActivityUtils.startActivity(StoreAddressActivity::class.java)
                    }

                    4 -> {
                        // 点击定位
                        if (GPSUtil.isGPSOpen().not()) {
                            Guide2GPSSettingDialog(this).show()
                            return
                        }
                        // 移动到当前点
                        LocationUtil.getLocation(this, {
                            currentAccuracy = it.radius
                            updateLocation(it)
                            // Unlike the first fix in initView, this also zooms to 16.
                            MapViewUtils.moveToLocation(bMap, it.getLatLng(), true, 16f)
                        }, false)
                    }

                }
            }

            Gravity.END -> {
                when (index) {
                    0 -> {
                        // 点击赏景
                        if (UserInfoManager.isVip()) {
                            // If randomPlace or its pid is null, nothing opens, but the method
                            // still returns without showing the dialog.
                            HDMapDataUtils.getInstance().randomPlace()?.pid?.let {
                                AppWebActivity.openActivity(it)
                            }
                            return
                        }
                        HDMapVipDialog(this).show()
                    }

                    1 -> {
                        // 点击指南针
                        ActivityUtils.startActivity(SouthNeedleActivity::class.java)
                    }

                    2 -> {
                        // 点击钓点
                        UserClickUtil.checkLimit("钓点") {
                            ThemeInfoActivity.openActivity(PoiTheme.野钓点)
                        }
                    }

                    3 -> {
                        // 点击地形
                        UserClickUtil.checkLimit("地形") {
                            // The button toggles: outside terrain mode it switches to terrain, and
                            // inside terrain mode it goes back to HomeMode.常规.
                            if (homeMode != HomeMode.地形) {
                                // 点击地形 切换至地形图
                                reset2GeneralMap()
                                homeMode = HomeMode.地形
                                mDatabind.mapImageView.setImageResource(R.mipmap.icon_home_map_normal)
                                // The type icon is hidden only in terrain mode; reset2GeneralMap
                                // shows it again.
                                mDatabind.typeImageView.visibility = GONE
                                TdtMapUtils.changeToTdt(
                                    mDatabind.homeWebView,
                                    mDatabind.homeMapView
                                )
                                // The terrain page is centred on the current camera target.
                                TdtMapUtils.changeToTerrain(
                                    mDatabind.homeWebView,
                                    bMap.mapStatus.target,
                                    10_000
                                )
                                (view as ImageView).setImageResource(R.mipmap.icon_home_map_terrain_selected)
                                // Runs on every switch to terrain, but the dialog itself appears
                                // only while the stored count is below 2.
                                showTdtGestureTipsDialog()
                                return@checkLimit
                            }
                            // 点击地形 关闭地形图
                            reset2GeneralMap()
                        }
                    }

                    4 -> {
                        // 点击高清VR
                        if (homeMode != HomeMode.VR) {
                            // 点击高清VR 切换至高清图
                            reset2GeneralMap()
                            // For non-VIP users the dismiss listener enters VR mode however the
                            // dialog was closed. Marker taps in VR mode check VIP status again.
                            if (UserInfoManager.isVip().not()) {
                                HDMapVipDialog(this).apply {
                                    setOnDismissListener {
                                        showHdVrMap(view as ImageView)
                                    }
                                }.show()
                                return
                            }
                            showHdVrMap(view as ImageView)
                            return
                        }
                        // 点击高清VR 切换至常规图
                        reset2GeneralMap()
                    }

                    5 -> {
                        // 点击街景
                        UserClickUtil.checkLimit("街景") {
                            if (homeMode != HomeMode.街景) {
                                // 点击街景 切换至街景图
                                reset2GeneralMap()
                                homeMode = HomeMode.街景
                                mDatabind.mapImageView.setImageResource(R.mipmap.icon_home_map_normal)
                                mDatabind.streetInfoLayout.root.visibility = VISIBLE
                                (view as ImageView).setImageResource(R.mipmap.icon_home_map_street_selected)
                                // The listener is set again each time street mode is entered. A
                                // tap does nothing while streetInfo is null, for example after a
                                // move whose query has not returned an id.
                                mDatabind.streetInfoLayout.streetCoverImageView.setOnClickListener {
                                    UserClickUtil.checkLimit("街景") {
                                        streetInfo?.let {
                                            // The street-view page is built from the entity id.
                                            // The title falls back to a fixed default when
                                            // RoadName is null.
                                            val url =
                                                "https://map.baidu.com/mobile/webapp/index/streetview/" +
                                                        "pid=" + it.id +
                                                        "&ss_panoType=street" +
                                                        "&ss_heading=0&ss_pitch=0&from=share" +
                                                        "&psp=&cpinfo=/vt=streetview"
                                            AppWebActivity.openActivity(
                                                url,
                                                it.RoadName ?: "街景"
                                            )
                                        }
                                    }
                                }
                                // Fills the panel straight away; later moves query again through
                                // onMapStatusChangeFinish.
                                searchStreetData(bMap.mapStatus.target)
                                return@checkLimit
                            }
                            // 点击街景 切换至常规图
                            reset2GeneralMap()
                        }
                    }
                }
            }

            Gravity.BOTTOM -> {
                when (index) {
                    0 -> {
                        // 切换至常规图
                        reset2GeneralMap()
                    }

                    1 -> {
                        // 点击主题
                        themeEnterPopup.show(view)
                    }

                    2 -> {
                        // 点击冠名
                        if (UserInfoManager.isVip()) {
                            ActivityUtils.startActivity(BillionActivity::class.java)
                            return
                        }
                        // Non-VIP users see the VIP dialog, and its callback opens the same
                        // screen.
                        BillionPxVipDialog(this) {
                            ActivityUtils.startActivity(BillionActivity::class.java)
                        }.show()
                    }
                }
            }
        }
    }

    /**
     * Sets VR mode, shows the scenery button (end child 0), and creates or reuses hdUtils with the
     * loading view as its progress callbacks.
     */
    private fun showHdVrMap(view: ImageView) {
        homeMode = HomeMode.VR
        mDatabind.mapImageView.setImageResource(R.mipmap.icon_home_map_normal)
        mDatabind.endLayout.getChildAt(0).visibility = VISIBLE
        hdUtils = hdUtils ?: HDMapViewUtils(
            bMap,
            { showLoading() },
            { dismissLoading() }
        )
        hdUtils!!.isHdMode = true
        // The centre is passed in before changeToHDMap, so the HD helper already has the current
        // range when it switches.
        hdUtils!!.centerPointUpdated(bMap.mapStatus.target)   // 同步更新中心点范围
        hdUtils!!.changeToHDMap()
        view.setImageResource(R.mipmap.icon_home_map_vr_selected)
    }

    /**
     * 地形图手势操作提示，最多显示两次
     */
    private fun showTdtGestureTipsDialog() {
        // The count is stored in SPUtils, so the limit holds across launches. The value true makes
        // SPUtils commit the write at once instead of applying it later.
        val count = SPUtils.getInstance()
            .getInt("TdtGestureTipsDialogCount", 0)
        if (count < 2) {
            TdtGestureTipsDialog(this).show()
            SPUtils.getInstance().put("TdtGestureTipsDialogCount", count + 1, true)
        }
    }

    // 显示loading
    override fun showLoading(message: String) {
        // The message is ignored. Posting to the view runs the change on the UI thread, so the HD
        // helper's callbacks can call this method directly.
        mDatabind.hdLoadingLayout.post {
            mDatabind.hdLoadingLayout.visibility = VISIBLE
        }
    }

    // 关闭loading
    override fun dismissLoading() {
        mDatabind.hdLoadingLayout.post {
            mDatabind.hdLoadingLayout.visibility = GONE
        }
    }

    override fun onResume() {
        super.onResume()
        mDatabind.homeMapView.onResume()
        orientationUtil.register()
        // The answer comes back through unreadStateResult, which createObserver watches.
        mViewModel.hasUnreadNotice()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.homeMapView.onPause()
        orientationUtil.unRegister()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying the map view here matches the onResume and onPause forwarding above.
        mDatabind.homeMapView.onDestroy()
    }

    override fun onMapStatusChangeStart(status: MapStatus?) {

    }

    override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {

    }

    /**
     * While the camera moves, the new centre goes to the VR or measuring helper; other modes
     * ignore movement.
     */
    override fun onMapStatusChange(status: MapStatus?) {
        if (status == null) {
            return
        }
        when (homeMode) {
            // 同步更新中心点
            HomeMode.VR -> {
                hdUtils?.centerPointUpdated(status.target)
            }

            HomeMode.测绘 -> {
                measureUtils?.centerPointUpdated(status.target)
            }

            else -> {}
        }
    }

    override fun onMapStatusChangeFinish(status: MapStatus?) {
        // Cleared before the null check, so every finished move drops the old street entity until
        // a new query returns one.
        streetInfo = null
        if (status == null) {
            return
        }
        when (homeMode) {
            // 按缩放级别更新高清点
            HomeMode.VR -> {
                // hdUtils is not null here, because HomeMode.VR is only set after showHdVrMap has
                // created it.
                hdUtils!!.updateHdByZoom(status.zoom)
            }

            HomeMode.街景 -> {
                searchStreetData(status.target)
            }

            else -> {}
        }
    }

    /**
     * 查询街景数据
     */
    private fun searchStreetData(latLng: LatLng) {
        // The centre is passed through CoordinateConverter with COMMON as the source type, and the
        // converted point is what the street query receives.
        val sourceLatLng =
            CoordinateConverter().from(CoordinateConverter.CoordType.COMMON)
                .coord(latLng).convert()
        StreetUtils.getStreetInfo(
            sourceLatLng.latitude,
            sourceLatLng.longitude
        ) { roadInfo ->
            if (roadInfo?.id.isNullOrEmpty().not()) {
                streetInfo = roadInfo
            }
            // The callback may not run on the UI thread, so the view updates are posted to it;
            // streetInfo is set before that.
            runOnUiThread {
                if (roadInfo?.id.isNullOrEmpty().not()) {
                    // The preview image is requested by panorama id. With no id, the default
                    // street image is shown instead.
                    val url =
                        "https://mapsv0.bdimg.com?qt=pr3d&fovy=35&quality=80&panoid=" +
                                roadInfo?.id + "&heading=0&pitch=0&width=256&height=256"
                    ZZWebImage.display(
                        mDatabind.streetInfoLayout.streetCoverImageView,
                        url,
                        R.mipmap.icon_default_map_street
                    )
                } else {
                    ZZWebImage.display(
                        mDatabind.streetInfoLayout.streetCoverImageView,
                        R.mipmap.icon_default_map_street
                    )
                }
                // A null road name, including when there is no result at all, shows fixed fallback
                // text.
                mDatabind.streetInfoLayout.streetNameTextView.text =
                    roadInfo?.RoadName ?: "此区域暂无街景"
            }
        }
    }

    // 地图点击事件
    private fun clickMap() {
        // Only VR and 常规 modes toggle the bars on a map tap. Measuring, terrain and street modes
        // ignore map and POI taps.
        when (homeMode) {
            HomeMode.VR, HomeMode.常规 -> hideOrShowOperationView()
            else -> {}
        }
    }

    override fun onMapClick(latLng: LatLng?) {
        clickMap()
    }

    override fun onMapPoiClick(mapPoi: MapPoi?) {
        clickMap()
    }

    /**
     * 显示/隐藏 四周控件
     */
    private fun hideOrShowOperationView() {
        // All four bars follow startLayout's visibility, so they stay in step even when only
        // startLayout's state is checked.
        val isShowing = mDatabind.startLayout.visibility == VISIBLE
        mDatabind.startLayout.visibility = if (isShowing) GONE else VISIBLE
        mDatabind.topLayout.visibility = if (isShowing) GONE else VISIBLE
        mDatabind.endLayout.visibility = if (isShowing) GONE else VISIBLE
        mDatabind.bottomLayout.visibility = if (isShowing) GONE else VISIBLE
    }

    /**
     * 更新地图样式
     */
    private fun updateMapStyle(key: String) {
        // Each map-type key sets the map type, building layer and status-bar icon style, then
        // leaves any special mode. Unknown keys change nothing.
        when (key) {
            "type_satellite" -> {
                bMap.mapType = BaiduMap.MAP_TYPE_SATELLITE
                bMap.isBuildingsEnabled = false
                BarUtils.setStatusBarLightMode(this, false)
                reset2GeneralMap()
            }

            "type_hd_satellite" -> {
                BarUtils.setStatusBarLightMode(this, false)
                // This simulates a tap on end child 3, the terrain button. During initMap no
                // listener is attached yet, because initListener runs after initMap.
                mDatabind.endLayout.getChildAt(3).performClick()
            }

            "type_basic" -> {
                bMap.mapType = BaiduMap.MAP_TYPE_NORMAL
                bMap.isBuildingsEnabled = false
                // Light status-bar mode (dark icons) is used over the plain map, and dark mode
                // over satellite imagery.
                BarUtils.setStatusBarLightMode(this, true)
                reset2GeneralMap()
            }

            "type_3d_city" -> {
                bMap.mapType = BaiduMap.MAP_TYPE_NORMAL
                bMap.isBuildingsEnabled = true
                BarUtils.setStatusBarLightMode(this, true)
                reset2GeneralMap()
            }
        }
    }
}
