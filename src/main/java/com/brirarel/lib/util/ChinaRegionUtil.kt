package com.brirarel.lib.util

import com.blankj.utilcode.util.Utils
import com.brirarel.lib.entity.CityEntity
import com.brirarel.lib.entity.ProvinceEntity
import com.brirarel.lib.entity.RegionLatLngInfoEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Provinces, cities and counties from the asset china_region.json (one row per county). Ids are
 * six-digit administrative codes: a county's first four digits followed by "00" are its city's,
 * its first two followed by "0000" its province's.
 */
object ChinaRegionUtil {
    private const val FILE = "china_region.json"

    val 直辖市 = setOf("北京市", "天津市", "上海市", "重庆市")

    private val regions: List<RegionLatLngInfoEntity> by lazy {
        Utils.getApp().assets.open(FILE).bufferedReader().use {
            Gson().fromJson(it, object : TypeToken<List<RegionLatLngInfoEntity>>() {}.type)
        }
    }

    val provinceList: List<ProvinceEntity> by lazy {
        regions.map { ProvinceEntity(it.province_geocode, it.province) }.distinct()
    }

    fun getCityByProvince(provinceId: String): List<CityEntity> =
        regions.filter { it.province_geocode == provinceId }.map { CityEntity(it.city_geocode, it.city) }.distinct()

    /** The city of a city code or of any county code within it. */
    fun getCityById(id: String): CityEntity? {
        val cityId = id.take(4) + "00"
        return regions.firstOrNull { it.city_geocode == cityId }?.let { CityEntity(it.city_geocode, it.city) }
    }

    /** For a province-level city: its one city, found by any code within the province. */
    fun getProvinceByFullCity(adCode: String): CityEntity? {
        val provinceId = adCode.take(2) + "0000"
        return getCityByProvince(provinceId).firstOrNull()
    }

    fun getCountyListByCity(cityId: String?): List<CityEntity>? {
        cityId ?: return null
        return regions.filter { it.city_geocode == cityId }.map { CityEntity(it.district_geocode, it.district) }
    }
}
