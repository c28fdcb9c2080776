package com.calvitia.module.baselibrary.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Location helpers: the address of a position, and a distance in words.
 */
public class LocationUtil {

    /**
     * Addresses at the location (at most one), or an empty list when none can be found.
     */
    public static List<Address> getAddress(Context context, Location location) {
        List<Address> result = null;
        if (location != null) {
            try {
                result = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result != null ? result : new ArrayList<>();
    }

    /**
     * A distance in metres as "850m" below a kilometre, else as "1.2km".
     */
    public static String formatDistance(float meters) {
        if (meters < 1000) {
            return Math.round(meters) + "m";
        }
        return String.format(Locale.US, "%.1fkm", meters / 1000f);
    }
}
