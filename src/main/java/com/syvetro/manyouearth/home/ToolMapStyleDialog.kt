/*
 * A bottom-sheet dialog lets the user pick one of four map styles and toggle three overlay
 * switches, reporting each choice through the caller's onOptionChanged callback. onCreate inflates
 * the binding and wires listeners, initView highlights the style MapSettingUtils holds for
 * mapType, and onStart reloads the switches from stored settings and sets the VIP badges. Style
 * clicks call the callback and then post a MapTypeChangedEvent. The HD satellite row is gated by a
 * limit check, and the position-error switch by VIP status.
 */
package com.syvetro.manyouearth.home

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.syvetro.manyouearth.databinding.DialogToolMapStyleBinding
import com.syvetro.manyouearth.recharge.AppRechargeActivity
import com.syvetro.manyouearth.utils.MapSettingUtils
import com.brirarel.lib.R
import com.brirarel.lib.dialog.ZZBottomDialog
import com.brirarel.lib.ui.CommonRechargeActivity
import com.brirarel.lib.util.postEvent
import com.brirarel.lib.util.UserBehaviorUtil
import com.brirarel.lib.util.UserClickUtil
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.widget.SwitchButton

class ToolMapStyleDialog(
    context: Context,
    private val mapType: String,
    private val onOptionChanged: (key: String, value: Boolean) -> Unit
) : ZZBottomDialog(context, R.style.Translucent_NoTitle_Dialog), View.OnClickListener,
    SwitchButton.OnCheckedChangeListener {

    /**
     * Assigned only in onCreate, so initView, onStart and every listener depend on onCreate having
     * run first.
     */
    private lateinit var mDatabind: DialogToolMapStyleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DialogToolMapStyleBinding.inflate(layoutInflater)
        setView(mDatabind.root)
        // initView must come after the binding is created, because every line of it reads
        // mDatabind.
        initView()
    }

    private fun initView() {
        mDatabind.basicLayout.setOnClickListener(this)
        mDatabind.satelliteLayout.setOnClickListener(this)
        mDatabind.city3dLayout.setOnClickListener(this)
        mDatabind.hdSatelliteLayout.setOnClickListener(this)
        mDatabind.trafficState.setOnCheckedChangeListener(this)
        mDatabind.accidentState.setOnCheckedChangeListener(this)
        mDatabind.errorState.setOnCheckedChangeListener(this)
        // For the theme-detail map type, the position-error row and its divider are hidden, so
        // that switch cannot be reached there.
        if ("map_type_theme_detail" == mapType) {
            mDatabind.errorLayout.visibility = View.GONE
            mDatabind.errorDivider.visibility = View.GONE
        }
        // Only the stored style's row is highlighted. A value matching none of the four keys
        // selects nothing and posts no behavior event.
        when(MapSettingUtils.getMapType(mapType)){
            "type_basic" -> {
                selectStyle(mDatabind.basicLayout, true)
                UserBehaviorUtil.postToService("map_switch_bz")
            }
            "type_satellite" -> {
                selectStyle(mDatabind.satelliteLayout, true)
                UserBehaviorUtil.postToService("map_switch_wx")
            }
            "type_3d_city" -> {
                selectStyle(mDatabind.city3dLayout, true)
                UserBehaviorUtil.postToService("map_switch_3d")
            }
            "type_hd_satellite" -> {
                selectStyle(mDatabind.hdSatelliteLayout, true)
                UserBehaviorUtil.postToService("map_switch_hd")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Switch states are read again each time the dialog starts, not only when it is created.
        updateState()
        mDatabind.vipTypeImageView.visibility = if (UserInfoManager.isVip()) View.GONE else View.VISIBLE
        mDatabind.vipImageView.visibility = if (UserInfoManager.isVip()) View.GONE else View.VISIBLE
    }

    private fun updateState() {
        mDatabind.trafficState.isChecked = MapSettingUtils.getState("realtime_traffic")
        mDatabind.accidentState.isChecked = MapSettingUtils.getState("traffic_accident")
        mDatabind.errorState.isChecked = MapSettingUtils.getState("position_error")
    }

    /**
     * Sets the selected state on each direct child, not on the row itself. Deeper descendants are
     * left unchanged.
     */
    private fun selectStyle(parent: ViewGroup, isSelected: Boolean) {
        for (child in parent.children) {
            child.isSelected = isSelected
        }
    }

    override fun onClick(v: View?) {
        // A close click leaves the highlight as it is. Any other click highlights the clicked
        // layout and clears the rest; HD satellite is highlighted once its limit check passes.
        if (v?.id != com.syvetro.manyouearth.R.id.close_imageView) {
            selectStyle(mDatabind.basicLayout, v == mDatabind.basicLayout)
            selectStyle(mDatabind.satelliteLayout, v == mDatabind.satelliteLayout)
            selectStyle(mDatabind.city3dLayout, v == mDatabind.city3dLayout)
            // HD is cleared even when it was the row clicked, so a failed limit check leaves no
            // row highlighted.
            selectStyle(mDatabind.hdSatelliteLayout, false)
        }
        when(v?.id){
            com.syvetro.manyouearth.R.id.basic_layout -> {
                // Only the new style is reported, with true. The callback gets no false for the
                // style that was selected before.
                onOptionChanged("type_basic", true)
                postEvent(MapTypeChangedEvent())
            }
            com.syvetro.manyouearth.R.id.satellite_layout -> {
                onOptionChanged("type_satellite", true)
                postEvent(MapTypeChangedEvent())
            }
            com.syvetro.manyouearth.R.id.city_3d_layout -> {
                onOptionChanged("type_3d_city", true)
                postEvent(MapTypeChangedEvent())
            }
            com.syvetro.manyouearth.R.id.hd_satellite_layout -> {
                // The block, with its highlight, callback and event, runs only if checkLimit
                // invokes it.
                UserClickUtil.checkLimit("超清卫星地图") {
                    selectStyle(mDatabind.hdSatelliteLayout, true)
                    onOptionChanged("type_hd_satellite", true)
                    postEvent(MapTypeChangedEvent())
                }
            }
            com.syvetro.manyouearth.R.id.close_imageView -> {
                // Closing just dismisses, since each switch change has already been reported as it
                // happened.
                dismiss()
            }
        }
    }

    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        when (view?.id) {
            com.syvetro.manyouearth.R.id.traffic_state -> {
                onOptionChanged("realtime_traffic", isChecked)
                UserBehaviorUtil.postToService("map_setting_change_lk")
            }
            com.syvetro.manyouearth.R.id.accident_state -> {
                onOptionChanged("traffic_accident", isChecked)
                UserBehaviorUtil.postToService("map_setting_change_sg")
            }
            com.syvetro.manyouearth.R.id.error_state -> {
                // The behavior event is sent before the VIP check, so attempts by non-VIP users
                // are counted too.
                UserBehaviorUtil.postToService("map_setting_change_wc")
                if (UserInfoManager.isVip()) {
                    // A non-VIP user turning the switch off falls through both branches, so no
                    // callback is made.
                    onOptionChanged("position_error", isChecked)
                } else if (isChecked) {
                    // Non-VIP users: revert the switch and open the recharge page
                    mDatabind.errorState.post {
                        // View.post defers the revert until after this listener returns. The
                        // callback is never called here, so the stored setting stays unchanged.
                        mDatabind.errorState.setChecked(false, false)
                    }

                    CommonRechargeActivity.openActivity("打开定位误差", AppRechargeActivity::class.java)
                }
            }
        }
    }
}
