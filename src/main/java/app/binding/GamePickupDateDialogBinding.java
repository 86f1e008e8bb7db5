/*
 * Binds the dialog_game_pickup_date view tree, which has a close image, a RecyclerView, and two
 * text views for the current date and the game name. inflate builds the tree detached and
 * delegates to bind. bind finds each child in turn and either returns a complete binding or
 * throws, naming the first missing view. Constructor arguments are stored as final fields, so the
 * binding never changes after creation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class GamePickupDateDialogBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvPickupDate;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvGameName;

  public GamePickupDateDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvPickupDate,
      @NonNull TextView tvCurrentDate, @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvPickupDate = rvPickupDate;
    this.tvCurrentDate = tvCurrentDate;
    this.tvGameName = tvGameName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePickupDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePickupDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached by the inflater, so the object bind receives is the dialog
    // root even when a parent is supplied. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_game_pickup_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamePickupDateDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order ivClose, rvPickupDate, tvCurrentDate, tvGameName sets which id is reported when
    // more than one view is missing. Each cast throws ClassCastException if the view found has a
    // different type.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvPickupDate;
      RecyclerView rvPickupDate = (RecyclerView) ViewFinder.findChildView(id, rootView);
      if (rvPickupDate == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      // Only a LinearLayoutCompat root is accepted; another root type fails here with
      // ClassCastException after all four children were found.
      return new GamePickupDateDialogBinding((LinearLayoutCompat) rootView, ivClose, rvPickupDate,
          tvCurrentDate, tvGameName);
    }
    // Only a break reaches this point, and it always follows an assignment to id, so
    // getResourceName is never given an unset id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
