// Stand-in for JetpackMvvm's BaseViewModel (me.hgj.jetpackmvvm, not served by any registry), written from
// this project's callers: a ViewModel with the loading state that `request(..., isShowDialog = true)` drives.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * Loading dialog requests for the screen that owns this view model: [showDialog] carries the message to
     * show, [dismissDialog] asks to hide it. Observe showDialog before dismissDialog, so that a re-delivered
     * pair ends hidden.
     */
    class UiLoadingChange {
        val showDialog = MutableLiveData<String>()
        val dismissDialog = MutableLiveData<Boolean>()
    }
}
