// Stand-in for JetpackMvvm's `request` extension (me.hgj.jetpackmvvm, not served by any registry), written
// from this project's callers.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [block] in the view model's scope. A response whose isSucces() is true hands its data to [success];
 * a failed response (its code and message) or an exception thrown by the call goes to [error].
 * With [isShowDialog] the loading dialog shows [loadingMessage] until the call returns.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job {
    return viewModelScope.launch {
        if (isShowDialog) loadingChange.showDialog.value = loadingMessage
        val response: BaseResponse<T>
        try {
            response = block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error(AppException(if (e is HttpException) e.code() else -1, e.message ?: e.toString(), e))
            return@launch
        } finally {
            if (isShowDialog) loadingChange.dismissDialog.value = false
        }
        if (response.isSucces()) {
            success(response.getResponseData())
        } else {
            error(AppException(response.getResponseCode(), response.getResponseMsg()))
        }
    }
}
