/*
 * Stands in for com.amap.api.location.AMapLocation (AMap location SDK; see AMapLocationClient for
 * why). A system Location with AMap's result code and the address the system Geocoder gives.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo;
    private int locationType;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNum;
    private String poiName;
    private String address;

    AMapLocation(String provider) {
        super(provider);
    }

    AMapLocation(Location location) {
        super(location);
    }

    /** 0 on success. */
    public int getErrorCode() {
        return errorCode;
    }

    void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    /** 1 GPS, 4 cached, 5 network. */
    public int getLocationType() {
        return locationType;
    }

    void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    /** Satellites used in the fix, as the GPS provider reports them. */
    public int getSatellites() {
        return getExtras() == null ? 0 : getExtras().getInt("satellites", 0);
    }

    public String getCountry() {
        return country;
    }

    void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    void setCity(String city) {
        this.city = city;
    }

    /** No system source gives it: null. */
    public String getCityCode() {
        return null;
    }

    public String getDistrict() {
        return district;
    }

    void setDistrict(String district) {
        this.district = district;
    }

    /** No system source gives it: null. */
    public String getAdCode() {
        return null;
    }

    public String getStreet() {
        return street;
    }

    void setStreet(String street) {
        this.street = street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    void setStreetNum(String streetNum) {
        this.streetNum = streetNum;
    }

    public String getPoiName() {
        return poiName;
    }

    void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getAddress() {
        return address;
    }

    void setAddress(String address) {
        this.address = address;
    }
}
