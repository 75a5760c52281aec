// Stand-in for Android-PickerView (com.bigkoo.pickerview), written from this app's callers: wheels for
// the year, month, day, hour, minute and second that setType names, starting at the given date; the
// chosen date (kept within setRangDate's range) goes to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : dayOf(1900, 0, 1);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : dayOf(2100, 11, 31);
        for (int i = 0; i < 6; i++) {
            wheels[i] = addWheel();
            wheels[i].setVisibility(i < options.type.length && options.type[i] ? View.VISIBLE : View.GONE);
        }
        String[] labels = options.labels;
        wheels[0].setRange(start.get(Calendar.YEAR), end.get(Calendar.YEAR), labels[0]);
        // The month wheel always spans 1 to 12 and the day wheel the whole month, even in the
        // first or last year of the range, whereas the library narrows them there; here a date
        // outside the range is only pulled back to start or end by clampToRange when it is set or
        // read.
        wheels[1].setRange(1, 12, labels[1]);
        wheels[3].setRange(0, 23, labels[3]);
        wheels[4].setRange(0, 59, labels[4]);
        wheels[5].setRange(0, 59, labels[5]);
        wheels[0].setOnValueChangedListener((p, o, n) -> updateDays());
        wheels[1].setOnValueChangedListener((p, o, n) -> updateDays());
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        Calendar c = clampToRange((Calendar) date.clone());
        wheels[0].setValue(c.get(Calendar.YEAR));
        wheels[1].setValue(c.get(Calendar.MONTH) + 1);
        updateDays();
        wheels[2].setValue(c.get(Calendar.DAY_OF_MONTH));
        wheels[3].setValue(c.get(Calendar.HOUR_OF_DAY));
        wheels[4].setValue(c.get(Calendar.MINUTE));
        wheels[5].setValue(c.get(Calendar.SECOND));
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(chosen().getTime(), submitView);
        }
    }

    /** The wheels' date; a field without a shown wheel keeps the value of the date set. */
    private Calendar chosen() {
        Calendar c = Calendar.getInstance();
        c.clear();
        for (int i = 0; i < 6; i++) {
            c.set(FIELDS[i], i == 1 ? wheels[i].getValue() - 1 : wheels[i].getValue());
        }
        return clampToRange(c);
    }

    private void updateDays() {
        Calendar month = dayOf(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        int day = wheels[2].getValue();
        wheels[2].setRange(1, month.getActualMaximum(Calendar.DAY_OF_MONTH), options.labels[2]);
        wheels[2].setValue(day);
    }

    private Calendar clampToRange(Calendar c) {
        if (c.before(start)) {
            return (Calendar) start.clone();
        }
        return c.after(end) ? (Calendar) end.clone() : c;
    }

    private static Calendar dayOf(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }
}
