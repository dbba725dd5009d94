// Stand-in for JetpackMvvm's AppException (me.hgj.jetpackmvvm, not served by any registry): what `request`
// hands to its error callback.
package me.hgj.jetpackmvvm.network

/**
 * A failed request: [errCode] and [errorMsg] are the server's code and message for a failed response; for a
 * thrown exception, [errCode] is the HTTP status (or -1) and [errorMsg] the exception's message.
 */
class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) :
    Exception(errorMsg, cause)
