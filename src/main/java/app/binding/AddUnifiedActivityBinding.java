/*
 * Inflates or wraps the activity_add_unified view tree and gives typed access to its text field
 * and two included sections. inflate creates the tree and hands its root to bind. bind looks up
 * each required child, wraps each included section in its own binding, and builds the holder.
 * Every field is final and set once in the constructor, so a returned binding always holds four
 * non-null references for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class AddUnifiedActivityBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtUPIId;

  @NonNull
  public final SubmitButtonBinding incButton;

  @NonNull
  public final ToolbarWithTitleBinding incToolbar;

  public AddUnifiedActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtUPIId, @NonNull SubmitButtonBinding incButton,
      @NonNull ToolbarWithTitleBinding incToolbar) {
    this.rootView = rootView;
    this.edtUPIId = edtUPIId;
    this.incButton = incButton;
    this.incToolbar = incToolbar;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AddUnifiedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root
    // element's layout_* attributes are not turned into layout params and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUnifiedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent is used only to build the root's layout params, and attaching
    // is done by hand just below. Either way bind receives the inflated root itself, not the
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_unified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUnifiedActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // naming the first view that came back null. Because the checks run in source order, if both
    // the button and the toolbar are missing, only the button is reported.
    missingId: {
      id = R.id.edtUPIId;
      AppCompatEditText edtUPIId = (AppCompatEditText) ViewFinder.findChildView(id, rootView);
      if (edtUPIId == null) {
        break missingId;
      }

      id = R.id.incButton;
      View incButton = ViewFinder.findChildView(id, rootView);
      if (incButton == null) {
        break missingId;
      }
      // The included section gets its own binding, and that bind runs its own required-view checks
      // on the included root before the toolbar lookup here is reached.
      SubmitButtonBinding binding_incButton = SubmitButtonBinding.bind(incButton);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildView(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      return new AddUnifiedActivityBinding((LinearLayoutCompat) rootView, edtUPIId,
          binding_incButton, binding_incToolbar);
    }
    // Example: a missing toolbar leaves id at R.id.incToolbar, and getResourceName turns it into
    // the full package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
