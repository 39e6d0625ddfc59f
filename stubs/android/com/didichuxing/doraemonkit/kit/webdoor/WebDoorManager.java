/*
 * Stands in for com.didichuxing.doraemonkit.kit.webdoor.WebDoorManager (DoKit; see AbstractKit
 * for why). Only the callback that opens a URL entered in the panel's web door.
 */
package com.didichuxing.doraemonkit.kit.webdoor;

import android.content.Context;

public class WebDoorManager {

    public interface WebDoorCallback {
        void overrideUrlLoading(Context context, String url);
    }
}
