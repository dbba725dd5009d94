// Stand-in for JetpackMvvm's BaseResponse (me.hgj.jetpackmvvm, not served by any registry): the envelope
// that `request` reads. The project's ApiResponse implements it.
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String
}
