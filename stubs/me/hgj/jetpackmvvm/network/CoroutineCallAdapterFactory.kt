// Stand-in for JetpackMvvm's CoroutineCallAdapterFactory (me.hgj.jetpackmvvm, not served by any registry):
// the call-adapter factory that the app's Retrofit builder adds. Every service method of this project is a
// suspend function, which Retrofit handles itself, so it adapts no return type.
package me.hgj.jetpackmvvm.network

import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

class CoroutineCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null

    companion object {
        @JvmStatic
        fun create() = CoroutineCallAdapterFactory()
    }
}
