// Stand-in for com.amap.api.services.geocoder.GeocodeQuery (AMap search SDK).
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;
    /**
     * This stub's GeocodeSearch never reads the city, unlike AMap, which uses it in geocoding.
     */
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() { return locationName; }
    public String getCity() { return city; }
}
