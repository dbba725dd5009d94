/*
 * Checks ChinaRegionUtil's lookups from six-digit region codes. A district code resolves to its
 * city and a city to its counties. A municipality's district resolves to the province's single
 * city.
 */
package com.brirarel.lib.util

import android.app.Application
import com.brirarel.lib.entity.CityEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChinaRegionUtilTest {

    @Test
    fun aDistrictCodeFindsItsCityAndTheCitysCounties() {
        // The location's adCode is a district's code.
        val city = ChinaRegionUtil.getCityById("510116")
        assertEquals(CityEntity("510100", "成都市"), city)
        val counties = ChinaRegionUtil.getCountyListByCity(city?.id)!!
        assertTrue(counties.contains(CityEntity("510116", "双流区")))
        // Every county returned shares the city's four-digit prefix 5101.
        assertTrue(counties.all { it.id.startsWith("5101") })
        // A null city id gives null, not an empty list.
        assertNull(ChinaRegionUtil.getCountyListByCity(null))
    }

    @Test
    fun aMunicipalityIsFoundAsItsProvincesOneCity() {
        val city = ChinaRegionUtil.getProvinceByFullCity("110105")
        assertEquals(CityEntity("110100", "北京市"), city)
        // The province 110000's name is in the 直辖市 list, and for it getCityByProvince returns just
        // that one city.
        assertTrue(ChinaRegionUtil.直辖市.contains(ChinaRegionUtil.provinceList.first { it.id == "110000" }.name))
        assertEquals(listOf(city), ChinaRegionUtil.getCityByProvince("110000"))
        // A province outside that list, here 330000, returns two cities.
        assertEquals(2, ChinaRegionUtil.getCityByProvince("330000").size)
    }
}
