/*
 * Holds one network call's report fields as mutable properties, with code defaulting to 200 and
 * timings to 0.
 */
package com.rallalor.debugtool.network

/**
 * 网络库埋点数据定义
 */
class ReportNetworkBean{

    /**
     * 全链路追踪 traceId
     */
    var traceId:String? = null
    var code:Int = 200
    var path:String? = null
    var method:String? = null
    var requestBody:String? = null
    var duration:Long? = 0

    var startTime:Long? = 0
    var endTime:Long? = 0

    var desc:String? = null
}
