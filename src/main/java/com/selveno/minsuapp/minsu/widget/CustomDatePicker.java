/*
 * Each show call builds a fresh row of NumberPickers and an AlertDialog; the range parsed in the
 * constructor clamps both the opening time and the confirmed one. The time and loop flags are read
 * only when show runs, so they must be set before it. Year and month changes rebuild the day
 * wheel's maximum.
 */
package com.selveno.minsuapp.minsu.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Year, month, day (and, when shown, hour and minute) wheels in a dialog, limited to the range
 * given as "yyyy-MM-dd HH:mm". Confirming hands the chosen time to the handler in that format.
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    /**
     * When false, the hour and minute wheels are left out and the result carries 00:00.
     */
    private boolean specificTime = true;
    private boolean loop = true;
    private NumberPicker year, month, day, hour, minute;

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        start.setTime(parse(startDate));
        end.setTime(parse(endDate));
    }

    private static Date parse(String time) {
        try {
            // A date-only string of up to ten characters, such as yyyy-MM-dd, gets " 00:00"
            // appended; text that still fails to parse falls back to the current time. The time
            // must not be null.
            return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time.length() <= 10 ? time + " 00:00" : time);
        } catch (ParseException e) {
            return new Date();
        }
    }

    public void showSpecificTime(boolean show) {
        specificTime = show;
    }

    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    /** Opens the wheels on the given time, kept inside the range. */
    public void show(String time) {
        Calendar c = Calendar.getInstance();
        c.setTime(parse(time));
        // Clamping first keeps the year wheel's value inside its start-to-end bounds.
        if (c.before(start)) c.setTime(start.getTime());
        if (c.after(end)) c.setTime(end.getTime());
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        year = wheel(row, start.get(Calendar.YEAR), end.get(Calendar.YEAR), c.get(Calendar.YEAR));
        month = wheel(row, 1, 12, c.get(Calendar.MONTH) + 1);
        day = wheel(row, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), c.get(Calendar.DAY_OF_MONTH));
        hour = wheel(row, 0, 23, specificTime ? c.get(Calendar.HOUR_OF_DAY) : 0);
        minute = wheel(row, 0, 59, specificTime ? c.get(Calendar.MINUTE) : 0);
        // The removed wheels keep value 0, so confirming yields midnight of the chosen day.
        if (!specificTime) {
            row.removeView(hour);
            row.removeView(minute);
        }
        NumberPicker.OnValueChangeListener days = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar m = Calendar.getInstance();
                // Day 1 of the chosen year and month gives that month's length, e.g. 29 for month
                // 2 of a leap year; NumberPicker pulls a day value above the new maximum down to
                // it.
                m.clear();
                m.set(year.getValue(), month.getValue() - 1, 1);
                day.setMaxValue(m.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        year.setOnValueChangedListener(days);
        month.setOnValueChangedListener(days);
        new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar chosen = Calendar.getInstance();
                        chosen.clear();
                        // Month wheel values are 1-12 while Calendar months start at 0, hence the
                        // -1.
                        chosen.set(year.getValue(), month.getValue() - 1, day.getValue(),
                                hour.getValue(), minute.getValue());
                        // The month, day and time wheels span full ranges even in the first or
                        // last year, so a choice outside the range is clamped back to its nearest
                        // end.
                        if (chosen.before(start)) chosen.setTime(start.getTime());
                        if (chosen.after(end)) chosen.setTime(end.getTime());
                        handler.handle(new SimpleDateFormat(FORMAT, Locale.CHINA).format(chosen.getTime()));
                    }
                })
                .show();
    }

    private NumberPicker wheel(LinearLayout row, int min, int max, int value) {
        NumberPicker p = new NumberPicker(context);
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
        p.setWrapSelectorWheel(loop);
        row.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }
}
