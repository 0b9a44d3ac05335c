// Stand-in for com.amap.api.services.geocoder.GeocodeSearch (AMap search SDK).
// Reverse geocoding names the point after the place set for the location stand-in
// (system property "amap.location") and lists points of interest around the point; geocoding
// knows only that place: its city, province or street name gives its coordinates, any other
// name gives an empty list. Answers arrive on the main thread with code 1000 (success),
// or 1901 (invalid parameter) for a missing query.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.location.StandInPlace;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInAtlas;
import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int errorCode);
        void onGeocodeSearched(GeocodeResult result, int errorCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {}

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        handler.post(() -> {
            if (l == null) return;
            if (query == null || query.getPoint() == null) {
                l.onRegeocodeSearched(null, 1901);
                return;
            }
            StandInPlace place = StandInAtlas.place();
            String province = place != null ? place.province : "";
            String city = place != null ? place.city : "";
            String cityCode = place != null ? place.cityCode : "";
            String street = place != null ? place.address : "";
            List<PoiItem> pois = StandInAtlas.around(query.getPoint(), street, 0, 10, city, cityCode, street);
            String format = province + city + street + "(" + query.getPoint() + ")";
            l.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(format, city, cityCode, pois)), 1000);
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        handler.post(() -> {
            if (l == null) return;
            if (query == null || query.getLocationName() == null || query.getLocationName().isEmpty()) {
                l.onGeocodeSearched(null, 1901);
                return;
            }
            List<GeocodeAddress> found = new ArrayList<>();
            StandInPlace place = StandInAtlas.place();
            String name = query.getLocationName();
            if (place != null && (matches(name, place.city) || matches(name, place.province) || matches(name, place.address))) {
                found.add(new GeocodeAddress(place.province + place.city + place.address,
                        new LatLonPoint(place.latitude, place.longitude)));
            }
            l.onGeocodeSearched(new GeocodeResult(query, found), 1000);
        });
    }

    private static boolean matches(String name, String known) {
        return known != null && !known.isEmpty() && (name.contains(known) || known.contains(name));
    }
}
