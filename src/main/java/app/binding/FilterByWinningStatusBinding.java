/*
 * Binds the raw_filter_by_winning_status layout. Its only kept child is an included view, wrapped
 * in a CheckBoxGameWinningStatusBinding. bind requires both that included view and an llLine view.
 * It throws a NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class FilterByWinningStatusBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBoxGameWinningStatusBinding checkBoxBinding;

  public FilterByWinningStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBoxGameWinningStatusBinding checkBoxBinding) {
    this.rootView = rootView;
    this.checkBoxBinding = checkBoxBinding;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterByWinningStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterByWinningStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root by hand after inflating, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.raw_filter_by_winning_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterByWinningStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incCheckBox;
      View incCheckBox = ViewFinder.findChildViewById(id, rootView);
      if (incCheckBox == null) {
        break missingId;
      }
      // The nested bind runs before llLine is checked, so anything it throws surfaces ahead of a
      // missing llLine.
      CheckBoxGameWinningStatusBinding checkBoxBinding = CheckBoxGameWinningStatusBinding.bind(incCheckBox);

      // Must be present, but is not kept in the binding.
      id = R.id.llLine;
      LinearLayoutCompat llLine = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llLine == null) {
        break missingId;
      }

      // The root is cast after both checks pass. A root of another type throws ClassCastException.
      return new FilterByWinningStatusBinding((LinearLayoutCompat) rootView, checkBoxBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
