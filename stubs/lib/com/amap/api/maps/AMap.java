// Stand-in for com.amap.api.maps.AMap (AMap 3D map SDK): the map behind a MapView stand-in.
// It keeps the camera, markers and location layer; camera moves report onCameraChange and
// onCameraChangeFinish; the location layer reports the place set for the location stand-in
// (system property "amap.location", see com.amap.api.location.StandInPlace); a screenshot
// draws the placeholder view.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);
        void onMapScreenShot(Bitmap bitmap, int status);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private float maxZoom = 19f;
    private float minZoom = 3f;
    private OnCameraChangeListener cameraListener;
    private OnMyLocationChangeListener myLocationListener;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { cameraListener = listener; }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) { myLocationListener = listener; }

    public MyLocationStyle getMyLocationStyle() { return myLocationStyle; }

    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /** Turning the layer on reports the current fix to the my-location listener. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        // Enabling the layer posts one fix only. The AMap SDK keeps updating the location layer at
        // the interval set in MyLocationStyle, which this stub stores but never reads.
        if (enabled) handler.post(this::reportMyLocation);
    }

    public float getMaxZoomLevel() { return maxZoom; }
    public void setMaxZoomLevel(float zoom) { maxZoom = zoom; }
    public float getMinZoomLevel() { return minZoom; }
    public void setMinZoomLevel(float zoom) { minZoom = zoom; }

    public CameraPosition getCameraPosition() { return camera; }

    public void moveCamera(CameraUpdate update) { applyCamera(update); }

    /**
     * Here animateCamera applies the update at once, just as moveCamera does. The AMap SDK
     * animates the move over time.
     */
    public void animateCamera(CameraUpdate update) { applyCamera(update); }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public void reloadMap() {
        view.invalidate();
    }

    /** Status 1 when the view has a size to draw, 0 (and no bitmap) before it is laid out. */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        if (listener == null) return;
        handler.post(() -> {
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                listener.onMapScreenShot(null);
                listener.onMapScreenShot(null, 0);
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            listener.onMapScreenShot(bitmap);
            listener.onMapScreenShot(bitmap, 1);
        });
    }

    private void applyCamera(CameraUpdate update) {
        if (update == null) return;
        float zoom = update.zoom != null ? update.zoom : camera.zoom;
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
        LatLng target = update.target != null ? update.target : camera.target;
        camera = new CameraPosition(target, zoom);
        view.invalidate();
        final CameraPosition moved = camera;
        final OnCameraChangeListener listener = cameraListener;
        if (listener != null) {
            listener.onCameraChange(moved);
            handler.post(() -> listener.onCameraChangeFinish(moved));
        }
    }

    private void reportMyLocation() {
        if (!myLocationEnabled || myLocationListener == null) return;
        AMapLocation fix = AMapLocationClient.currentFix();
        Location location = new Location(fix);
        Bundle extras = new Bundle();
        extras.putInt("errorCode", fix.getErrorCode());
        extras.putString("errorInfo", fix.getErrorInfo());
        extras.putInt("locationType", 1);
        location.setExtras(extras);
        myLocationListener.onMyLocationChange(location);
    }
}
