package com.brirarel.lib.util

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.brirarel.lib.base.AccountConfig
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat through its SDK, under [AccountConfig.WECHAT_APP_ID]. Without WeChat on the device a
 * request is not sent and a toast says so.
 */
object WechatUtil {

    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(Utils.getApp(), AccountConfig.WECHAT_APP_ID, true).apply {
            registerApp(AccountConfig.WECHAT_APP_ID)
        }
    }

    fun send(req: BaseReq) {
        if (!api.isWXAppInstalled) {
            ZZToast.showInfo("未安装微信")
            return
        }
        api.sendReq(req)
    }

    /**
     * Opens the customer service chat [url] of the enterprise [corpId] in WeChat.
     */
    fun openService(context: Context, corpId: String, url: String) {
        send(WXOpenCustomerServiceChat.Req().apply {
            this.corpId = corpId
            this.url = url
        })
    }
}
