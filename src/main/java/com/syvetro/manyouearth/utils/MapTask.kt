/*
 * Base for ThreadUtils background tasks that build a thread-safe list of map overlays;
 * cancellation and failure are ignored.
 */
package com.syvetro.manyouearth.utils

import com.baidu.mapapi.map.OverlayOptions
import com.blankj.utilcode.util.ThreadUtils
import java.util.concurrent.CopyOnWriteArrayList

abstract class MapTask : ThreadUtils.Task<CopyOnWriteArrayList<OverlayOptions>>() {

    override fun onCancel() {

    }

    override fun onFail(t: Throwable?) {

    }

}
