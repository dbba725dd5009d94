package com.brirarel.lib.net

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * The server's envelope `{code, msg, data}`; code 200 is success.
 */
class ApiResponse<T>(val code: Int, val msg: String?, val data: T) : BaseResponse<T>() {

    @get:JvmName("isSuccesValue")
    val isSucces: Boolean
        get() = isSucces()

    override fun isSucces() = code == SUCCESS_CODE

    override fun getResponseData() = data

    override fun getResponseCode() = code

    override fun getResponseMsg() = msg.orEmpty()

    companion object {
        const val SUCCESS_CODE = 200
        /** The token is unknown, logged out or its account closed. */
        const val INVALID_TOKEN_CODE = 401
    }
}
