/*
 * Wraps the default EventBus instance: each notify overload packs its arguments into a new
 * MessageEvent and posts it right away, keyed either by an EventType or by a plain string.
 * Register and unregister act on the same default bus, so subscribers must pair them.
 */
package com.rallalor.base.eventbus

import android.os.Parcelable

import org.greenrobot.eventbus.EventBus

/**
 *  功能描述:EventBus封装
 */
object EventBusUtils {

    fun notifyEvent(type: EventType, data: String, from: String) {
        EventBus.getDefault().post(MessageEvent(type, data, from))
    }

    fun notifyEventData(type: EventType, obj: Any?, data: String?) {
        // This constructor only takes the type and object, so the string payload is set
        // afterwards.
        val event = MessageEvent(type, obj)
        event.data = data
        EventBus.getDefault().post(event)
    }

    fun register(any: Any) {
        // EventBus throws if an object is registered twice, so repeat calls are skipped.
        if (!EventBus.getDefault().isRegistered(any)) {
            EventBus.getDefault().register(any)
        }
    }

    fun unregister(any: Any) {
        EventBus.getDefault().unregister(any)
    }

    fun notifyEvent(eventTypeString: String, data: String, parcel: Parcelable) {
        // String-keyed events leave eventType null; subscribers must match on eventTypeString
        // instead.
        val event = MessageEvent(eventTypeString)
        event.data = data
        event.parcele = parcel
        EventBus.getDefault().post(event)
    }

    fun notifyEvent(eventTypeString: String, obj: Any) {
        val event = MessageEvent(eventTypeString)
        event.obj = obj
        EventBus.getDefault().post(event)
    }

    fun notifyEvent(type: EventType, obj: Any?) {
        EventBus.getDefault().post(MessageEvent(type, obj))
    }

    fun notifyEvent(type: EventType, obj: Any?, from: String?) {
        EventBus.getDefault().post(MessageEvent(type, obj, from))
    }



}
