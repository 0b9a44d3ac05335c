// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView): year, month, day, hour,
// minute and second wheels (those switched on by the type flags) within the builder's date range; the
// month and day wheels follow the year and month picked, and returnData hands the picked date to the
// OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Has no lunar-calendar mode, unlike the library's TimePickerView.
 */
public class TimePickerView extends BasePickerView {
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    private final WheelView[] wheels = new WheelView[6];
    private final int[] values = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options, "timepicker");
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        start = options.startDate != null ? options.startDate : yearStart(1900);
        end = options.endDate != null ? options.endDate : yearStart(2100);
        if (date.before(start)) date = start;
        if (date.after(end)) date = end;
        values[YEAR] = date.get(Calendar.YEAR);
        values[MONTH] = date.get(Calendar.MONTH) + 1;
        values[DAY] = date.get(Calendar.DAY_OF_MONTH);
        values[HOUR] = date.get(Calendar.HOUR_OF_DAY);
        values[MINUTE] = date.get(Calendar.MINUTE);
        values[SECOND] = date.get(Calendar.SECOND);

        for (int i = 0; i < 6; i++) {
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            WheelView wheel = wheel(i);
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            if (options.labels != null && i < options.labels.length) wheel.setLabel(options.labels[i]);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> {
                values[field] = min(field) + index;
                if (field == YEAR || field == MONTH) refresh(field + 1);
            });
            wheels[i] = wheel;
        }
        for (int i = 0; i < 6; i++) refresh(i);
        onViewsReady();
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, Calendar.JANUARY, 1, 0, 0, 0);
        return c;
    }

    private boolean atStart(int upTo) {
        if (values[YEAR] != start.get(Calendar.YEAR)) return false;
        return upTo < MONTH || values[MONTH] == start.get(Calendar.MONTH) + 1;
    }

    private boolean atEnd(int upTo) {
        if (values[YEAR] != end.get(Calendar.YEAR)) return false;
        return upTo < MONTH || values[MONTH] == end.get(Calendar.MONTH) + 1;
    }

    private int min(int field) {
        switch (field) {
            case YEAR: return start.get(Calendar.YEAR);
            case MONTH: return atStart(YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
            case DAY: return atStart(MONTH) ? start.get(Calendar.DAY_OF_MONTH) : 1;
            default: return 0;
        }
    }

    private int max(int field) {
        switch (field) {
            case YEAR: return end.get(Calendar.YEAR);
            case MONTH: return atEnd(YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
            case DAY: {
                Calendar c = Calendar.getInstance();
                c.set(values[YEAR], values[MONTH] - 1, 1);
                int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
                return atEnd(MONTH) ? Math.min(days, end.get(Calendar.DAY_OF_MONTH)) : days;
            }
            case HOUR: return 23;
            default: return 59;
        }
    }

    /** Gives the wheel of field, and of the fields below it, the range that the fields above allow. */
    private void refresh(int field) {
        for (int f = field; f <= DAY && f < 6; f++) {
            set(f);
        }
        if (field > DAY && field < 6) set(field);
    }

    private void set(int field) {
        int min = min(field);
        int max = Math.max(min, max(field));
        values[field] = Math.max(min, Math.min(max, values[field]));
        wheels[field].setAdapter(new NumericWheelAdapter(min, max));
        wheels[field].setCurrentItem(values[field] - min);
    }

    /** Hands the date shown on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener == null) return;
        Calendar c = Calendar.getInstance();
        c.set(values[YEAR], values[MONTH] - 1, values[DAY], values[HOUR], values[MINUTE], values[SECOND]);
        c.set(Calendar.MILLISECOND, 0);
        // Always passes null as the view, whereas the library passes the view whose click
        // triggered the return.
        options.timeSelectListener.onTimeSelect(c.getTime(), null);
    }
}
