// Stand-in for the local timelibrary module: one picked day, its first and last millisecond as numeric strings.
package com.example.timelibrary;

import java.util.Calendar;

public class DayTimeEntity {
    private final long dayStart;

    /** Any instant of the day; it is stored as that day's local midnight. */
    public DayTimeEntity(long anyMillisOfDay) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(anyMillisOfDay);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        dayStart = c.getTimeInMillis();
    }

    /** Epoch milliseconds of the day's 00:00:00.000, as a decimal string. */
    public String getStartTime() {
        return String.valueOf(dayStart);
    }

    /** Epoch milliseconds of the day's 23:59:59.999, as a decimal string. */
    public String getEndTime() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return String.valueOf(c.getTimeInMillis() - 1);
    }
}
