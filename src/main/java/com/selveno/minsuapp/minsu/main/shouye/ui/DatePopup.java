/*
 * Bottom popup that lets the user pick a date and returns it as a zero-padded year-month-day
 * string. onCreate wires cancel, confirm and a DatePicker whose change callback rewrites the date
 * field. Confirm hands that field to the optional listener set through setListener, then
 * dismisses.
 */
package com.selveno.minsuapp.minsu.main.shouye.ui;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.selveno.minsuapp.minsu.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * @Description: 底部日期选择弹窗
 */
public class DatePopup extends BottomPopupView {
    public DatePopup(Context context) {
        super(context);
    }
    /**
     * Matches the picker's initial value set in onCreate, so confirming without touching the
     * picker still yields a well-formed date.
     */
    private String date = "2000-01-01";
    private SetDateListener listener;

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });   findViewById(R.id.tvConfirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.setDate(date);
                }
                dismiss();
            }
        });
        DatePicker datePicker = findViewById(R.id.datePicker);
        datePicker.init(2000, 0, 1, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based; example: year 2000, monthOfYear 8, day 5
                // becomes 2000-09-05 after the increment and padding.
                monthOfYear++;
                String sMonth = monthOfYear < 10 ? "0" + monthOfYear : String.valueOf(monthOfYear);
                String sDay = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                date = year + "-" + sMonth + "-" + sDay;
            }
        });
    }

    public interface SetDateListener {
        void setDate(String date);
    }

    public void setListener(SetDateListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_date_picker;
    }
}
