/*
 * A dropdown popup shows the signed-in user's avatar, name, ID, VIP status and expiry, with
 * entries that open settings, store address, help center, recharge or logout. show() fills the
 * views, registers the popup on the event bus and displays it. Dismissal unregisters it and then
 * calls onDismiss. While registered, every UserInfoRefreshEvent reruns refreshView. Logout runs in
 * its own coroutine: it clears stored preferences, saves the returned token, reloads config and
 * user info, then posts a refresh event and redraws.
 */
package com.syvetro.manyouearth.home

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.syvetro.manyouearth.R
import com.syvetro.manyouearth.databinding.PopupHomeUserInfoBinding
import com.syvetro.manyouearth.recharge.AppRechargeActivity
import com.syvetro.manyouearth.user.HelpCenterActivity
import com.syvetro.manyouearth.user.SettingActivity
import com.syvetro.manyouearth.user.StoreAddressActivity
import com.syvetro.manyouearth.utils.MapSettingUtils
import com.brirarel.lib.event.LogoutEvent
import com.brirarel.lib.event.UserInfoRefreshEvent
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.ui.CommonRechargeActivity
import com.brirarel.lib.util.DimensionUtils
import com.brirarel.lib.util.UserInfoManager
import com.brirarel.lib.util.VipRole
import com.brirarel.lib.util.ZZDialogUtil
import com.brirarel.lib.util.ZZWebImage
import com.brirarel.lib.util.postEvent
import com.brirarel.lib.util.registerEvent
import com.brirarel.lib.util.unregisterEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe

class UserInfoPopup(context: Context, private val onDismiss: () -> Unit) : View.OnClickListener {
    /**
     * The binding is inflated once per popup, so repeated show() calls reuse and overwrite the
     * same views.
     */
    private val mDatabind = PopupHomeUserInfoBinding.inflate(LayoutInflater.from(context))
    private val popupWindow = PopupWindow(context)

    init {
        popupWindow.contentView = mDatabind.root
        popupWindow.width = DimensionUtils.getSize(com.brirarel.lib.R.dimen.dp_170)
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A background drawable, even an empty one, is set so outside touches and back presses can
        // dismiss the popup on platform versions that require a background for that.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.isClippingEnabled = false
        popupWindow.isFocusable = true
        popupWindow.animationStyle = com.brirarel.lib.R.style.Popup_Show
        // The popup leaves the event bus before the caller's onDismiss runs.
        popupWindow.setOnDismissListener {
            unregisterEvent(this)
            onDismiss()
        }
        initView()
    }

    private fun initView() {
        mDatabind.userLayout.setOnClickListener(this)
        mDatabind.vipLayout.setOnClickListener(this)
        mDatabind.storeTextView.setOnClickListener(this)
        mDatabind.settingTextView.setOnClickListener(this)
        mDatabind.helpCenterTextView.setOnClickListener(this)
        mDatabind.logoutTextView.setOnClickListener(this)
    }

    /**
     * Views are refreshed before the popup appears, so it never opens with stale data. The popup
     * drops dp_14 below the anchor, with Gravity.END aligning it to the anchor's end edge.
     */
    fun show(anchor: View) {
        refreshView()
        registerEvent(this)
        popupWindow.showAsDropDown(anchor, 0, DimensionUtils.getSize(com.brirarel.lib.R.dimen.dp_14), Gravity.END)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.user_layout -> ActivityUtils.startActivity(SettingActivity::class.java)
            R.id.vip_layout -> {
                when (UserInfoManager.getVipRole()) {
                    // For VipRole.终生会员 a tap does nothing; every other role opens recharge with
                    // the "center" source.
                    VipRole.终生会员 -> {}
                    else -> CommonRechargeActivity.openActivity("center", AppRechargeActivity::class.java)
                }
            }
            R.id.store_textView -> ActivityUtils.startActivity(StoreAddressActivity::class.java)
            R.id.setting_textView -> ActivityUtils.startActivity(SettingActivity::class.java)
            R.id.help_center_textView -> ActivityUtils.startActivity(HelpCenterActivity::class.java)
            // Logged-in users must confirm before logout() runs. Otherwise the same row reads as
            // login (see refreshView) and only posts LogoutEvent.
            R.id.logout_textView -> if (UserInfoManager.isLogin) {
                ZZDialogUtil.showMessageDialog(v!!.context, "退出登录", "确定要退出登录吗？", "确定",
                    { logout() }, "取消"
                )
            } else postEvent(LogoutEvent())
        }
    }

    /**
     * This subscriber is active only between show() and dismissal.
     */
    @Subscribe
    fun onUserInfoUpdate(event: UserInfoRefreshEvent) {
        refreshView()
    }

    private fun refreshView() {
        // With no user info, the avatar, name, ID and VIP name keep whatever they last showed.
        UserInfoManager.userInfo?.let {
            ZZWebImage.display(mDatabind.avatarImageView, it.avatar)
            mDatabind.usernameTextView.text = it.nickname
            mDatabind.userIdTextView.text = "ID:${UserInfoManager.getShowId()}"
            mDatabind.vipNameTextView.text = it.vipName
        }
        // The VIP row needs both isVip and isOpenPay; either one false hides it.
        mDatabind.vipLayout.isVisible = UserInfoManager.isVip && UserInfoManager.isOpenPay
        val vipRole = UserInfoManager.getVipRole()
        mDatabind.expiredTimeTextView.text = when (vipRole) {
            VipRole.终生会员 -> "到期时间: 永久有效"
            else -> {
                // vipExpireTime is taken as seconds and scaled to milliseconds, so 1_700_000_000
                // becomes 1_700_000_000_000 before formatting. A null expiry falls back to the
                // current time, so the label shows today's date.
                val expiredTime =
                    (UserInfoManager.userInfo?.vipExpireTime
                        ?: (System.currentTimeMillis() / 1_000)) * 1_000
                "${TimeUtils.millis2String(expiredTime, "yyyy-M-d")} 到期"
            }
        }
        // The recharge text is hidden only for VipRole.终生会员, matching the VIP row's click
        // handling.
        mDatabind.rechargeTextView.isVisible = vipRole != VipRole.终生会员
        mDatabind.logoutTextView.text = if (UserInfoManager.isLogin) "退出登录" else "登录"
    }

    private fun logout() {
        // A failed logout call is dropped before anything changes locally; the config and user info
        // calls after it may fail without stopping the refresh.
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            // The call runs on IO, while everything after it, including view updates, runs on
            // Main.
            val result = withContext(Dispatchers.IO) { NetworkApi.service.logout() }
            if (!result.isSucces) return@launch
            // Preferences are cleared before the new token is saved, so the token survives. The
            // reversed order would wipe it.
            SPUtils.getInstance().clear()
            // This flag is reset only after the clear, so its stored value is explicitly false
            // rather than missing.
            MapSettingUtils.setState("position_error", false)
            UserInfoManager.saveToken(result.data.token)
            val initConfig = runCatching {
                withContext(Dispatchers.IO) {
                    val oaid = DeviceIdentifier.getOAID(Utils.getApp())
                    // Without an OAID the !! throws; like a network failure, that only skips the
                    // config, and the user info refresh below still runs.
                    NetworkApi.service.appConfig(oaid!!, "")
                }
            }.getOrNull()
            // A null result from a caught failure, or an unsuccessful response, leaves the
            // previous config unsaved.
            if (initConfig?.isSucces == true) {
                UserInfoManager.saveInitConfig(initConfig.data)
            }
            //刷新用户信息
            val userInfo = runCatching {
                withContext(Dispatchers.IO) {
                    NetworkApi.service.getUserInfo()
                }
            }.getOrNull()
            if (userInfo?.isSucces == true) {
                UserInfoManager.saveUserInfo(userInfo.data)
            }
            // The stored state changed even when the user info could not be had, so the popup and
            // the subscribers are refreshed either way.
            postEvent(UserInfoRefreshEvent(false))
            refreshView()
        }
    }
}
