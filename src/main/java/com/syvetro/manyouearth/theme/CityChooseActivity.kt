/*
 * Lets the user pick a city from two linked lists: provinces on the left, and on the right one row
 * per province holding a three-column grid of its cities. Both adapters are filled from the same
 * province list, so a position in one list names the same province in the other. Choosing a
 * province scrolls the city list, and scrolling the city list selects the province in its first
 * visible row. Search filters both lists. Tapping a city returns its cityId, and openActivity
 * delivers that id to a callback through a headless fragment.
 */
package com.syvetro.manyouearth.theme

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.databinding.ActivityCityChooseBinding
import com.brirarel.lib.base.BaseActivity
import com.brirarel.lib.entity.ProvinceEntity
import com.brirarel.lib.util.ChinaRegionUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.ActivityMessenger
import me.hgj.jetpackmvvm.util.GhostFragment
import me.hgj.jetpackmvvm.util.putExtras

class CityChooseActivity : BaseActivity<BaseViewModel, ActivityCityChooseBinding>() {

    private lateinit var provinceLayoutManager: LinearLayoutManager
    private lateinit var cityLayoutManager: LinearLayoutManager

    private val provinceAdapter = ProvinceAdapter()

    private val cityAdapter = CityAdapter()

    /**
     * A province stays if its own name or any of its city names contains the text. For example,
     * text that matches one city of a province keeps that province in both lists. Empty text
     * matches everything and restores the full list.
     */
    private fun filterCity(text: String) {
        val filterList = ChinaRegionUtil.provinceList.filter { province ->
            province.name.contains(text) || ChinaRegionUtil.getCityByProvince(province.id)
                .any { it.name.contains(text) }
        }

        provinceAdapter.setList(filterList)
        // The keyword must be set before setList, because the rebind reads it to narrow each
        // province's grid.
        cityAdapter.keyword = text
        cityAdapter.setList(filterList)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.provinceRecyclerView.adapter = provinceAdapter
        mDatabind.cityRecyclerView.adapter = cityAdapter
        val provinceList = ChinaRegionUtil.provinceList
        provinceAdapter.setList(provinceList)
        cityAdapter.setList(provinceList)
        provinceAdapter.selectItem(0)

        // Because both lists hold the same data, the province index is also the row index in the
        // city list. The layout managers are read only when a selection happens, after they are
        // assigned below.
        provinceAdapter.onSelected = { _, item ->
            val index = provinceAdapter.data.indexOf(item)
            cityLayoutManager.scrollToPositionWithOffset(index, 0)
        }

        // The casts throw unless both recycler views already have a LinearLayoutManager, or a
        // subclass of it, when initView runs.
        provinceLayoutManager = mDatabind.provinceRecyclerView.layoutManager as LinearLayoutManager
        cityLayoutManager = mDatabind.cityRecyclerView.layoutManager as LinearLayoutManager

        mDatabind.cityRecyclerView.addOnScrollListener(object : OnScrollListener() {
            // Remembers the last first-visible row, so the province list is only synced when that
            // row changes and not on every scrolled pixel.
            var lastVisiblePosition = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val index: Int = cityLayoutManager.findFirstVisibleItemPosition()
                if (index == lastVisiblePosition) {
                    return
                }
                lastVisiblePosition = index
                provinceLayoutManager.scrollToPositionWithOffset(index, 0)
                provinceAdapter.selectItem(index)
            }
        })

        mDatabind.searchTextView.setOnClickListener {
            filterCity(mDatabind.searchEditText.text.toString())
        }

        // Only the IME search action is consumed; other actions return false and keep their
        // default handling.
        mDatabind.searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                filterCity(v.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private inner class CityAdapter(var keyword: String = "") :
        BaseQuickAdapter<ProvinceEntity, BaseViewHolder>(R.layout.item_theme_poi_filter_city) {
        override fun convert(holder: BaseViewHolder, item: ProvinceEntity) {
            // If the province name contains the keyword, all of its cities are shown; otherwise
            // only the matching cities are. An empty keyword shows every city.
            val cityList = ChinaRegionUtil.getCityByProvince(item.id).filter {
                item.name.contains(keyword) || it.name.contains(keyword)
            }

            // Hides the province header for names listed in ChinaRegionUtil.直辖市.
            holder.setGone(
                R.id.province_textView,
                ChinaRegionUtil.直辖市.contains(item.name)
            )
            holder.setText(R.id.province_textView, item.name)

            val cityRecyclerView = holder.getView<RecyclerView>(R.id.city_recyclerView)
            // A new grid adapter is created on each bind. Clicking a city returns RESULT_OK with
            // its id under "cityId" and closes the screen.
            val cityGridAdapter = CityCityAdapter()
            cityRecyclerView.layoutManager = GridLayoutManager(cityRecyclerView.context, 3)
            cityRecyclerView.adapter = cityGridAdapter
            cityGridAdapter.setOnItemClickListener { adapter, view, position ->
                val city = cityGridAdapter.getItem(position)
                val intent = Intent()
                intent.putExtra("cityId", city.id)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            cityGridAdapter.setList(cityList)
        }
    }

    companion object {
        fun openActivity(activity: AppCompatActivity, onCityResult: (String) -> Unit) {
            val intent = Intent(activity, CityChooseActivity::class.java).putExtras()
            val fragmentManager = activity.supportFragmentManager
            val ghostFragment = GhostFragment()
            // Bumps the shared request code so each launch gets a code distinct from the previous
            // one.
            ActivityMessenger.sRequestCode = ActivityMessenger.sRequestCode + 1
            ghostFragment.init(
                ActivityMessenger.sRequestCode,
                intent
            ) { data: Intent? ->
                data?.getStringExtra("cityId")?.also {
                    onCityResult(it)
                }
                fragmentManager.beginTransaction().remove(ghostFragment)
                    .commitAllowingStateLoss()
            }
            fragmentManager.beginTransaction()
                .add(ghostFragment, GhostFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        }
    }

}
