/*
 * Keeps a per-day usage count and a running usage-time total in one named preferences store, and
 * at startup sends the device OAID and Android ID in a match request and starts AppLog once an
 * OAID is known. The count and time are each read, changed and written back under their own keys.
 * clearRecord wipes both and stores today's date whenever the stored date differs, so calling it
 * before the increase methods makes the totals daily. init does nothing while the audit flag is
 * set.
 */
package com.syvetro.manyouearth.utils

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.brirarel.lib.net.NetworkApi
import com.brirarel.lib.util.JLAttributeUtil
import com.brirarel.lib.util.UserInfoManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 自有APP使用记录
 */
object SelfAppUseUtil {

    // 使用次数
    private const val KEY_COUNT = "count"
    // 使用时长
    private const val KEY_TIME = "time"

    /**
     * 最近一次使用的日期
     */
    private const val KEY_DATE = "date"

    fun init() {
        if (UserInfoManager.isAppAudit) {
            // 审核中不执行相关操作
            return
        }
        // The empty handler swallows any failure from the lookup or the network calls. The work
        // runs on IO after a 2-second wait.
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(2000)
                var oaid = DeviceIdentifier.getOAID(Utils.getApp())
                // This first request is sent even when the OAID is empty, with empty strings in
                // place of missing values.
                NetworkApi.service.matchOceanBytedance(mapOf("oaid" to oaid.orEmpty(), "androidId" to NetworkApi.DEVICE_ID.orEmpty()))
                if (!oaid.isNullOrEmpty()) {
                    // oaid不为空就初始化APPLOG
                    JLAttributeUtil.initAppLog(Utils.getApp(), oaid)
                } else {
                    // 每隔2秒重新获取oaid，直到获取到或已付费
                    while (true) {
                        // A VIP user also ends the loop. Each pass waits 2 seconds, so an OAID
                        // found on the first retry reaches AppLog and the second request about 4
                        // seconds after launch.
                        if (!oaid.isNullOrEmpty() || UserInfoManager.isVip) {
                            NetworkApi.service.matchOceanBytedance(mapOf("oaid" to oaid, "androidId" to NetworkApi.DEVICE_ID.orEmpty()))
                            break
                        }
                        delay(2000)
                        oaid = DeviceIdentifier.getOAID(Utils.getApp())
                        if (!oaid.isNullOrEmpty()) JLAttributeUtil.initAppLog(Utils.getApp(), oaid)
                    }
                }
            }
        }
    }

    /**
     * 增加使用次数
     */
    fun increaseCount(): Int {
        val sp = getRecordSP()
        // For example, a stored 4 becomes 5, which is saved and returned.
        val useCount = sp.getInt(KEY_COUNT, 0) + 1
        sp.put(KEY_COUNT, useCount)
        return useCount
    }

    private fun getUseCount(): Int {
        return getRecordSP().getInt(KEY_COUNT, 0)
    }

    /**
     * 增加使用时长
     */
    fun increaseTime(duration: Int): Int {
        val sp = getRecordSP()
        // The duration is added in whatever unit callers use. For example, 120 stored plus 30
        // saves and returns 150.
        val useTime = sp.getInt(KEY_TIME, 0) + duration
        sp.put(KEY_TIME, useTime)
        return useTime
    }

    fun getUseTime(): Int {
        return getRecordSP().getInt(KEY_TIME, 0)
    }


    fun clearRecord() {
        // Days are compared as yyyy-MM-dd strings, so a first run with no stored date also clears
        // the store.
        val currentDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val sp = getRecordSP()
        if (currentDate != sp.getString(KEY_DATE)) {
            // 不是当前日期，清除所有记录
            sp.clear()
            // 记录最近一次使用的日期
            sp.put(KEY_DATE, currentDate)
        }
    }

    /**
     * Every call reads and writes the same store, named SelfAppUseRecord.
     */
    private fun getRecordSP(): SPUtils {
        return SPUtils.getInstance("SelfAppUseRecord")
    }

}
