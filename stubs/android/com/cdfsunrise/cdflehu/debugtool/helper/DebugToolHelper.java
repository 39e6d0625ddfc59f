/*
 * Stands in for com.cdfsunrise.cdflehu.debugtool.helper.DebugToolHelper, a private library with
 * no public artifact. The request-log screen calls init(activity) in onResume; the app reads
 * nothing back from it, and what the library set up there can't be learnt from the app, so init
 * has nothing to do.
 */
package com.cdfsunrise.cdflehu.debugtool.helper;

import android.content.Context;

public final class DebugToolHelper {

    private DebugToolHelper() {
    }

    public static void init(Context context) {
    }
}
