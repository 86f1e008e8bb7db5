/*
 * Wraps the submit button layout: a LinearLayoutCompat root and one TextView, btnAction. The two
 * dialog bindings call bind on an included copy of this layout, so its NullPointerException for a
 * missing btnAction can surface from their bind methods.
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

/**
 * ViewBinding for {@code layout_submit_button} layout resource.
 */
public final class SubmitButtonBinding {
  /**
   * The root view of this layout resource.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * View from {@code layout_submit_button.xml}. Exposed programmatically by name
   * {@link #btnAction}
   */
  @NonNull
  public final TextView btnAction;

  /**
   * Stores both references as given, without checks.
   */
  public SubmitButtonBinding(@NonNull LinearLayoutCompat root, @NonNull TextView btnAction) {
    this.root = root;
    this.btnAction = btnAction;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static SubmitButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmitButtonBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, reaches bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_submit_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmitButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.btnAction;
      TextView btnAction = (TextView) ViewFinder.findChildView(R.id.btnAction, rootView);
      if (btnAction == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so an included view that is not a LinearLayoutCompat
      // throws ClassCastException from here, inside the caller's bind.
      return new SubmitButtonBinding((LinearLayoutCompat) rootView, btnAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
