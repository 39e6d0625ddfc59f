/*
 * Stands in for com.hjq.permissions.Permission: XXPermissions is not served on Maven Central
 * (JitPack only). Only the constants the app uses.
 */
package com.hjq.permissions;

public final class Permission {

    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
