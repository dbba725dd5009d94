package com.syvetro.manyouearth.net

import com.syvetro.manyouearth.entity.BillionPixelEntity
import com.syvetro.manyouearth.entity.CompassBookBean
import com.syvetro.manyouearth.entity.CompassBookDetailBean
import com.syvetro.manyouearth.entity.FishingPoiEntity
import com.syvetro.manyouearth.entity.HelpQuestionEntity
import com.syvetro.manyouearth.entity.KnowledgeEntity
import com.syvetro.manyouearth.entity.NoticeEntity
import com.syvetro.manyouearth.entity.PandaPoiEntity
import com.syvetro.manyouearth.entity.PoiAddressEntity
import com.syvetro.manyouearth.entity.RealisticPhotoEntity
import com.syvetro.manyouearth.entity.RechargeUserEntity
import com.syvetro.manyouearth.entity.StoreInfoEntity
import com.brirarel.lib.net.ApiResponse
import com.brirarel.lib.net.BaseListData
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit contract for the app's own endpoints. Every call is a suspend function wrapped in
 * ApiResponse, so callers unwrap success or failure themselves. Paths start with "/", so Retrofit
 * resolves them against the root of the host from HostManager and drops any path segment in the
 * base URL. Map and List bodies go through the Gson converter set in AppNetworkApi. Their keys are
 * free-form and unchecked here, so a misspelt key still compiles and is sent as is. Removing one
 * bookmark uses DELETE with an id query, but removing many uses POST to a separate path, and photo
 * deletion packs all ids into one "ids" string. getFishingList and getPoiDetail are reads that use
 * POST because they carry a body. Photo listing is paged by page and size and returns BaseListData
 * rather than a bare list. addRealisticPhoto takes a list body and returns a list, one entry per
 * photo added.
 */
@JvmSuppressWildcards
interface AppApiService {
    //*** 用户 ***//

    /**
     * 获取随机名称
     *
     * @param sex 性别
     * @return 随机名称
     */
    @GET("/api/user/username")
    suspend fun getRandomName(@Query("sex") sex: Int): ApiResponse<String>


    //*** 公共 ***//

    /**
     * 上报
     *
     * @param params 数据
     * @return 上报结果
     */
    @POST("/api/report")
    suspend fun reportData(@Body params: Map<String, Any>): ApiResponse<Any>


    //*** 公告 ***//

    /**
     * 获取公告列表
     *
     * @return 公告列表
     */
    @GET("/api/message")
    suspend fun getMessageList(): ApiResponse<List<NoticeEntity>>

    /**
     * 获取公告状态
     *
     * @return 公告状态
     */
    @GET("/api/message/status")
    suspend fun getNoticeStatus(): ApiResponse<Boolean>

    /**
     * 标记已读
     *
     * @return 是否成功
     */
    @POST("/api/message/read")
    suspend fun readNotice(): ApiResponse<Any>


    //*** 收藏地址 ***//

    /**
     * 获取收藏地址
     *
     * @return 收藏地址
     */
    @GET("/api/user/bookmark")
    suspend fun getStoreList(): ApiResponse<List<PoiAddressEntity>>

    /**
     * 收藏poi
     *
     * @param params 请求参数
     * @return 收藏地址
     */
    @POST("/api/user/bookmark")
    suspend fun storePoi(@Body params: Map<String, Any>): ApiResponse<PoiAddressEntity>

    /**
     * 取消收藏
     *
     * @return 取消结果
     */
    @DELETE("/api/user/bookmark")
    suspend fun cancelStorePoi(@Query("id") id: Long): ApiResponse<Any>

    /**
     * 批量取消收藏
     *
     * @param params 请求参数
     * @return 取消结果
     */
    @POST("/api/user/bookmark/delete")
    suspend fun cancelStorePoiList(@Body params: Map<String, Any>): ApiResponse<Any>

    /**
     * 更新地址备注
     *
     * @param requestMap 请求参数
     * @return 更新结果
     */
    @PUT("/api/user/bookmark")
    suspend fun updateAddressRemark(@Body requestMap: Map<String, Any>): ApiResponse<Any>

    /**
     * 获取收藏地址详情
     *
     * @param params 请求参数
     * @return 收藏详情
     */
    @POST("/api/user/bookmark/detail")
    suspend fun getPoiDetail(@Body params: Map<String, Any>): ApiResponse<StoreInfoEntity>


    //*** app地址 ***//

    /**
     * 获取熊猫地址列表
     *
     * @return 地址列表
     */
    @GET("/api/panda")
    suspend fun getPandaPoiList(): ApiResponse<List<PandaPoiEntity>>

    /**
     * 获取钓鱼地址列表
     *
     * @return 地址列表
     */
    @POST("/api/fishing")
    suspend fun getFishingList(@Body params: Map<String, Any>): ApiResponse<List<FishingPoiEntity>>


    //*** 图鉴 ***//

    /**
     * 获取图鉴详情
     *
     * @return 图鉴详情
     */
    @GET("/api/book/detail")
    suspend fun getCompassBookDetail(@Query("bookId") bookId: Int): ApiResponse<List<CompassBookDetailBean>>

    /**
     * 获取图鉴
     *
     * @return 图鉴
     */
    @GET("/api/book")
    suspend fun getCompassBook(): ApiResponse<List<CompassBookBean>>


    //*** 指南针 ***//

    /**
     * 获取指南针知识
     *
     * @return 指南针知识列表
     */
    @GET("/api/config/compass")
    suspend fun getCompassKnowledge(): ApiResponse<List<KnowledgeEntity>>


    //*** 帮助 ***//

    /**
     * 获取帮助问题列表
     *
     * @return 帮助问题列表
     */
    @GET("/api/questions")
    suspend fun getHelpQuestionList(): ApiResponse<List<HelpQuestionEntity>>


    //*** 亿像素 ***//

    /**
     * 亿像素列表
     *
     * @return 亿像素列表
     */
    @GET("/api/images")
    suspend fun getBillionPixelList(): ApiResponse<List<BillionPixelEntity>>


    //*** 实景照片 ***//

    /**
     * 实景照片列表
     *
     * @return 实景照片分页列表
     */
    @GET("/api/user/image")
    suspend fun getRealisticPhotoList(
        @Query("page") page: Int,
        @Query("size") size: Int
    ): ApiResponse<BaseListData<RealisticPhotoEntity>>

    /**
     * 新增实景照片
     *
     * @param params 请求参数
     * @return 新增的实景照片
     */
    @POST("/api/user/image")
    suspend fun addRealisticPhoto(
        @Body params: List<Any>
    ): ApiResponse<List<RealisticPhotoEntity>>

    /**
     * 更新实景照片名称
     *
     * @param requestMap 请求参数
     * @return 更新结果
     */
    @PUT("/api/user/image")
    suspend fun updateRealisticPhotoName(@Body requestMap: Map<String, Any>): ApiResponse<Any>

    /**
     * 删除实景照片
     *
     * @param ids 照片id
     * @return 删除结果
     */
    @DELETE("/api/user/image")
    suspend fun deleteRealisticPhoto(@Query("ids") ids: String): ApiResponse<Any>


    //*** 周年庆 ***//

    /**
     * 是否在周年纪念日内
     */
    @GET("/api/remember/day")
    suspend fun getAnniversaryDay(): ApiResponse<Int>


    //*** 充值 ***//

    /**
     * 获取最新购买者列表
     * @return 购买者列表
     */
    @GET("/api/order/newly2")
    suspend fun getRechargeBuyerList(): ApiResponse<List<RechargeUserEntity>>


    //*** 话题 ***//

    /**
     * 提交分享信息
     *
     * @return 提交结果
     */
    @POST("/api/activity/party")
    suspend fun commitShareInfo(@Body params: Map<String, Any>): ApiResponse<Any>


    //*** 好友 ***//

    /**
     * 处理好友申请
     *
     * @param params 请求参数
     * @return 处理结果
     */
    @POST("/api/user/message")
    suspend fun dealFriendApply(@Body params: Map<String, Any>): ApiResponse<Any>


    //*** 激活码 ***//

    /**
     * 兑换vip
     *
     * @return 是否成功
     */
    @POST("/api/redeem")
    suspend fun exchangeVip(@Body params: Map<String, Any>): ApiResponse<Any>
}
