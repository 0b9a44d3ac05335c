// Stand-in for the AMap search service's data: answers are built from the query and from the
// place set for the location stand-in (system property "amap.location",
// see com.amap.api.location.StandInPlace). Shared by GeocodeSearch and PoiSearch.
package com.amap.api.services.core;

import com.amap.api.location.StandInPlace;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class StandInAtlas {
    /** About 100 m of latitude. */
    private static final double STEP = 0.0009;

    private StandInAtlas() {}

    public static StandInPlace place() {
        return StandInPlace.current();
    }

    /** Points of interest around a point, count of them, each STEP further along a spiral. */
    public static List<PoiItem> around(LatLonPoint centre, String name, int first, int count, String cityName, String cityCode, String street) {
        List<PoiItem> items = new ArrayList<>();
        for (int i = first; i < first + count; i++) {
            double angle = i * 2.399963;
            double dist = STEP * Math.sqrt(i + 1);
            LatLonPoint p = new LatLonPoint(
                    round(centre.getLatitude() + dist * Math.sin(angle)),
                    round(centre.getLongitude() + dist * Math.cos(angle) / Math.max(0.1, Math.cos(Math.toRadians(centre.getLatitude())))));
            String title = name + " " + (i + 1);
            String snippet = street + " " + (i + 1) + "号";
            items.add(new PoiItem(String.format(Locale.US, "B%08X", (name + i).hashCode()), p, title, snippet, cityName, cityCode));
        }
        return items;
    }

    private static double round(double v) {
        return Math.round(v * 1e6) / 1e6;
    }
}
