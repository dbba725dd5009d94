/*
 * Keeps an in-memory list of panorama place records, loaded from a JSON feed that is cached as a
 * file in the app cache directory, and turns those records into map overlay options. init runs on
 * a background IO coroutine and picks one of three paths: download again (URL changed or last
 * fetch not today), keep what is already in memory, or parse the cached file. Loading from the
 * file or a successful download fills mapData and posts HdMapDataLoadEvent. Query methods group
 * the shared list by province, city or district code, search it by name or pick the nearest
 * places. The option builders run on a background thread, draw or reuse a cached marker bitmap per
 * place and pass the overlay list to a callback.
 */
package com.syvetro.manyouearth.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.syvetro.manyouearth.R
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.postEvent
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Singleton: the constructor is private, so getInstance is the only way to get an instance.
 */
class HDMapDataUtils private constructor() {

    companion object {
        /**
         * Volatile so that an instance set inside the lock is visible to threads doing the first,
         * unlocked null check.
         */
        @Volatile
        private var instance: HDMapDataUtils? = null

        /**
         * Double-checked locking: the outer check skips the lock once an instance exists, and the
         * inner check stops two threads that both saw null from creating two instances.
         */
        fun getInstance(): HDMapDataUtils {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = HDMapDataUtils()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * A copy-on-write list lets builder threads iterate a snapshot while init or the download
     * callback clear and refill it; a reader running between clear and addAll sees an empty list.
     */
    private val mapData by lazy { CopyOnWriteArrayList<HDMapDataBean>() }
    /**
     * Holds the raw body of the last successful download; init parses it when memory is empty and
     * the feed is still current.
     */
    private val file by lazy { File(Utils.getApp().cacheDir,"hdMapData.json") }
    /**
     * Decoded once on first use and shared as the icon for every marker drawn.
     */
    private val iconBitmap by lazy {
        BitmapFactory.decodeResource(
            Utils.getApp().resources,
            R.mipmap.icon_theme_hd_map_address
        )
    }
    /**
     * Names of marker files currently being drawn by createMarkerBitmap.
     */
    private val drawingFileNames = mutableSetOf<String>()

    fun init() {
        // Exceptions thrown in the coroutine are only printed, so a failed load leaves mapData as
        // it was.
        val exceptionHandler = CoroutineExceptionHandler { _, e -> e.printStackTrace() }
        CoroutineScope(exceptionHandler).launch(Dispatchers.IO) {
            // The feed URL comes from the "url" entry of hdMapConfig, with a fixed feed address
            // used when the config or entry is missing.
            val url = (UserInfoManager.hdMapConfig?.get("url")?.toString()
                ?: "https://cdn.mapdata.example/panorama/panorama1.json")
            // With nothing saved yet, lastUpdateTime is 0, which is not today, so the first run
            // always downloads.
            if (url != lastDownloadUrl() ||
                !TimeUtils.isToday(lastUpdateTime())
            ) {
                downloadJson(url)
                return@launch
            }
            // The feed is current and already in memory, so repeated init calls do not parse the
            // file again.
            if (mapData.isNotEmpty()) {
                return@launch
            }
            // An empty file text becomes null and falls through to a download; text that fails to
            // parse becomes an empty list, which is stored and announced without downloading
            // again.
            val hdMapDataBeans = getHDMapDataJson().let { hdMapDataJson ->
                if (hdMapDataJson.isNotEmpty()) {
                    try {
                        GsonUtils.fromJson<MutableList<HDMapDataBean>>(
                            hdMapDataJson,
                            GsonUtils.getListType(HDMapDataBean::class.java)
                        )!!
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mutableListOf()
                    }
                } else {
                    null
                }
            } ?: let {
                // The cached file is missing or empty, so the feed is fetched even though the URL
                // and date are current.
                downloadJson(url)
                return@launch
            }
            mapData.clear()
            mapData.addAll(hdMapDataBeans)
            HdMapDataLoadEvent().postEvent()
        }
    }

    /**
     * Returns null while no data has been loaded.
     */
    fun randomPlace(): HDMapDataBean? =
        mapData.randomOrNull()

    /**
     * Only enqueues the request and returns at once; the response is handled on OkHttp's callback
     * thread, so callers cannot wait for it here.
     */
    private fun downloadJson(downloadUrl: String) {
        if (downloadUrl.isEmpty()) return
        OkHttpClient().newCall(
            Request.Builder()
                .url(downloadUrl)
                .build()
        ).enqueue(object : Callback {
            // Network failures are ignored; the saved URL and time stay unchanged, so the next
            // init tries again.
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {
                // An error status is treated as a failure: the cached file, URL and time stay as
                // they were, so the next init fetches again.
                if (!response.isSuccessful) return
                LogUtils.e("download success")
                // URL and time are saved before the body is parsed, so a body that fails to parse
                // still counts as today's download, and init leaves the list empty until the date
                // or URL changes.
                saveLastDownloadUrl(downloadUrl)
                saveLastUpdateTime(System.currentTimeMillis())
                val hdMapDataJson = response.body?.string()
                val hdMapDataBeans = try {
                    // The file is written before parsing; a null body is saved as an empty string,
                    // which init later treats as no cache and downloads again.
                    saveHDMapDataJson(hdMapDataJson.orEmpty())
                    GsonUtils.fromJson<MutableList<HDMapDataBean>>(
                        hdMapDataJson,
                        GsonUtils.getListType(HDMapDataBean::class.java)
                    )!!
                } catch (e: Exception) {
                    mutableListOf<HDMapDataBean>()
                }
                mapData.clear()
                mapData.addAll(hdMapDataBeans)
                HdMapDataLoadEvent().postEvent()
            }
        })
    }

    /**
     * Returns the Boolean result of the write, which callers ignore.
     */
    private fun saveHDMapDataJson(hdMapDataJson: String) =
        FileIOUtils.writeFileFromString(file, hdMapDataJson)

    /**
     * A missing or unreadable file gives an empty string.
     */
    private fun getHDMapDataJson(): String =
        FileIOUtils.readFile2String(file).orEmpty()

    /**
     * The URL and time are both kept in the "VrData" preferences file.
     */
    private fun lastDownloadUrl(): String =
        SPUtils.getInstance("VrData")
            .getString("lastDownloadUrl", "")

    /**
     * Passing true writes with commit, so the value is on disk when the call returns.
     */
    private fun saveLastDownloadUrl(downloadUrl: String) =
        SPUtils.getInstance("VrData")
            .put("lastDownloadUrl", downloadUrl, true)

    private fun saveLastUpdateTime(lastUpdateTime: Long) =
        SPUtils.getInstance("VrData")
            .put("lastUpdateTime", lastUpdateTime, true)

    private fun lastUpdateTime(): Long =
        SPUtils.getInstance("VrData")
            .getLong("lastUpdateTime", 0)

    /**
     * Keeps the first domestic record seen for each province code and overwrites that shared
     * record's name with the province name, so later searches and markers see the new name; two
     * records with code "110000" give one entry.
     */
    fun getHDMapProvinceList(): List<HDMapDataBean> {
        val provinceMap = mutableMapOf<String, HDMapDataBean>()
        mapData.filter {
            !isForeign(it)
        }.forEach { hdMapDataBean ->
            if (provinceMap.containsKey(hdMapDataBean.province_code)) return@forEach
            hdMapDataBean.name = hdMapDataBean.province_name
            provinceMap[hdMapDataBean.province_code] = hdMapDataBean
        }
        return provinceMap.values.toMutableList()
    }

    /**
     * Same grouping by city code; a record kept here loses any province name set earlier, because
     * name is overwritten again.
     */
    fun getHDMapCityList(): List<HDMapDataBean> {
        val cityMap = mutableMapOf<String, HDMapDataBean>()
        mapData.filter {
            !isForeign(it)
        }.forEach { hdMapDataBean ->
            if (cityMap.containsKey(hdMapDataBean.city_code)) return@forEach
            hdMapDataBean.name = hdMapDataBean.city_name
            cityMap[hdMapDataBean.city_code] = hdMapDataBean
        }
        return cityMap.values.toMutableList()
    }

    /**
     * Same grouping by district code, again overwriting the shared record's name.
     */
    fun getHDMapDistrictList(): List<HDMapDataBean> {
        val districtMap = mutableMapOf<String, HDMapDataBean>()
        mapData.filter {
            !isForeign(it)
        }.forEach { hdMapDataBean ->
            if (districtMap.containsKey(hdMapDataBean.district_code)) return@forEach
            hdMapDataBean.name = hdMapDataBean.district_name
            districtMap[hdMapDataBean.district_code] = hdMapDataBean
        }
        return districtMap.values.toMutableList()
    }

    /**
     * Case-sensitive substring match on name, which the three grouping methods overwrite; an empty
     * keyword matches every record with a non-null name.
     */
    fun findHDMapDataBeanByKeyword(keyword: String): List<HDMapDataBean> =
        mapData.filter {
            it.name?.contains(keyword) == true
        }

    fun findNearestHDMapData(
        latLng: LatLng,
        limit: Int = 25
    ): List<HDMapDataBean> {
        // Keys are distances, so two places at exactly the same distance share one key and the
        // later one replaces the earlier.
        val nearestMap = mutableMapOf<Double, HDMapDataBean>()
        var farthestKey = 0.0
        // Example with limit 2 and distances 3, 5, 1: the first two go in; for 1, farthestKey
        // becomes 5, which is removed, 1 is added and farthestKey becomes 3, giving {3, 1}.
        mapData.forEach {
            val key = simpleDistance(
                latLng, it.latitude, it.longitude
            )
            // Until the map holds limit entries, every place goes in. After that, farthestKey
            // holds the largest kept distance, and a closer place replaces that entry. The result
            // is the limit nearest places, in no particular order.
            when {
                nearestMap.size < limit && farthestKey == 0.0 -> {
                    nearestMap[key] = it
                }

                else -> {
                    if (farthestKey == 0.0) {
                        farthestKey = nearestMap.keys.max()
                    }
                    if (farthestKey > key) {
                        nearestMap.remove(farthestKey)
                        nearestMap[key] = it
                        farthestKey = nearestMap.keys.max()
                    }
                }
            }
        }
        return nearestMap.values.toMutableList()
    }

    // 曼哈顿距离
    private fun simpleDistance(latLng: LatLng, lat: Double, lng: Double): Double =
        abs(lat - latLng.latitude) + abs(lng - latLng.longitude)

    /**
     * 获取所有省级的覆盖物
     */
    fun getProvinceOptions(
        startLevel: Int, endLevel: Int,
        callback: (CopyOnWriteArrayList<OverlayOptions>) -> Unit
    ) {
        // The work runs on a single-thread pool from ThreadUtils, and the callback gets the list
        // when the task succeeds.
        ThreadUtils.executeBySingle(object : MapTask() {
            override fun doInBackground(): CopyOnWriteArrayList<OverlayOptions> {
                val list = CopyOnWriteArrayList<OverlayOptions>()
                // Places whose marker bitmap cannot be made are left out, so the result can be
                // shorter than the province list.
                getHDMapProvinceList().forEach { hdMapDataBean ->
                    createMarkerBitmap(
                        iconBitmap, hdMapDataBean
                    )?.let { markerBitmap ->
                        list.add(
                            MapViewUtils.getHDMapPoiMarker(
                                hdMapDataBean,
                                false,
                                markerBitmap,
                                startLevel,
                                endLevel,
                                hdMapDataBean.pid
                            )
                        )
                    }
                }
                return list
            }

            // A null result never reaches the callback.
            override fun onSuccess(result: CopyOnWriteArrayList<OverlayOptions>?) {
                result?.let {
                    callback(it)
                }
            }
        })
    }

    /**
     * 获取所有城市级的覆盖物
     */
    fun getCityOptions(
        startLevel: Int, endLevel: Int,
        callback: (CopyOnWriteArrayList<OverlayOptions>) -> Unit
    ) {
        // Builds one marker per city code in the same way as the province builder.
        ThreadUtils.executeBySingle(object : MapTask() {
            override fun doInBackground(): CopyOnWriteArrayList<OverlayOptions> {
                val list = CopyOnWriteArrayList<OverlayOptions>()
                getHDMapCityList().forEach { hdMapDataBean ->
                    createMarkerBitmap(
                        iconBitmap, hdMapDataBean
                    )?.let { markerBitmap ->
                        list.add(
                            MapViewUtils.getHDMapPoiMarker(
                                hdMapDataBean,
                                false,
                                markerBitmap,
                                startLevel,
                                endLevel,
                                hdMapDataBean.pid
                            )
                        )
                    }
                }
                return list
            }

            override fun onSuccess(result: CopyOnWriteArrayList<OverlayOptions>?) {
                result?.let {
                    callback(it)
                }
            }
        })
    }

    /**
     * 获取当前定位点区县级的覆盖物
     */
    fun getDistrictOptions(
        latLng: LatLng, radius: Int, startLevel: Int, endLevel: Int,
        callback: (CopyOnWriteArrayList<OverlayOptions>) -> Unit
    ) {
        ThreadUtils.executeBySingle(object : MapTask() {
            override fun doInBackground(): CopyOnWriteArrayList<OverlayOptions> {
                val list = CopyOnWriteArrayList<OverlayOptions>()
                // radius is in kilometres and DistanceUtil returns metres, so radius 50 keeps
                // districts within 50,000 metres.
                getHDMapDistrictList().filter {
                    DistanceUtil.getDistance(latLng, it.latLng) <= (radius * 1000)
                }.forEach { hdMapDataBean ->
                    createMarkerBitmap(
                        iconBitmap, hdMapDataBean
                    )?.let { markerBitmap ->
                        list.add(
                            MapViewUtils.getHDMapPoiMarker(
                                hdMapDataBean,
                                false,
                                markerBitmap,
                                startLevel,
                                endLevel,
                                hdMapDataBean.pid
                            )
                        )
                    }
                }
                return list
            }

            override fun onSuccess(result: CopyOnWriteArrayList<OverlayOptions>?) {
                result?.let {
                    callback(it)
                }
            }
        })
    }

    /**
     * 获取国外的覆盖物
     */
    fun getForeignOptions(callback: (CopyOnWriteArrayList<OverlayOptions>) -> Unit) {
        // Takes every foreign record with no grouping, and passes no start or end level to
        // getHDMapPoiMarker.
        ThreadUtils.executeBySingle(object : MapTask() {
            override fun doInBackground(): CopyOnWriteArrayList<OverlayOptions> {
                val list = CopyOnWriteArrayList<OverlayOptions>()
                mapData.filter {
                    isForeign(it)
                }.forEach { hdMapDataBean ->
                    createMarkerBitmap(
                        iconBitmap,
                        hdMapDataBean
                    )?.let { markerBitmap ->
                        list.add(
                            MapViewUtils.getHDMapPoiMarker(
                                hdMapDataBean, false, markerBitmap,
                                pid = hdMapDataBean.pid
                            )
                        )
                    }
                }
                return list
            }

            override fun onSuccess(result: CopyOnWriteArrayList<OverlayOptions>?) {
                result?.let {
                    callback(it)
                }
            }
        })
    }

    /**
     * 获取指定距离内的国内覆盖物
     */
    fun getLastLevelOptions(
        latLng: LatLng,
        distance: Int,
        startLevel: Int, endLevel: Int,
        callback: (CopyOnWriteArrayList<OverlayOptions>) -> Unit
    ) {
        ThreadUtils.executeBySingle(object : MapTask() {
            override fun doInBackground(): CopyOnWriteArrayList<OverlayOptions> {
                val list = CopyOnWriteArrayList<OverlayOptions>()
                // Unlike the district builder, this uses every domestic record within distance
                // kilometres, not one per district code.
                mapData.filter {
                    !isForeign(it) && (DistanceUtil.getDistance(latLng, it.latLng) <= (distance * 1000))
                }.forEach { hdMapDataBean ->
                    createMarkerBitmap(
                        iconBitmap, hdMapDataBean
                    )?.let { markerBitmap ->
                        list.add(
                            MapViewUtils.getHDMapPoiMarker(
                                hdMapDataBean,
                                false,
                                markerBitmap,
                                startLevel,
                                endLevel,
                                hdMapDataBean.pid
                            )
                        )
                    }
                }
                return list
            }

            override fun onSuccess(result: CopyOnWriteArrayList<OverlayOptions>?) {
                result?.let {
                    callback(it)
                }
            }
        })
    }

    /**
     * 是否是国外
     */
    private fun isForeign(hdMapDataBean: HDMapDataBean): Boolean {
        // Foreign means the province code is missing, empty or numerically at least 900000;
        // "110000" is domestic, "900001" is foreign, and a code that does not parse counts as 0
        // and is domestic.
        if (hdMapDataBean.province_code.isNullOrEmpty() ||
            (hdMapDataBean.province_code?.toLongOrNull() ?: 0L) >= 900000L
        ) {
            return true
        }
        return false
    }

    /**
     * 覆盖物bitmap
     */
    private fun createMarkerBitmap(iconBitmap: Bitmap, hdMapDataBean: HDMapDataBean): Bitmap? {
        // Marker bitmaps are cached as PNG files in a "hd_map" folder under the cache directory,
        // one per mapName and id.
        val dir = File(Utils.getApp().cacheDir, "hd_map")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val fileName = "${dir.absolutePath}/${hdMapDataBean.mapName}_${hdMapDataBean.id}.png"
        // A name that resolves outside the folder, such as a mapName containing "../", gives null
        // and no file.
        if (!File(fileName).canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
            return null
        }
        // An existing file is reused as is, so a marker is drawn only once per name.
        if (File(fileName).exists()) {
            return BitmapFactory.decodeFile(fileName)
        }
        // While a file name is being drawn it stays in drawingFileNames, and another request for the
        // same name gets null instead of drawing it twice.
        if (drawingFileNames.contains(fileName)) return null
        drawingFileNames.add(fileName)
        val textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.color = ColorUtils.getColor(R.color.black)
        textPaint.textSize = ConvertUtils.dp2px(12f).toFloat()
        // Names longer than 6 characters become their first 5 plus "...", so "ABCDEFG" becomes
        // "ABCDE..." and the text never exceeds 8 characters.
        val text = if (hdMapDataBean.mapName.length > 6) {
            "${hdMapDataBean.mapName.substring(0, 5)}..."
        } else {
            hdMapDataBean.mapName
        }
        val rect = Rect()
        // Bounds of the whole text at the starting size set the line height used for every line.
        textPaint.getTextBounds(text, 0, text.length, rect)
        // Text is cut into chunks of 8 characters; since it never exceeds 8, a non-empty name
        // makes one line and an empty name makes none.
        val maxLineWidth = 8
        val spacingLine = ConvertUtils.dp2px(4f)
        val linesTextList = mutableListOf<String>()
        var begin = 0
        while (begin < text.length) {
            val remaining = text.length - begin
            val end = if (remaining > maxLineWidth) {
                begin + maxLineWidth
            } else {
                begin + remaining
            }
            val textLine = text.substring(begin, end)
            linesTextList.add(textLine)
            begin = end
        }
        val lineHeight = (rect.height() + spacingLine)
        // Each line takes its height plus spacing, minus the spacing after the last line; with a
        // text height of 30 px and one line this is 30 px.
        val totalTextHeight = lineHeight * linesTextList.size - spacingLine
        val totalTextWidth = ConvertUtils.dp2px(100f)
        // Width is fixed at 100 dp; height is the icon, the text block and a 5 dp margin.
        val result = Bitmap.createBitmap(
            totalTextWidth, iconBitmap.height + totalTextHeight + ConvertUtils.dp2px(5f),
            Bitmap.Config.ARGB_4444
        )
        val canvas = Canvas(result)
        canvas.drawBitmap(
            iconBitmap, (totalTextWidth - iconBitmap.width) / 2f, 0f, null
        )
        // The first baseline sits one text height below the icon, so text starts under it.
        var textY = (iconBitmap.height + rect.height()).toFloat()
        linesTextList.withIndex().forEach {
            textPaint.isFakeBoldText = true
            // Each line is measured again so it can be centred horizontally.
            textPaint.getTextBounds(it.value, 0, it.value.length, rect)
            val textX = (totalTextWidth - rect.width()).toFloat() / 2f
            // 描边
            textPaint.style = Paint.Style.STROKE
            // Each line is drawn twice at the same spot: first as a dark stroke, then filled white
            // over it, giving outlined text.
            textPaint.strokeWidth = ConvertUtils.dp2px(2f).toFloat()
            textPaint.color = ColorUtils.getColor(com.brirarel.lib.R.color.black63)
            canvas.drawText(
                it.value, textX,
                textY + (it.index * lineHeight),
                textPaint
            )
            // 文字
            textPaint.style = Paint.Style.FILL
            textPaint.textSize = ConvertUtils.dp2px(12f).toFloat()
            textPaint.color = Color.WHITE
            canvas.drawText(
                it.value, textX,
                textY + (it.index * lineHeight),
                textPaint
            )
        }
        // Bitmap compression ignores the quality value for PNG.
        ImageUtils.save(
            result,
            fileName,
            Bitmap.CompressFormat.PNG,
            80
        )
        // The name is released after saving, so later calls find the file and decode it.
        drawingFileNames.remove(fileName)
        // Returns the bitmap decoded from the saved file, which is null if saving failed.
        return BitmapFactory.decodeFile(fileName)
    }
}
