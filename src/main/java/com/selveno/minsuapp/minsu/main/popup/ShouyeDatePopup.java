/*
 * Bottom sheet wrapping a CalendarSelectView that reports a chosen date range to OnSubmitListener.
 * Picking a single date only writes a log line. Only a range selection reaches the listener, as
 * the start entity's start time and the end entity's end time.
 */
package com.selveno.minsuapp.minsu.main.popup;

import android.content.Context;
import android.util.Log;

import com.selveno.minsuapp.minsu.R;
import com.example.timelibrary.CalendarSelectView;
import com.example.timelibrary.ConfirmSelectDateCallback;
import com.example.timelibrary.DayTimeEntity;
import com.lxj.xpopup.core.BottomPopupView;

public class ShouyeDatePopup extends BottomPopupView {
    private OnSubmitListener listener;


    public ShouyeDatePopup(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        CalendarSelectView calendarSelectView = findViewById(R.id.calendar_select);
        calendarSelectView.setistitleTimeShow(false);
        calendarSelectView.setConfirmCallback(new ConfirmSelectDateCallback() {
            @Override
            public void selectSingleDate(DayTimeEntity dayTimeEntity) {
                Log.i("选择时间段回调些方法", "====" + dayTimeEntity.getStartTime() + "///");
            }

            @Override
            public void selectMultDate(DayTimeEntity startDayEntity, DayTimeEntity endDayEntity) {
                        // The listener receives the strings exactly as the DayTimeEntity getters
                        // return them. No parsing or validation happens here, and setListener
                        // needs to have been called before a range is picked.
                        listener.onClick(startDayEntity.getStartTime(), endDayEntity.getEndTime());
            }
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_time;
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    public interface OnSubmitListener {
        void onClick(String startTime, String endTime);
    }
}
