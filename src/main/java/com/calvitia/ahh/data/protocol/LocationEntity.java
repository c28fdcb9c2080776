/*
 * Carries a position as longitude and latitude doubles plus the province, city and district names,
 * all under keys equal to the field names. It is filled either by Gson through the empty
 * constructor or in one step by the five-argument one, and it also appears nested inside
 * UserInfoDetail.
 */
package com.calvitia.ahh.data.protocol;

import java.io.Serializable;

/**
 * The user's location as posted to /userextra/location.
 */
public class LocationEntity implements Serializable {
    private double longitude;
    private double latitude;
    private String province;
    private String city;
    private String district;

    public LocationEntity() {
    }

    /**
     * Arguments come longitude first, then latitude; swapping them still compiles, since both are
     * doubles.
     */
    public LocationEntity(double longitude, double latitude, String province, String city, String district) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

}
