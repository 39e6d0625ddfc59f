package com.rallalor.common.share

/**
 * 微信分享回调接口
 */
interface WeChatShareCallback {
    /**
     * 分享成功
     */
    fun onSuccess()
    
    /**
     * 分享取消
     */
    fun onCancel()
    
    /**
     * 分享失败
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    fun onError(errorCode: Int, errorMsg: String)
}
