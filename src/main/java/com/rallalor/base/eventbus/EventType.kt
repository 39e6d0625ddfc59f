/*
 * Event kinds that MessageEvent can carry in its eventType field.
 */
package com.rallalor.base.eventbus

enum class EventType {
    MAP_SELECT_ADDRESS,

    ADD_ADDRESS_SUCCESS,

    EDIT_ADDRESS_SUCCESS,

    //选择地址成功
    SELECT_ADDRESS_SUCCESS,

    MAIN_SELECT_PAGE,
}
