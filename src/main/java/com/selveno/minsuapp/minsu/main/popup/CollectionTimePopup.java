/*
 * Drops a part-shadow popup holding a CalendarSelectView and reports a chosen date range to the
 * caller as two strings. Only the two-date callback reaches the listener, sending the start time
 * of the first DayTimeEntity and the end time of the second.
 */
package com.selveno.minsuapp.minsu.main.popup;

import android.content.Context;

import com.selveno.minsuapp.minsu.R;
import com.example.timelibrary.CalendarSelectView;
import com.example.timelibrary.ConfirmSelectDateCallback;
import com.example.timelibrary.DayTimeEntity;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class CollectionTimePopup extends PartShadowPopupView {
    private OnSubmitListener listener;
    public CollectionTimePopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_time;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        CalendarSelectView calendarSelectView = findViewById(R.id.calendar_select);
        calendarSelectView.setistitleTimeShow(false);
        calendarSelectView.setConfirmCallback(new ConfirmSelectDateCallback() {
            @Override
            public void selectSingleDate(DayTimeEntity dayTimeEntity) { }
            @Override
            public void selectMultDate(DayTimeEntity dayTimeEntity, DayTimeEntity dayTimeEntity2) {
                // The listener is called without a null check, so setListener has to be called
                // before the user confirms a range.
                listener.onClick(dayTimeEntity.getStartTime(),dayTimeEntity2.getEndTime());
            }
        });
    }
    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    public interface OnSubmitListener {
        void onClick(String startTime,String endTime);
    }
}
