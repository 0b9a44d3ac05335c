// Stand-in for com.amap.api.maps.model.MyLocationStyle (AMap 3D map SDK): how the map shows its own position.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    boolean showMyLocation = true;
    int myLocationType = 4;
    long interval = 1000;
    BitmapDescriptor icon;
    float anchorU = 0.5f;
    float anchorV = 0.5f;
    int radiusFillColor;
    int strokeColor;

    public MyLocationStyle showMyLocation(boolean show) { this.showMyLocation = show; return this; }
    public MyLocationStyle myLocationType(int type) { this.myLocationType = type; return this; }
    public MyLocationStyle interval(long interval) { this.interval = interval; return this; }
    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MyLocationStyle anchor(float u, float v) { this.anchorU = u; this.anchorV = v; return this; }
    public MyLocationStyle radiusFillColor(int color) { this.radiusFillColor = color; return this; }
    public MyLocationStyle strokeColor(int color) { this.strokeColor = color; return this; }

    public boolean isMyLocationShowing() { return showMyLocation; }
    public long getInterval() { return interval; }
}
