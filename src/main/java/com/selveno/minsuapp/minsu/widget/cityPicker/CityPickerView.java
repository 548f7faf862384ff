/*
 * Loads the region tree once per object, then showCityPicker builds three linked NumberPickers
 * over the provinces kept by showGAT: a province change refills cities and districts, a city
 * change refills districts. init must run first, as it supplies the context and data. Confirm maps
 * each wheel's index back into the tree.
 */
package com.selveno.minsuapp.minsu.widget.cityPicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selveno.minsuapp.minsu.R;
import com.selveno.minsuapp.minsu.widget.cityPicker.Interface.OnCityItemClickListener;
import com.selveno.minsuapp.minsu.widget.cityPicker.bean.CityBean;
import com.selveno.minsuapp.minsu.widget.cityPicker.bean.DistrictBean;
import com.selveno.minsuapp.minsu.widget.cityPicker.bean.ProvinceBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Province, city and district wheels in a dialog, over the region list in res/raw/city.json.
 */
public class CityPickerView {

    /**
     * One node of city.json: gat marks regions hidden unless showGAT is set, and children holds
     * the next level, null at the bottom.
     */
    private static class Region {
        String name;
        boolean gat;
        List<Region> children;
    }

    private Context context;
    private List<Region> regions;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
        // Later init calls only swap the context and keep the already loaded list.
        if (regions == null) {
            try (InputStreamReader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.city))) {
                regions = new Gson().fromJson(reader, new TypeToken<List<Region>>() {}.getType());
            } catch (IOException ignored) {
                // only close() throws this; the parsed list is already kept
            }
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        List<Region> provinces = new ArrayList<>();
        for (Region region : regions) {
            if (config.showGAT || !region.gat) provinces.add(region);
        }
        CityConfig.WheelType type = config.wheelType == null ? CityConfig.WheelType.PRO_CITY_DIS : config.wheelType;
        // All three wheels are built and kept in sync even when the wheel type hides some, so
        // their values stay valid whatever the type.
        NumberPicker province = wheel(config.provinceCyclic);
        NumberPicker city = wheel(config.cityCyclic);
        NumberPicker district = wheel(config.districtCyclic);
        fill(province, provinces, config.province);
        // City must be filled before district, since children reads the city wheel's current
        // value.
        fill(city, provinces.get(province.getValue()).children, config.city);
        fill(district, children(city, provinces.get(province.getValue()).children), config.district);
        province.setOnValueChangedListener((p, o, n) -> {
            // A new province resets both lower wheels to their first item, as the selected name
            // passed is null.
            fill(city, provinces.get(n).children, null);
            fill(district, children(city, provinces.get(n).children), null);
        });
        city.setOnValueChangedListener((p, o, n) ->
                fill(district, children(city, provinces.get(province.getValue()).children), null));

        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(province, new LinearLayout.LayoutParams(0, -2, 1));
        if (type != CityConfig.WheelType.PRO) wheels.addView(city, new LinearLayout.LayoutParams(0, -2, 1));
        if (type == CityConfig.WheelType.PRO_CITY_DIS) wheels.addView(district, new LinearLayout.LayoutParams(0, -2, 1));

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(config.title)
                .setView(wheels)
                .setPositiveButton("确定", (d, w) -> {
                    if (listener == null) return;
                    Region p = provinces.get(province.getValue());
                    // Example: with type PRO_CITY, c comes from the city wheel but dis stays null,
                    // so the listener gets a null district.
                    Region c = type == CityConfig.WheelType.PRO || p.children == null ? null : p.children.get(city.getValue());
                    String dis = type != CityConfig.WheelType.PRO_CITY_DIS || c == null || c.children == null
                            ? null : c.children.get(district.getValue()).name;
                    listener.onSelected(new ProvinceBean(p.name), c == null ? null : new CityBean(c.name),
                            dis == null ? null : new DistrictBean(dis));
                })
                .setNegativeButton("取消", (d, w) -> {
                    if (listener != null) listener.onCancel();
                })
                .create();
        dialog.show();
        // AlertDialog creates its buttons only on show, so the color is set afterwards.
        if (config.confirmTextColor != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(config.confirmTextColor));
        }
    }

    private NumberPicker wheel(boolean cyclic) {
        NumberPicker picker = new NumberPicker(context);
        // The cyclic flag rides in the tag so fill can reapply wrapping after every refill.
        picker.setTag(cyclic);
        return picker;
    }

    private static List<Region> children(NumberPicker city, List<Region> cities) {
        // Districts of the city at the wheel's current index, or null when there are no cities.
        return cities == null || cities.isEmpty() ? null : cities.get(city.getValue()).children;
    }

    /**
     * Shows the names of regions on the wheel, starting at selected when it is among them.
     */
    private static void fill(NumberPicker picker, List<Region> regions, String selected) {
        List<String> names = new ArrayList<>();
        if (regions != null) {
            for (Region region : regions) names.add(region.name);
        }
        // A picker needs at least one value, so an empty level shows one blank item.
        if (names.isEmpty()) names.add("");
        // Old names are cleared before the bounds change, so the picker never pairs new bounds
        // with a shorter old names array.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.size() - 1);
        picker.setDisplayedValues(names.toArray(new String[0]));
        picker.setWrapSelectorWheel((Boolean) picker.getTag());
        // indexOf gives -1 for null or an unknown name, which max turns into the first item.
        picker.setValue(Math.max(0, names.indexOf(selected)));
    }
}
