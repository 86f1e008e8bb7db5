/*
 * Binds a titled group row holding a RecyclerView and a title text view under a LinearLayoutCompat
 * root. inflate creates the row and passes it to bind. bind finds the two children by id in order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class SpDpTpGroupTitleBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvSpDpTp;

  @NonNull
  public final TextView tvPanaDigitTitle;

  public SpDpTpGroupTitleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvSpDpTp, @NonNull TextView tvPanaDigitTitle) {
    this.rootView = rootView;
    this.rvSpDpTp = rvSpDpTp;
    this.tvPanaDigitTitle = tvPanaDigitTitle;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SpDpTpGroupTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpDpTpGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached, so attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.raw_sp_dp_tp_group_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpDpTpGroupTitleBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress and is read by the throw after a break.
    int id;
    missingId: {
      id = R.id.rvSpDpTp;
      // The cast runs before the null test. A view under this id that is not a RecyclerView throws
      // ClassCastException instead of the missing-view message.
      RecyclerView rvSpDpTp = (RecyclerView) ViewFinder.findChildViewById(R.id.rvSpDpTp, rootView);
      if (rvSpDpTp == null) {
        break missingId;
      }

      id = R.id.tvPanaDigitTitle;
      TextView tvPanaDigitTitle = (TextView) ViewFinder.findChildViewById(R.id.tvPanaDigitTitle, rootView);
      if (tvPanaDigitTitle == null) {
        break missingId;
      }

      // Reached only when both children exist. The root must also be a LinearLayoutCompat, or the
      // cast throws.
      return new SpDpTpGroupTitleBinding((LinearLayoutCompat) rootView, rvSpDpTp, tvPanaDigitTitle);
    }
    // Example: if tvPanaDigitTitle is missing, id ends as R.id.tvPanaDigitTitle, so its full
    // resource name appears after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
