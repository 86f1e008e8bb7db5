/*
 * Wraps the layout_button_bids_submit layout, whose only required child is the btnAction text
 * view. inflate creates the tree and hands it to bind. bind throws naming btnAction if it is
 * absent, and otherwise casts the root to LinearLayoutCompat.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class SubmitButtonBinding2 {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView actionButton;

  public SubmitButtonBinding2(@NonNull LinearLayoutCompat rootView, @NonNull TextView actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitButtonBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater returns the layout's own root for bind. attachToParent then
    // adds it to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_button_bids_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitButtonBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnAction;
      TextView actionButton = (TextView) ViewFinder.find(R.id.btnAction, rootView);
      if (actionButton == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a missing button is reported before a
      // wrong root type would be.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      return new SubmitButtonBinding2(rootView_, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
