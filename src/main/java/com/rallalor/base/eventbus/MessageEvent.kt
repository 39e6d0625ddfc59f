/*
 * Mutable event payload posted on EventBus. It is keyed by either an EventType or a free-form
 * string, and carries whichever of obj, data, parcele or listParcelable the chosen constructor
 * fills. All other fields keep their defaults.
 */
package com.rallalor.base.eventbus

import android.os.Parcelable

class MessageEvent {
    /**
     * Stays empty when the event is keyed by eventType, so subscribers must check which key is
     * set.
     */
    var eventTypeString: String = ""
    var eventType: EventType? = null
    var parcele: Parcelable? = null //用于传递
    var from: String? = null
    var obj: Any? = null
    /**
     * Among the constructors, only the (type, obj, sticky) one sets this flag.
     */
    var sticky: Boolean = false
    var data: String? = null
    var listParcelable: List<Parcelable?>? = null

    constructor() {
    }

    constructor(eventTypeString: String) {
        this.eventTypeString = eventTypeString
    }

    constructor(type: EventType) {
        eventType = type
    }
    constructor(type: EventType, obj: Any?) {
        eventType = type
        this.obj = obj
    }
    constructor(type: EventType, obj: Any?, from: String?) {
        eventType = type
        this.obj = obj
        this.from = from
    }
    constructor(type: EventType, obj: Any?, sticky: Boolean) {
        eventType = type
        this.obj = obj
        this.sticky = sticky
    }
    /**
     * With both defaults used, MessageEvent(type, data) stores the data and sets from to an empty
     * string, not null.
     */
    constructor(type: EventType, data: String? = "", from: String? = "") {
        eventType = type
        this.data = data
        this.from = from
    }
    /**
     * Overloads are chosen by the static type of the second argument: a Parcelable picks this one,
     * and a List picks the next one.
     */
    constructor(type: EventType, parcele: Parcelable?, from: String?) {
        eventType = type
        this.parcele = parcele
        this.from = from
    }
    constructor(type: EventType, listParcelable: List<Parcelable?>?, from: String?) {
        eventType = type
        this.listParcelable = listParcelable
        this.from = from
    }
}
