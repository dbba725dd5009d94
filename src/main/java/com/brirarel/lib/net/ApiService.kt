package com.brirarel.lib.net

import com.brirarel.lib.entity.LoginEntity
import com.brirarel.lib.entity.RechargePriceEntity
import com.brirarel.lib.entity.UserInfoEntity
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The lib's calls to the API server (paths as in the server's contract).
 */
interface ApiService {

    /** The init config; its "token" is the one in force (a new guest token when none was valid). */
    @GET("/api/config")
    suspend fun appConfig(@Query("oaid") oaid: String, @Query("channel") channel: String): ApiResponse<Map<String, Any?>>

    @GET("/api/user/info")
    suspend fun getUserInfo(): ApiResponse<UserInfoEntity>

    @POST("/api/sms/send")
    suspend fun sendSmsCode(@Body params: Map<String, String>): ApiResponse<Any?>

    @POST("/api/login/sms")
    suspend fun loginBySms(@Body params: Map<String, String>): ApiResponse<LoginEntity>

    @POST("/api/login/onetap")
    suspend fun loginByOneTap(@Body params: Map<String, String>): ApiResponse<LoginEntity>

    /** Answers a new guest token. */
    @POST("/api/user/logout")
    suspend fun logout(): ApiResponse<LoginEntity>

    /** Removes the account; answers a new guest token. */
    @POST("/api/user/close")
    suspend fun closeAccount(): ApiResponse<LoginEntity>

    @PUT("/api/user/info")
    suspend fun updateUserInfo(@Body params: Map<String, String>): ApiResponse<UserInfoEntity>

    /** Answers `{url}` of the stored image. */
    @Multipart
    @POST("/api/user/avatar")
    suspend fun uploadAvatar(@Part file: MultipartBody.Part): ApiResponse<Map<String, String>>

    @GET("/api/price")
    suspend fun getPriceList(): ApiResponse<List<RechargePriceEntity>>

    /** Answers `{orderId, goodsId, payType, amount, paid}`. */
    @POST("/api/order")
    suspend fun createOrder(@Body params: Map<String, String>): ApiResponse<Map<String, Any?>>

    /** Answers `{orderId, paid}`. */
    @GET("/api/order/status")
    suspend fun getOrderStatus(@Query("orderId") orderId: String): ApiResponse<Map<String, Any?>>

    @POST("/api/behavior")
    suspend fun postBehavior(@Body params: Map<String, String>): ApiResponse<Any?>

    /** Answers `{hasNew, versionCode, versionName, content, url, force}`. */
    @GET("/api/version")
    suspend fun checkVersion(@Query("versionCode") versionCode: Int): ApiResponse<Map<String, Any?>>

    @POST("/api/attribution/ocean")
    suspend fun matchOceanBytedance(@Body params: Map<String, String?>): ApiResponse<Any?>
}
