// Stand-in for the local timelibrary module: receives the day or day range the user confirmed.
package com.example.timelibrary;

public interface ConfirmSelectDateCallback {
    void selectSingleDate(DayTimeEntity dayTimeEntity);

    void selectMultDate(DayTimeEntity startDayEntity, DayTimeEntity endDayEntity);
}
