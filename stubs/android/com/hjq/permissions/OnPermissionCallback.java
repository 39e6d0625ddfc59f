/*
 * Stands in for com.hjq.permissions.OnPermissionCallback: XXPermissions is not served on Maven
 * Central (JitPack only).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: the granted ones; allGranted: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** permissions: the denied ones; doNotAskAgain: the system will not ask for them again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
