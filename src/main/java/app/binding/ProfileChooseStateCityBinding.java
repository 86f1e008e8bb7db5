/*
 * Binds the raw_profile_choose_state_city layout, a LinearLayoutCompat root holding a selection
 * icon, an inner LinearLayoutCompat and a text view. inflate hands the root to bind, which finds
 * the three children by id in order and builds the object, or throws a NullPointerException naming
 * the first one missing.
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

public final class ProfileChooseStateCityBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatImageView ivSelection;

  public final LinearLayoutCompat llChooseStateCity;

  public final TextView tvStateCity;

  public ProfileChooseStateCityBinding(LinearLayoutCompat rootView,
      AppCompatImageView ivSelection, LinearLayoutCompat llChooseStateCity,
      TextView tvStateCity) {
    this.rootView = rootView;
    this.ivSelection = ivSelection;
    this.llChooseStateCity = llChooseStateCity;
    this.tvStateCity = tvStateCity;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ProfileChooseStateCityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileChooseStateCityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added with addView after
    // inflating.
    View root = inflater.inflate(R.layout.raw_profile_choose_state_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileChooseStateCityBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run icon, container, text, so with the icon present and the container missing, the
      // message names R.id.llChooseStateCity.
      id = R.id.ivSelection;
      AppCompatImageView ivSelection = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.llChooseStateCity;
      LinearLayoutCompat llChooseStateCity = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llChooseStateCity == null) {
        break missingId;
      }

      id = R.id.tvStateCity;
      TextView tvStateCity = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStateCity == null) {
        break missingId;
      }

      // rootView is cast here, so bind accepts only a LinearLayoutCompat root.
      return new ProfileChooseStateCityBinding((LinearLayoutCompat) rootView, ivSelection,
          llChooseStateCity, tvStateCity);
    }
    // Builds the message from the resource name of id, so the error shows the id's name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
