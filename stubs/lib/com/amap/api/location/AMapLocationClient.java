// Stand-in for com.amap.api.location.AMapLocationClient (AMap location SDK).
// startLocation reports one fix, on the main thread, taken from the place set in StandInPlace
// (system property "amap.location"); an unreadable setting is reported as an error fix.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;

    public AMapLocationClient(Context context) {
        if (context == null) throw new IllegalArgumentException("context is null");
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        started = true;
        // Each start posts a single report here. The AMap SDK, left on its default options, keeps
        // locating and calls the listener at an interval until stopLocation.
        handler.post(this::report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void report() {
        if (!started) return;
        AMapLocation location = locate();
        for (AMapLocationListener listener : new ArrayList<>(listeners)) {
            listener.onLocationChanged(location);
        }
    }

    static AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        StandInPlace place = StandInPlace.current();
        if (place == null) {
            location.setErrorCode(AMapLocation.ERROR_CODE_INVALID_PARAMETER);
            location.setErrorInfo("setting " + StandInPlace.PROPERTY + " is not latitude,longitude,...");
            return location;
        }
        location.setLatitude(place.latitude);
        location.setLongitude(place.longitude);
        location.setAccuracy(30f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        location.setProvince(place.province);
        location.setCity(place.city);
        location.setCityCode(place.cityCode);
        location.setAddress(place.province + place.city + place.address);
        return location;
    }

    /** A fix from the configured place, for the other AMap stand-ins (map view's location layer). */
    public static AMapLocation currentFix() {
        return locate();
    }
}
