/*
 * Stands in for com.amap.api.location.AMapLocationClient (AMap location SDK). The served jar's
 * client needs AMap's servers and Wi-Fi/cell scans and never delivers a fix here. This one reports
 * what the device's own android.location.LocationManager reports: the providers' last known
 * location, then their updates, with the address from the system Geocoder.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {

    private static boolean privacyContains;
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler;
    private final LocationListener updates = this::onSystemLocation;
    /**
     * Of the option's settings, only locationMode, needAddress, onceLocation, interval,
     * mockEnable, locationCacheEnable and gpsFirst change what this client does; httpTimeOut,
     * wifiActiveScan, sensorEnable and wifiScan are kept in the option but never read here,
     * whereas AMap's client uses them to tune its own server, Wi-Fi and sensor positioning.
     */
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    /** The app has shown its privacy policy (isShow), which names the location service (isContains). */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContains = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Throws until the user has been shown the privacy policy and agreed to it. */
    public AMapLocationClient(Context context) throws Exception {
        if (!(privacyContains && privacyShown && privacyAgreed)) {
            throw new Exception("The privacy policy has not been shown and agreed to");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        handler = new Handler(Looper.getMainLooper());
    }

    /** Takes effect at once, also while locating. */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
        if (started) {
            startLocation();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Results arrive on the main thread, never inside this call. */
    public void startLocation() {
        locationManager.removeUpdates(updates);
        started = true;
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            postError(12, "缺少定位权限");
            return;
        }
        List<String> providers = enabledProviders();
        if (providers.isEmpty()) {
            postError(13, "定位服务没有开启");
            return;
        }
        if (option.isLocationCacheEnable()) {
            Location last = lastKnownLocation(providers);
            if (last != null) {
                handler.post(() -> deliver(last, 4));
                if (option.isOnceLocation()) {
                    started = false;
                    return;
                }
            }
        }
        long interval = option.isOnceLocation() ? 0 : option.getInterval();
        for (String provider : providers) {
            locationManager.requestLocationUpdates(provider, interval, 0f, updates, Looper.getMainLooper());
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(updates);
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    private List<String> enabledProviders() {
        List<String> wanted = new ArrayList<>();
        switch (option.getLocationMode()) {
            case Battery_Saving:
                wanted.add(LocationManager.NETWORK_PROVIDER);
                break;
            case Device_Sensors:
                wanted.add(LocationManager.GPS_PROVIDER);
                break;
            default:
                wanted.add(LocationManager.GPS_PROVIDER);
                wanted.add(LocationManager.NETWORK_PROVIDER);
        }
        List<String> enabled = new ArrayList<>();
        for (String provider : wanted) {
            // GPS needs the precise-location permission; the network provider takes either.
            if (LocationManager.GPS_PROVIDER.equals(provider) && ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            if (locationManager.getAllProviders().contains(provider) && locationManager.isProviderEnabled(provider)) {
                enabled.add(provider);
            }
        }
        return enabled;
    }

    /** The newest last known location, or GPS's own one when gpsFirst. */
    private Location lastKnownLocation(List<String> providers) {
        Location best = null;
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location == null) {
                continue;
            }
            if (option.isGpsFirst() && LocationManager.GPS_PROVIDER.equals(provider)) {
                return location;
            }
            if (best == null || location.getTime() > best.getTime()) {
                best = location;
            }
        }
        return best;
    }

    private void onSystemLocation(Location location) {
        if (option.isOnceLocation()) {
            stopLocation();
        }
        deliver(location, LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? 1 : 5);
    }

    private void deliver(Location location, int locationType) {
        boolean mock = Build.VERSION.SDK_INT >= 31 ? location.isMock() : location.isFromMockProvider();
        if (mock && !option.isMockEnable()) {
            deliverError(15, "模拟位置不可用");
            return;
        }
        AMapLocation result = new AMapLocation(location);
        result.setErrorCode(0);
        result.setErrorInfo("success");
        result.setLocationType(locationType);
        if (option.isNeedAddress()) {
            fillAddress(result);
        }
        if (listener != null) {
            listener.onLocationChanged(result);
        }
    }

    @SuppressWarnings("deprecation")
    private void fillAddress(AMapLocation result) {
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(result.getLatitude(), result.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                return;
            }
            Address address = addresses.get(0);
            result.setCountry(address.getCountryName());
            result.setProvince(address.getAdminArea());
            result.setCity(address.getLocality() != null ? address.getLocality() : address.getSubAdminArea());
            result.setDistrict(address.getSubLocality());
            result.setStreet(address.getThoroughfare());
            result.setStreetNum(address.getSubThoroughfare());
            result.setPoiName(address.getFeatureName());
            result.setAddress(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null);
        } catch (IOException | IllegalArgumentException e) {
            // The location is reported without an address.
        }
    }

    private void postError(int errorCode, String errorInfo) {
        started = false;
        handler.post(() -> deliverError(errorCode, errorInfo));
    }

    private void deliverError(int errorCode, String errorInfo) {
        AMapLocation result = new AMapLocation("");
        result.setErrorCode(errorCode);
        result.setErrorInfo(errorInfo);
        if (listener != null) {
            listener.onLocationChanged(result);
        }
    }
}
