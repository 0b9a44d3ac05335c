// Stand-in for com.zaaach.citypicker.model.LocatedCity (CityPicker): the city the device is in, offered first.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
