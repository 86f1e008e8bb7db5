// Stand-in for the date-range calendar com.archit.calendardaterangepicker, which Maven Central does not serve.
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** A month calendar with previous/next arrows on which the user picks a date range. */
public class DateRangeCalendarView extends LinearLayout {
    public interface CalendarListener {
        void onFirstDateSelected(Calendar startDate);

        void onDateRangeSelected(Calendar startDate, Calendar endDate);
    }

    private final TextView title;
    private final LinearLayout weekDays;
    private final DateRangeMonthView monthView;
    private final Calendar current = Calendar.getInstance();
    private int weekOffset;

    public DateRangeCalendarView(Context context) {
        this(context, null);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        // The attrs reach only LinearLayout here, so the library's own XML styling attributes,
        // such as its header, text and range colours, have no effect in this stub.
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = arrow(context, "\u2039", -1);
        TextView next = arrow(context, "\u203A", 1);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(previous);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekDays = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView day = new TextView(context);
            day.setGravity(Gravity.CENTER);
            weekDays.addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        monthView = new DateRangeMonthView(context);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        show();
    }

    private TextView arrow(Context context, String text, int step) {
        TextView arrow = new TextView(context);
        arrow.setText(text);
        arrow.setTextSize(24f);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        arrow.setPadding(pad, 0, pad, 0);
        arrow.setOnClickListener(v -> {
            current.add(Calendar.MONTH, step);
            show();
        });
        return arrow;
    }

    private void show() {
        int firstDay = (Calendar.SUNDAY - 1 + weekOffset) % 7 + 1;
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(current.getTime()));
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            ((TextView) weekDays.getChildAt(i)).setText(names[(firstDay - 1 + i) % 7 + 1]);
        }
        monthView.setMonth(current, firstDay);
    }

    /** 0 starts weeks on Sunday, 1 on Monday, and so on. */
    public void setWeekOffset(int offset) {
        // An offset outside 0 to 6 wraps round in this stub (8 becomes 1, -1 becomes 6), whereas
        // the library rejects it with an exception.
        weekOffset = ((offset % 7) + 7) % 7;
        show();
    }

    public void setCurrentMonth(Calendar month) {
        current.setTimeInMillis(month.getTimeInMillis());
        show();
    }

    public void setCalendarListener(CalendarListener listener) {
        monthView.listener = listener;
    }

    /** Marks the range without calling the listener. */
    public void setSelectedDateRange(Calendar startDate, Calendar endDate) {
        monthView.setRange(startDate, endDate);
    }
}
