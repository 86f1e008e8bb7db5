/*
 * Binds the layout_game_sp_dp_motor layout into six view fields plus the root: two text inputs,
 * three layouts and one text view. inflate creates the tree and passes its root to bind. bind
 * looks up six IDs in order, then casts the root. A null lookup breaks out of the labeled block,
 * and bind throws a NullPointerException naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class GameSpDpMotorBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * bind casts the view found at edtMotor to AppCompatEditText. A view there that is not an
   * AppCompatEditText throws ClassCastException instead of binding.
   */
  @NonNull
  public final AppCompatEditText motorEditText;

  @NonNull
  public final AppCompatEditText pointEditText;

  /**
   * The three layout fields are bound from llGameType, llGameTypeLine and llGameTypeSection, and
   * all three are required.
   */
  @NonNull
  public final LinearLayoutCompat gameTypeLayout;

  @NonNull
  public final LinearLayoutCompat gameTypeLineLayout;

  @NonNull
  public final LinearLayoutCompat gameTypeSectionLayout;

  @NonNull
  public final TextView pickedGameTypeText;

  public GameSpDpMotorBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText motorEditText,
      @NonNull AppCompatEditText pointEditText,
      @NonNull LinearLayoutCompat gameTypeLayout,
      @NonNull LinearLayoutCompat gameTypeLineLayout,
      @NonNull LinearLayoutCompat gameTypeSectionLayout,
      @NonNull TextView pickedGameTypeText) {
    this.rootView = rootView;
    this.motorEditText = motorEditText;
    this.pointEditText = pointEditText;
    this.gameTypeLayout = gameTypeLayout;
    this.gameTypeLineLayout = gameTypeLineLayout;
    this.gameTypeSectionLayout = gameTypeSectionLayout;
    this.pickedGameTypeText = pickedGameTypeText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GameSpDpMotorBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameSpDpMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate. The root is added by hand below, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_game_sp_dp_motor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameSpDpMotorBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so a break leaves id pointing at the first
    // absent view in this order.
    missingId: {
      id = R.id.edtMotor;
      AppCompatEditText motorEditText = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (motorEditText == null) {
        break missingId;
      }

      id = R.id.edtPoint;
      AppCompatEditText pointEditText = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (pointEditText == null) {
        break missingId;
      }

      id = R.id.llGameType;
      LinearLayoutCompat gameTypeLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (gameTypeLayout == null) {
        break missingId;
      }

      id = R.id.llGameTypeLine;
      LinearLayoutCompat gameTypeLineLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (gameTypeLineLayout == null) {
        break missingId;
      }

      id = R.id.llGameTypeSection;
      LinearLayoutCompat gameTypeSectionLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (gameTypeSectionLayout == null) {
        break missingId;
      }

      id = R.id.tvPickedGameType;
      TextView pickedGameTypeText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (pickedGameTypeText == null) {
        break missingId;
      }

      // The root is cast to check its type, but is not kept in the binding.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      // rootLayout becomes the rootView field that getRoot returns. The root is cast only after
      // all six lookups pass, so a missing view is reported before a wrong root type would be.
      return new GameSpDpMotorBinding(rootLayout, motorEditText, pointEditText,
          gameTypeLayout, gameTypeLineLayout, gameTypeSectionLayout, pickedGameTypeText);
    }
    // The message joins a fixed prefix with the package:type/entry name. For example, an absent
    // edtPoint gives a message ending in id/edtPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
