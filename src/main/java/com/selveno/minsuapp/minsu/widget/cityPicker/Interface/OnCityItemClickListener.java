/*
 * Receives the picker's outcome: onSelected on confirm, with null city or district for levels
 * hidden or missing, and onCancel on the cancel button.
 */
package com.selveno.minsuapp.minsu.widget.cityPicker.Interface;

import com.selveno.minsuapp.minsu.widget.cityPicker.bean.CityBean;
import com.selveno.minsuapp.minsu.widget.cityPicker.bean.DistrictBean;
import com.selveno.minsuapp.minsu.widget.cityPicker.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    public abstract void onSelected(ProvinceBean province, CityBean city, DistrictBean district);

    public abstract void onCancel();
}
