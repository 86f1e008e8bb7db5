/*
 * Binds the fund-chips layout, which has one required text view. inflate builds the view tree and
 * calls bind, which finds the text view by id and keeps it with the root in a holder; if the text
 * view is absent, bind throws with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class AddFundChipsBinding {
  public final LinearLayoutCompat rootView;

  public final TextView addFundChips;

  public AddFundChipsBinding(LinearLayoutCompat rootView, TextView addFundChips) {
    this.rootView = rootView;
    this.addFundChips = addFundChips;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static AddFundChipsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AddFundChipsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view itself, so root is always the
    // inflated layout and not the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.raw_add_fund_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddFundChipsBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id. The code
    // after the block turns that id into a resource name for the exception message.
    missingId: {
      id = R.id.tvAddFundChips;
      TextView addFundChips = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (addFundChips == null) {
        break missingId;
      }

      return new AddFundChipsBinding((LinearLayoutCompat) rootView, addFundChips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
