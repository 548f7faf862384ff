/*
 * Holds a city name together with a pinyin key computed once in the constructor; compareTo orders
 * cities by that key alone.
 */
package com.selveno.minsuapp.minsu.find.data;

import com.selveno.minsuapp.minsu.utils.PinYinUtils;

public class City implements Comparable<City> {
    public String name;
    public String pinyin;

    public City(String name) {
        this.name = name;
        pinyin = PinYinUtils.getPinYin(name);
    }

    @Override
    public int compareTo(City another) {
        return pinyin.compareTo(another.pinyin);
    }

}
