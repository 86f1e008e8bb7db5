/*
 * Wraps the cancel-button layout so callers get its root and its one action text view as typed
 * fields. Both inflate overloads build the view tree and hand it to bind. Bind looks the child up
 * by id and throws at once if it is absent.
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

public final class ButtonCancelBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnAction;

  public ButtonCancelBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, and
    // attaching happens separately below. A caller that passes true for attachToParent must
    // therefore also supply a non-null parent.
    View root = inflater.inflate(R.layout.layout_button_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonCancelBinding bind(@NonNull View rootView) {
    TextView btnAction = (TextView) ViewFinder.findChildViewById(R.id.btnAction, rootView);
    if (btnAction == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btnAction);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root has to be a LinearLayoutCompat even though it is not kept.
    LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
    return new ButtonCancelBinding(rootLayout, btnAction);
  }
}
