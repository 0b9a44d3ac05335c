// Stand-in for CityPicker's dialog (com.zaaach.citypicker): a list of the located city, the hot cities and
// every city of assets/area.txt; a tap reports that city, back or outside reports a cancel.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityPickerDialogFragment extends DialogFragment {
    /** The error code given when assets/area.txt cannot be read. */
    static final int ERROR_NO_AREAS = 1;

    private LocatedCity locatedCity;
    private final List<City> hotCities = new ArrayList<>();
    private OnPickListener listener;
    private boolean enableAnimation;
    private final List<City> cities = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    void setup(LocatedCity locatedCity, List<City> hotCities, OnPickListener listener, boolean enableAnimation) {
        this.locatedCity = locatedCity;
        this.hotCities.clear();
        this.hotCities.addAll(hotCities);
        this.listener = listener;
        this.enableAnimation = enableAnimation;
    }

    void locateComplete(LocatedCity location) {
        this.locatedCity = location;
        refresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A plain list of names stands in for the library's screen, which has a search box, a
        // letter index and a hot-city grid.
        ListView list = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            City city = position < cities.size() ? cities.get(position) : null;
            if (city == null) {
                // The located row before a location has arrived.
                if (listener != null) listener.onLocate();
                return;
            }
            dismissAllowingStateLoss();
            if (listener != null) listener.onPick(city);
        });
        try {
            readAreas();
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onPickError(ERROR_NO_AREAS, locatedCity != null ? locatedCity : new City("", "", ""));
            }
        }
        refresh();
        return list;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog keeps the platform's default size and window animation; the library's picker
        // fills the window and uses its own animation style.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (!enableAnimation && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(0);
        }
        return dialog;
    }

    private final List<City> areaCities = new ArrayList<>();

    private void readAreas() throws IOException, JSONException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = requireContext().getAssets().open("area.txt")) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) bytes.write(buffer, 0, read);
        }
        JSONArray provinces = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        areaCities.clear();
        for (int i = 0; i < provinces.length(); i++) {
            JSONObject province = provinces.getJSONObject(i);
            String provinceName = province.optString("name");
            JSONArray children = province.optJSONArray("list");
            if (children == null || children.length() == 0) {
                // A province without cities is offered as its own city.
                areaCities.add(new City(provinceName, provinceName, province.optString("code")));
                continue;
            }
            for (int j = 0; j < children.length(); j++) {
                JSONObject city = children.getJSONObject(j);
                areaCities.add(new City(city.optString("name"), provinceName, city.optString("code")));
            }
        }
    }

    private void refresh() {
        cities.clear();
        cities.add(locatedCity);
        cities.addAll(hotCities);
        cities.addAll(areaCities);
        if (adapter == null) return;
        adapter.clear();
        for (City city : cities) {
            adapter.add(city == null ? "…" : city.getName());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) listener.onCancel();
    }
}
