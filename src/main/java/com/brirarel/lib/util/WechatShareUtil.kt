package com.brirarel.lib.util

import android.content.Context
import android.net.Uri
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

/**
 * Shares to a WeChat chat as a web page card.
 */
object WechatShareUtil {

    /**
     * Shares a place as a link to Baidu's marker page at [lat], [lng] (GCJ-02, the map's own
     * coordinates), titled with its name and address.
     */
    fun shareLocation(context: Context, name: String, address: String, lat: Double, lng: Double) {
        val url = "https://api.map.baidu.com/marker?location=$lat,$lng&coord_type=gcj02&title=${Uri.encode(name)}" +
                "&content=${Uri.encode(address)}&output=html&src=${context.packageName}"
        shareHtml(name, address, url)
    }

    fun shareHtml(title: String, desc: String, url: String) {
        val message = WXMediaMessage(WXWebpageObject(url)).apply {
            this.title = title
            description = desc
        }
        WechatUtil.send(SendMessageToWX.Req().apply {
            transaction = "webpage" + System.currentTimeMillis()
            this.message = message
            scene = SendMessageToWX.Req.WXSceneSession
        })
    }
}
