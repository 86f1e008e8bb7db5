/*
 * Binds the permissions screen, which is made of two included sub-layouts. bind finds the
 * back-toolbar include and the button include by id, binds each with its own binding class, and
 * keeps those child bindings with the root. inflate creates the tree and calls bind. An include
 * that is not found ends in an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class PermissionsAppBinding {
  public final LinearLayoutCompat rootView;

  /**
   * Child binding for the incBack include; its views are reached through it.
   */
  public final ToolbarBinding back;

  public final SubmitButtonBinding button;

  public PermissionsAppBinding(LinearLayoutCompat rootView, ToolbarBinding back,
      SubmitButtonBinding button) {
    this.rootView = rootView;
    this.back = back;
    this.button = button;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static PermissionsAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PermissionsAppBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permissions_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PermissionsAppBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.incBack;
      View back = ViewFinder.findChildViewById(id, rootView);
      if (back == null) {
        break missingId;
      }
      // The toolbar include is fully bound before the button include is looked up.
      ToolbarBinding binding_back = ToolbarBinding.bind(back);

      id = R.id.incButton;
      View button = ViewFinder.findChildViewById(id, rootView);
      if (button == null) {
        break missingId;
      }
      SubmitButtonBinding binding_button = SubmitButtonBinding.bind(button);

      return new PermissionsAppBinding((LinearLayoutCompat) rootView, binding_back, binding_button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
