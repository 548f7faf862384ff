/*
 * Holds picker settings in package-private fields that CityPickerView reads directly; the Builder
 * writes into one instance and build returns that same instance. Unset values stay at Java
 * defaults: null names, false flags, and a null wheel type, which the picker treats as all three
 * wheels.
 */
package com.selveno.minsuapp.minsu.widget.cityPicker;

/**
 * How the city picker looks and where its wheels start.
 */
public class CityConfig {

    /**
     * PRO shows the province wheel alone, PRO_CITY adds the city wheel, PRO_CITY_DIS adds
     * districts too.
     */
    public enum WheelType {
        PRO, PRO_CITY, PRO_CITY_DIS
    }

    String title;
    int visibleItems;
    /**
     * Region names matched exactly against the list to choose each wheel's starting item; no match
     * starts at the first.
     */
    String province;
    String city;
    String district;
    boolean provinceCyclic;
    boolean cityCyclic;
    boolean districtCyclic;
    /**
     * Parsed with Color.parseColor, e.g. "#FF0000", and applied to the confirm button.
     */
    String confirmTextColor;
    WheelType wheelType;
    /**
     * When false, regions flagged gat in the data are left off the province wheel.
     */
    boolean showGAT;

    public static class Builder {

        private final CityConfig config = new CityConfig();

        public Builder title(String title) {
            config.title = title;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            config.visibleItems = count;
            return this;
        }

        public Builder province(String province) {
            config.province = province;
            return this;
        }

        public Builder city(String city) {
            config.city = city;
            return this;
        }

        public Builder district(String district) {
            config.district = district;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            config.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            config.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            config.districtCyclic = cyclic;
            return this;
        }

        public Builder confirTextColor(String color) {
            config.confirmTextColor = color;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            config.wheelType = type;
            return this;
        }

        /**
         * The wheels draw their own items; the item layout is accepted for the callers' sake.
         */
        public Builder setCustomItemLayout(int layout) {
            return this;
        }

        public Builder setCustomItemTextViewId(int id) {
            return this;
        }

        public Builder setShowGAT(boolean show) {
            config.showGAT = show;
            return this;
        }

        public CityConfig build() {
            return config;
        }
    }
}
