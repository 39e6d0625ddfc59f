/*
 * Stands in for com.amap.api.location.AMapLocationListener (AMap location SDK). Locating needs a
 * device and AMap's servers, so the stand-in client reports what Android's LocationManager
 * reports (see AMapLocationClient).
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
