// Stand-in for the jzxiang picker-view library: which date/time fields the picker shows.
package com.jzxiang.pickerview.data;

public enum Type {
    MONTH_DAY_HOUR_MIN
}
