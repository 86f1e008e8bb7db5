/*
 * Binds a game-type filter row that wraps an included checkbox layout. bind requires the included
 * checkbox and an llLine child, then keeps only the checkbox binding and the root. Both inflate
 * overloads delegate to bind after the optional attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class FilterGameTypeBinding {
  /**
   * The root view of the layout.
   */
  public final LinearLayoutCompat rootView;

  /**
   * The view named 'incCheckBox'.
   */
  public final LayoutCheckBoxGameBinding incCheckBox;

  public FilterGameTypeBinding(LinearLayoutCompat rootView, LayoutCheckBoxGameBinding incCheckBox) {
    this.rootView = rootView;
    this.incCheckBox = incCheckBox;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static FilterGameTypeBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      View incCheckBox = ViewFinder.findChildViewById(id = R.id.incCheckBox, rootView);
      if (incCheckBox == null) {
        break missingId;
      }

      // The checkbox layout gets its own binding, so its inner views are reached through
      // incCheckBox.
      LayoutCheckBoxGameBinding _incCheckBox = LayoutCheckBoxGameBinding.bind(incCheckBox);

      // llLine must exist for bind to succeed, although the constructor takes no such argument.
      // The cast also requires it to be a LinearLayoutCompat.
      LinearLayoutCompat llLine = (LinearLayoutCompat) ViewFinder.findChildViewById(id = R.id.llLine, rootView);
      if (llLine == null) {
        break missingId;
      }

      return new FilterGameTypeBinding((LinearLayoutCompat) rootView, _incCheckBox);
    }
    // Reached only through a break, so id always holds the id of the child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FilterGameTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FilterGameTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_filter_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
