/*
 * Binds the single-date picker dialog layout. inflate builds the view tree, and bind pulls out the
 * done button, the date-range calendar view and the close icon. It checks each in that order and
 * throws with the resource name of the first one that is absent. The holder exposes these views
 * for the dialog code to wire up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.papa888.R;

import util.ViewFinder;

public final class DatePickerSingleDateBinding {
  public final LinearLayoutCompat rootView;

  public final DateRangeCalendarView calendar;

  public final AppCompatImageView closeIcon;

  public final TextView doneButton;

  /**
   * Parameter order (root, done button, calendar, close icon) differs from field order. The types
   * all differ, so a mix-up fails to compile.
   */
  public DatePickerSingleDateBinding(LinearLayoutCompat rootView, TextView doneButton,
      DateRangeCalendarView calendar, AppCompatImageView closeIcon) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.closeIcon = closeIcon;
    this.doneButton = doneButton;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static DatePickerSingleDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DatePickerSingleDateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date_picker_single_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DatePickerSingleDateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnDone;
      TextView doneButton = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.calendar;
      // The cast expects the calendar library's view class. If this id is on a view of another
      // type, bind throws ClassCastException rather than the missing-view exception.
      DateRangeCalendarView calendar = (DateRangeCalendarView) ViewFinder.findChildViewById(id, rootView);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView closeIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type.
      return new DatePickerSingleDateBinding((LinearLayoutCompat) rootView, doneButton, calendar,
          closeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
