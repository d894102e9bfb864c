// Stand-in for the location SDK's BDLocation: one fix as LocationClient reports it. There is no
// geocoder here, so a fix has no city or district names (empty) and its street is the coordinates
// as text; a result without a fix has no address at all.
package com.baidu.location;

import java.util.Locale;

public class BDLocation {
    public static final int TypeGpsLocation = 1;
    public static final int TypeNetWorkLocation = 2;
    public static final int TypeServerError = 3;
    /** No provider holds a fix. */
    static final int TYPE_NO_FIX = 0;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private String city;
    private String district;
    private String street;

    BDLocation(int locType, double latitude, double longitude) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        if (locType != TYPE_NO_FIX) {
            city = "";
            district = "";
            street = String.format(Locale.US, "%.6f,%.6f", latitude, longitude);
        }
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }
}
