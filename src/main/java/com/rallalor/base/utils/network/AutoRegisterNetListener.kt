/*
 * Ties a network-state listener to a lifecycle. On resume the listener is handed to
 * NetworkStateClient, on pause the client's listener is removed, and on destroy it is removed and
 * the held reference is dropped for good.
 */
package com.rallalor.base.utils.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.rallalor.network.utls.NetworkStateChangeListener
import com.rallalor.network.utls.NetworkStateClient

class AutoRegisterNetListener(
    listener: NetworkStateChangeListener
) : LifecycleEventObserver {
    /**
     * Nullable so unregisterListener can drop the reference; once it is null, later ON_RESUME
     * events register nothing.
     */
    private var listener: NetworkStateChangeListener? = listener

    private fun registerListener() {
        listener?.let {
            NetworkStateClient.setListener(it)
        }
    }

    fun unregisterListener() {
        NetworkStateClient.removeListener()
        listener = null
    }

    fun pauseListener() {
        NetworkStateClient.removeListener()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> registerListener()
            Lifecycle.Event.ON_PAUSE -> pauseListener()
            Lifecycle.Event.ON_DESTROY -> unregisterListener()
            else -> {
            }
        }
    }
}
