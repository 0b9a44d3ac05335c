// Stand-in for com.amap.api.services.core.PoiItem (AMap search SDK): a point of interest.
package com.amap.api.services.core;

public class PoiItem {
    private final String poiId;
    private final LatLonPoint point;
    private final String title;
    private final String snippet;
    private final String cityName;
    private final String cityCode;

    /**
     * Unlike the SDK's four-argument constructor, city name and code are passed here and then
     * fixed.
     */
    public PoiItem(String poiId, LatLonPoint point, String title, String snippet, String cityName, String cityCode) {
        this.poiId = poiId;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    public String getPoiId() { return poiId; }
    public LatLonPoint getLatLonPoint() { return point; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public String getCityName() { return cityName; }
    public String getCityCode() { return cityCode; }

    @Override public String toString() { return title; }
}
