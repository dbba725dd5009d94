/*
 * Preloads selected PAG animation assets into a shared map keyed by asset name and hands cached or
 * freshly loaded files to callers. preLoad picks names from guide and VIP status, and startLoad
 * fills the synchronized map on an IO coroutine. getPagFile reads the same map and loads
 * synchronously on the calling thread if the background load has not yet stored that name.
 */
package com.syvetro.manyouearth.utils

import com.blankj.utilcode.util.Utils
import com.brirarel.lib.guide.SplashViewModel
import com.brirarel.lib.util.UserInfoManager
import java.util.Collections
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.libpag.PAGFile

object PagFileLoader {

    // The preload writes from an IO thread while callers read on the main thread.
    private val cacheFile = Collections.synchronizedMap(mutableMapOf<String, PAGFile>())

    fun preLoad() {
        val toLoadFile = mutableListOf<String>()
        // 新用户，加载引导页中的pag文件
        if (!SplashViewModel.isGuided()) {
            toLoadFile.add("引导页-山脉地势.pag")
            toLoadFile.add("引导页-百亿像素.pag")
            toLoadFile.add("引导页-钓鱼点位.pag")
        }
        // 用户未付费，加载付费页中的pag文件
        if (!UserInfoManager.isVip()) {
            toLoadFile.add("付费页动效.pag")
            toLoadFile.add("全景VR弹窗.pag")
            toLoadFile.add("百亿像素弹窗.pag")
        }
        // Skips launching a coroutine when the user is both guided and VIP, since nothing would be
        // loaded.
        if (toLoadFile.isNotEmpty()) {
            startLoad(toLoadFile)
        }
    }

    private fun startLoad(toLoadFile: List<String>) {
        // The empty handler swallows exceptions, so a failing asset ends the remaining loads
        // without crashing.
        CoroutineScope(CoroutineExceptionHandler { _, _ ->
        }).launch(Dispatchers.IO) {
            toLoadFile.forEach {
                // Names already cached by getPagFile are not loaded again.
                if (cacheFile[it] == null) {
                    cacheFile[it] = PAGFile.Load(Utils.getApp().assets, it)
                }
            }
        }
    }

    fun getPagFile(name: String, callback: (PAGFile) -> Unit) {
        val existedPagFile = cacheFile[name]
        if (existedPagFile != null) {
            callback(existedPagFile)
        } else {
            val newPagFile = PAGFile.Load(Utils.getApp().assets, name)
            // Later calls for the same name get this instance.
            cacheFile[name] = newPagFile
            callback(newPagFile!!)
        }
    }


}
