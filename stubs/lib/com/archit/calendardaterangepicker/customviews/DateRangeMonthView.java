// Stand-in for the date-range calendar com.archit.calendardaterangepicker, which Maven Central does not serve.
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * Six weeks of day cells for one month, starting on the chosen first weekday. Holds the selected
 * range: a first tap sets its start, a later tap on or after the start sets its end.
 */
public class DateRangeMonthView extends LinearLayout {
    private final CustomDateView[] cells = new CustomDateView[42];
    private final Calendar month = Calendar.getInstance();
    private int firstDayOfWeek = Calendar.SUNDAY;
    private Calendar start;
    private Calendar end;
    DateRangeCalendarView.CalendarListener listener;

    public DateRangeMonthView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int height = Math.round(40 * getResources().getDisplayMetrics().density);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                CustomDateView cell = new CustomDateView(context);
                cell.m = this;
                cells[row * 7 + col] = cell;
                week.addView(cell, new LayoutParams(0, height, 1f));
            }
            addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Selects one tapped day and tells the listener, as a cell click does. */
    public static void a(DateRangeMonthView view, Calendar day) {
        Calendar picked = dayOnly(day);
        if (view.start == null || view.end != null || picked.before(view.start)) {
            view.start = picked;
            view.end = null;
            view.refresh();
            if (view.listener != null) {
                view.listener.onFirstDateSelected((Calendar) picked.clone());
            }
        } else {
            view.end = picked;
            view.refresh();
            if (view.listener != null) {
                view.listener.onDateRangeSelected((Calendar) view.start.clone(), (Calendar) picked.clone());
            }
        }
    }

    static Calendar dayOnly(Calendar day) {
        Calendar copy = Calendar.getInstance();
        copy.clear();
        copy.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        return copy;
    }

    private static int key(Calendar day) {
        return day == null ? -1 : day.get(Calendar.YEAR) * 10000 + day.get(Calendar.MONTH) * 100 + day.get(Calendar.DAY_OF_MONTH);
    }

    void setMonth(Calendar shown, int firstDayOfWeek) {
        month.setTimeInMillis(dayOnly(shown).getTimeInMillis());
        month.set(Calendar.DAY_OF_MONTH, 1);
        this.firstDayOfWeek = firstDayOfWeek;
        refresh();
    }

    void setRange(Calendar start, Calendar end) {
        this.start = start == null ? null : dayOnly(start);
        this.end = end == null ? null : dayOnly(end);
        refresh();
    }

    private void refresh() {
        Calendar day = (Calendar) month.clone();
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7));
        for (CustomDateView cell : cells) {
            int key = key(day);
            boolean edge = key == key(start) || key == key(end);
            boolean inRange = start != null && end != null && key > key(start) && key < key(end);
            cell.bind(day, day.get(Calendar.MONTH) == month.get(Calendar.MONTH), edge, inRange);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
