// Stand-in for the AMap location SDK (com.amap.api.location): where this machine "is".
// The position comes from the system property "amap.location", a place of the user's choosing:
//   latitude,longitude,province,city,cityCode,address
// e.g. -Damap.location=31.2397,121.4998,上海市,上海市,021,浦东新区陆家嘴环路
// Without the property the default place below is used (West Lake, Hangzhou).
// The map view, geocoding and POI search stand-ins take their answers from this place as well.
package com.amap.api.location;

public final class StandInPlace {
    public static final String PROPERTY = "amap.location";
    public static final String DEFAULT = "30.2590,120.1388,浙江省,杭州市,0571,西湖区北山街";

    public final double latitude;
    public final double longitude;
    public final String province;
    public final String city;
    public final String cityCode;
    public final String address;

    private StandInPlace(double latitude, double longitude, String province, String city, String cityCode, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.address = address;
    }

    /** The configured place, or null when the setting cannot be read as a place. */
    public static StandInPlace current() {
        String value = System.getProperty(PROPERTY, DEFAULT);
        String[] parts = value.split(",", 6);
        if (parts.length < 2) return null;
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            if (lat < -90 || lat > 90 || lng < -180 || lng > 180) return null;
            return new StandInPlace(lat, lng,
                    parts.length > 2 ? parts[2].trim() : "",
                    parts.length > 3 ? parts[3].trim() : "",
                    parts.length > 4 ? parts[4].trim() : "",
                    parts.length > 5 ? parts[5].trim() : "");
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
