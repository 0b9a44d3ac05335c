// Stand-in for com.zaaach.citypicker.adapter.OnPickListener (CityPicker): what the city picker reports.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

import java.util.List;

public interface OnPickListener {
    /** A city was picked. */
    void onPick(City data);

    /** The located row was tapped before a location arrived. */
    void onLocate();

    void onCancel();

    /** The city list could not be shown; data is the located city, or an empty one. */
    void onPickError(int errorCode, City data);

    void onPermissionDenied(List<String> permissions);
}
