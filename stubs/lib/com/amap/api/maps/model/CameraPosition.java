// Stand-in for com.amap.api.maps.model.CameraPosition (AMap 3D map SDK).
package com.amap.api.maps.model;

/**
 * Holds only target and zoom, while the SDK's class also carries tilt and bearing.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override public String toString() {
        return "target=" + target + ",zoom=" + zoom;
    }
}
