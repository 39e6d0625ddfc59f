/*
 * Gives each subclass two lazily created LiveData streams of one-shot events, request failure
 * States and loading show or dismiss signals, which the request launchers post to.
 */
package com.rallalor.base.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rallalor.base.ui.event.SingleEvent
import com.rallalor.network.model.LoadingType
import com.rallalor.network.model.State

abstract class BaseViewModel : ViewModel() {
    // 默认的加载状态事件
    private val baseDefaultLoadStateLazy = lazy { MutableLiveData<SingleEvent<State>>() }
    val baseDefaultLoadState get() = baseDefaultLoadStateLazy.value
    private val loadingStateLazy = lazy { MutableLiveData<SingleEvent<LoadingType>>() }
    val loadingState get() = loadingStateLazy.value
}
