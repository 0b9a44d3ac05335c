// Stand-in for CityPicker (com.zaaach.citypicker): shows the cities of the app's assets/area.txt (a JSON
// list of provinces, each with its cities) in a dialog, the located city first, and reports the pick to
// its OnPickListener.
package com.zaaach.citypicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    static final String TAG = "CityPicker";

    private final WeakReference<FragmentActivity> activity;
    private boolean enableAnimation;
    private LocatedCity locatedCity;
    private final List<City> hotCities = new ArrayList<>();
    private OnPickListener onPickListener;

    private CityPicker(FragmentActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        this.enableAnimation = enable;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity location) {
        this.locatedCity = location;
        return this;
    }

    /** Cities offered after the located one; entries that are not cities are left out. */
    public CityPicker setHotCities(List<?> data) {
        hotCities.clear();
        if (data != null) {
            for (Object item : data) {
                if (item instanceof City) hotCities.add((City) item);
            }
        }
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
        return this;
    }

    public void show() {
        FragmentActivity host = activity.get();
        if (host == null) return;
        CityPickerDialogFragment dialog = new CityPickerDialogFragment();
        dialog.setup(locatedCity, hotCities, onPickListener, enableAnimation);
        host.getSupportFragmentManager().beginTransaction().add(dialog, TAG).commitAllowingStateLoss();
    }

    /** Puts the location that has just arrived at the top of the shown list. */
    public void locateComplete(LocatedCity location) {
        this.locatedCity = location;
        FragmentActivity host = activity.get();
        if (host == null) return;
        Fragment shown = host.getSupportFragmentManager().findFragmentByTag(TAG);
        if (shown instanceof CityPickerDialogFragment) {
            ((CityPickerDialogFragment) shown).locateComplete(location);
        }
    }
}
