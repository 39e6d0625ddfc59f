/*
 * Skips compression: each source Uri's path is handed back through the callback as its own result.
 */
package com.rallalor.common.utils.pictureselector

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

class ImageCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context?, source: java.util.ArrayList<Uri>?, call: OnKeyValueResultCallbackListener?) {
        // 不做压缩，直接返回对应路径
        source?.forEach {
            // A null path stays null as the key but becomes an empty result.
            call?.onCallback(it.path, it.path ?: "")
        }
    }
}
