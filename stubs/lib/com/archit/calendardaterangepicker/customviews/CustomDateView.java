// Stand-in for the date-range calendar com.archit.calendardaterangepicker, which Maven Central does not serve.
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One day cell. Its tag is the day as a yyyyMMdd Long; a click parses it with k and selects that
 * day in m, the month it belongs to.
 */
public class CustomDateView extends TextView implements View.OnClickListener {
    static final int SELECTED_COLOR = 0xFF1E88E5;

    /** Parses the yyyyMMdd tag back into a date. */
    public final SimpleDateFormat k = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
    /** The month view this cell reports clicks to. */
    public DateRangeMonthView m;

    public CustomDateView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setOnClickListener(this);
    }

    void bind(Calendar day, boolean inMonth, boolean edge, boolean inRange) {
        setTag(Long.parseLong(k.format(day.getTime())));
        setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        setVisibility(inMonth ? VISIBLE : INVISIBLE);
        setTextColor(edge ? Color.WHITE : Color.DKGRAY);
        if (edge || inRange) {
            GradientDrawable background = new GradientDrawable();
            background.setShape(edge ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            background.setColor(edge ? SELECTED_COLOR : (SELECTED_COLOR & 0x00FFFFFF) | 0x33000000);
            setBackground(background);
        } else {
            setBackground(null);
        }
    }

    @Override
    public void onClick(View v) {
        if (m == null) {
            return;
        }
        Calendar day = Calendar.getInstance();
        try {
            day.setTime(k.parse(String.valueOf(getTag())));
        } catch (ParseException e) {
            return;
        }
        DateRangeMonthView.a(m, day);
    }
}
