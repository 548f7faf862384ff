// Stand-in for the local timelibrary module: a grid of the coming days; tap a start and an end day, then confirm.
package com.example.timelibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CalendarSelectView extends LinearLayout {
    private static final int DAYS = 42;
    private static final int COLUMNS = 7;
    private static final int SELECTED = 0xFF3F8CFF;
    private static final int IN_RANGE = 0xFFCFE2FF;

    private final List<TextView> dayViews = new ArrayList<>();
    private final List<Long> dayMillis = new ArrayList<>();
    private final TextView title;
    private ConfirmSelectDateCallback callback;
    private int start = -1;
    private int end = -1;

    public CalendarSelectView(Context context) {
        this(context, null);
    }

    public CalendarSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 16, 0, 16);
        addView(title);

        SimpleDateFormat label = new SimpleDateFormat("M-d", Locale.getDefault());
        Calendar day = Calendar.getInstance();
        LinearLayout row = null;
        for (int i = 0; i < DAYS; i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(context);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final int index = i;
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, 20, 0, 20);
            tv.setText(label.format(day.getTime()));
            tv.setOnClickListener(v -> onDayClick(index));
            row.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            dayViews.add(tv);
            dayMillis.add(day.getTimeInMillis());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }

        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, 24, 0, 24);
        confirm.setOnClickListener(v -> confirm());
        addView(confirm, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    public void setConfirmCallback(ConfirmSelectDateCallback callback) {
        this.callback = callback;
    }

    /** Shows or hides the line that names the chosen days. */
    public void setistitleTimeShow(boolean show) {
        title.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Selects the given days and confirms at once, as tapping them and then the confirm button
     * does. With endMillis &lt; 0 only a single day is chosen.
     */
    public void selectDates(long startMillis, long endMillis) {
        DayTimeEntity s = new DayTimeEntity(startMillis);
        if (endMillis < 0) {
            if (callback != null) callback.selectSingleDate(s);
        } else if (callback != null) {
            callback.selectMultDate(s, new DayTimeEntity(endMillis));
        }
    }

    private void onDayClick(int index) {
        if (start < 0 || end >= 0 || index < start) {
            start = index;
            end = -1;
        } else {
            end = index;
        }
        refresh();
    }

    private void confirm() {
        if (start < 0) return;
        selectDates(dayMillis.get(start), end < 0 ? -1 : dayMillis.get(end));
    }

    private void refresh() {
        for (int i = 0; i < dayViews.size(); i++) {
            TextView tv = dayViews.get(i);
            boolean edge = i == start || i == end;
            boolean inside = start >= 0 && end >= 0 && i > start && i < end;
            tv.setBackgroundColor(edge ? SELECTED : inside ? IN_RANGE : Color.TRANSPARENT);
            tv.setTextColor(edge ? Color.WHITE : Color.BLACK);
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        if (start < 0) {
            title.setText("请选择日期");
        } else if (end < 0) {
            title.setText(f.format(dayMillis.get(start)) + " — ?");
        } else {
            title.setText(f.format(dayMillis.get(start)) + " — " + f.format(dayMillis.get(end)));
        }
    }
}
