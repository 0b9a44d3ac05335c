// Stand-in for com.amap.api.services.poisearch.PoiSearch (AMap search SDK).
// A keyword search finds up to TOTAL places named after the keyword around the place set for
// the location stand-in (system property "amap.location"), paged by the query's page size and
// number (pages count from 1). Answers arrive on the main thread with code 1000, or 1901
// (invalid parameter) for an empty keyword.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.location.StandInPlace;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInAtlas;
import java.util.ArrayList;

public class PoiSearch {
    static final int TOTAL = 25;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int errorCode);
        void onPoiItemSearched(PoiItem item, int errorCode);
    }

    public static class Query {
        private final String query;
        /**
         * This stub never reads the category, which AMap uses to filter results by type.
         */
        private final String ctgr;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public void setPageSize(int size) { pageSize = Math.max(1, Math.min(50, size)); }
        public void setPageNum(int num) { pageNum = Math.max(1, num); }
        public String getQueryString() { return query; }
        public String getCategory() { return ctgr; }
        public String getCity() { return city; }
        public int getPageSize() { return pageSize; }
        public int getPageNum() { return pageNum; }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener l = listener;
        final Query q = query;
        handler.post(() -> {
            if (l == null) return;
            if (q == null || q.getQueryString() == null || q.getQueryString().trim().isEmpty()) {
                l.onPoiSearched(null, 1901);
                return;
            }
            StandInPlace place = StandInAtlas.place();
            ArrayList<PoiItem> items = new ArrayList<>();
            int first = (q.getPageNum() - 1) * q.getPageSize();
            int count = Math.max(0, Math.min(q.getPageSize(), TOTAL - first));
            if (place != null && count > 0) {
                String city = q.getCity() != null && !q.getCity().isEmpty() ? q.getCity() : place.city;
                items.addAll(StandInAtlas.around(new LatLonPoint(place.latitude, place.longitude),
                        q.getQueryString().trim(), first, count, city, place.cityCode, place.address));
            }
            int pages = (TOTAL + q.getPageSize() - 1) / q.getPageSize();
            l.onPoiSearched(new PoiResult(q, items, pages), 1000);
        });
    }
}
