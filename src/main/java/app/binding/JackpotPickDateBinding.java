/*
 * Binds one jackpot pick-date row. bind finds the row container and its date, day and game-type
 * labels, in that order, and builds the holder. inflate creates the row and calls bind. A missing
 * view ends in an exception naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class JackpotPickDateBinding {
  public final LinearLayoutCompat rootView;

  public final LinearLayoutCompat pickDate;

  public final TextView date;

  public final TextView day;

  public final TextView gameType;

  /**
   * The three TextViews come first in the arguments (date, then day, then game type), with the
   * root and row container last. Swapping two labels compiles without error.
   */
  public JackpotPickDateBinding(TextView date, TextView day, TextView gameType,
      LinearLayoutCompat rootView, LinearLayoutCompat pickDate) {
    this.rootView = rootView;
    this.pickDate = pickDate;
    this.date = date;
    this.day = day;
    this.gameType = gameType;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static JackpotPickDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static JackpotPickDateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.raw_jackpot_pick_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static JackpotPickDateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.llPickDate;
      LinearLayoutCompat pickDate = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (pickDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      // Looked up only after the container, so if both are absent the container's id is the one
      // reported.
      TextView date = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView day = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (day == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView gameType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (gameType == null) {
        break missingId;
      }

      // The root is passed fourth and pickDate fifth to match the constructor, not the field
      // order.
      return new JackpotPickDateBinding(date, day, gameType, (LinearLayoutCompat) rootView, pickDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
