/*
 * Gives typed access to the three input fields of R.layout.layout_game_full_san_gam: two
 * AutoCompleteTextViews and one AppCompatEditText. inflate builds the tree, and bind resolves all
 * three by id. bind throws a NullPointerException with the resource name of the first id not
 * found, and every looked-up view is kept as a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

public final class LayoutGameFullSanGamBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Found under R.id.acTvClosePana; as an AutoCompleteTextView it can take a suggestion adapter
   * through setAdapter, as panaInput can.
   */
  @NonNull
  public final AutoCompleteTextView closePanaInput;

  @NonNull
  public final AutoCompleteTextView panaInput;

  @NonNull
  public final AppCompatEditText pointInput;

  public LayoutGameFullSanGamBinding(@NonNull LinearLayoutCompat rootView, @NonNull AutoCompleteTextView closePanaInput,
      @NonNull AutoCompleteTextView panaInput, @NonNull AppCompatEditText pointInput) {
    this.rootView = rootView;
    this.closePanaInput = closePanaInput;
    this.panaInput = panaInput;
    this.pointInput = pointInput;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameFullSanGamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameFullSanGamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through the addView below and parent
    // otherwise just supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_game_full_san_gam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameFullSanGamBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Ids are checked in the order acTvClosePana, acTvPana, edtPoint; the first null lookup is the
    // one reported.
    missingId: {
      id = R.id.acTvClosePana;
      AutoCompleteTextView closePanaInput = util.ViewFinder.findChildViewById(R.id.acTvClosePana, rootView);
      if (closePanaInput == null) {
        break missingId;
      }

      id = R.id.acTvPana;
      AutoCompleteTextView panaInput = util.ViewFinder.findChildViewById(R.id.acTvPana, rootView);
      if (panaInput == null) {
        break missingId;
      }

      id = R.id.edtPoint;
      AppCompatEditText pointInput = util.ViewFinder.findChildViewById(R.id.edtPoint, rootView);
      if (pointInput == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so an absent child is reported
      // before a wrong root type could be.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
      return new LayoutGameFullSanGamBinding(rootLayout, closePanaInput, panaInput, pointInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
