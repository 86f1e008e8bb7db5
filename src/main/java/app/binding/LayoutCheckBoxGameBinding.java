/*
 * Wraps a small checkbox row: an image used as the box and a text label inside a
 * LinearLayoutCompat root. bind finds both under the root and throws naming the first one that
 * comes back null. The inflate overloads inflate the row layout and pass it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class LayoutCheckBoxGameBinding {
  public final AppCompatImageView checkBox;

  public final LinearLayoutCompat root;

  public final TextView checkBoxText;

  /**
   * The constructor takes the label first and the root last, which differs from the field order.
   * Callers must pass arguments in this order.
   */
  public LayoutCheckBoxGameBinding(final TextView checkBoxText, final AppCompatImageView checkBox,
      final LinearLayoutCompat root) {
    this.checkBox = checkBox;
    this.root = root;
    this.checkBoxText = checkBoxText;
  }

  public LinearLayoutCompat getRoot() {
    return root;
  }

  public static LayoutCheckBoxGameBinding bind(final View rootView) {
    int id;
    id = R.id.cbGame;
    AppCompatImageView checkBox = (AppCompatImageView) ViewFinder.find(id, rootView);
    if (checkBox != null) {
      // The root is cast before the label is looked up. A root of the wrong type throws
      // ClassCastException even when tvCheckBoxText is missing.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;
      id = R.id.tvCheckBoxText;
      TextView checkBoxText = (TextView) ViewFinder.find(id, rootView);
      if (checkBoxText != null) {
        return new LayoutCheckBoxGameBinding(checkBoxText, checkBox, root);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutCheckBoxGameBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only shapes layout params, then adds the view when
   * asked. That path needs a non-null parent.
   */
  public static LayoutCheckBoxGameBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_check_box_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
