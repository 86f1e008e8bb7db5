/*
 * Binds the game date and type digit chooser layout. It exposes an auto-complete field, a point
 * entry field, three LinearLayoutCompat sections and two text views. It has no included
 * sub-layouts, so bind does only direct id lookups on the root. Those lookups run in the same
 * order as the fields and stop at the first missing one. inflate simply builds the tree from the
 * chooser layout and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class GameDateAndTypeDigitChooseBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AutoCompleteTextView acTvPana;

  @NonNull
  public final AppCompatEditText edtPoint;

  @NonNull
  public final LinearLayoutCompat llGameType;

  @NonNull
  public final LinearLayoutCompat llGameTypeLine;

  @NonNull
  public final LinearLayoutCompat llGameTypeSection;

  @NonNull
  public final TextView tvPanaTitle;

  @NonNull
  public final TextView tvPickedGameType;

  public GameDateAndTypeDigitChooseBinding(@NonNull LinearLayoutCompat rootView, @NonNull AutoCompleteTextView acTvPana,
      @NonNull AppCompatEditText edtPoint,
      @NonNull LinearLayoutCompat llGameType, @NonNull LinearLayoutCompat llGameTypeLine,
      @NonNull LinearLayoutCompat llGameTypeSection, @NonNull TextView tvPanaTitle,
      @NonNull TextView tvPickedGameType) {
    this.rootView = rootView;
    this.acTvPana = acTvPana;
    this.edtPoint = edtPoint;
    this.llGameType = llGameType;
    this.llGameTypeLine = llGameTypeLine;
    this.llGameTypeSection = llGameTypeSection;
    this.tvPanaTitle = tvPanaTitle;
    this.tvPickedGameType = tvPickedGameType;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDateAndTypeDigitChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDateAndTypeDigitChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without being attached. Adding the root to it
    // is done manually below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_date_and_type_digit_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDateAndTypeDigitChooseBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. After a break, the throw below therefore
    // names exactly that view.
    int id;
    missingId: {
      id = R.id.acTvPana;
      // The cast to AutoCompleteTextView happens before the null test. A view of a different class
      // under this id throws ClassCastException instead.
      AutoCompleteTextView acTvPana = (AutoCompleteTextView) ViewFinder.findChildViewById(R.id.acTvPana, rootView);
      if (acTvPana == null) {
        break missingId;
      }

      id = R.id.edtPoint;
      // The view must be an AppCompatEditText; a plain EditText under this id fails the cast.
      AppCompatEditText edtPoint = (AppCompatEditText) ViewFinder.findChildViewById(R.id.edtPoint, rootView);
      if (edtPoint == null) {
        break missingId;
      }

      id = R.id.llGameType;
      // The three LinearLayoutCompat lookups that follow are separate required checks. Each of
      // llGameType, llGameTypeLine and llGameTypeSection must exist and be a LinearLayoutCompat.
      LinearLayoutCompat llGameType = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llGameType, rootView);
      if (llGameType == null) {
        break missingId;
      }

      id = R.id.llGameTypeLine;
      LinearLayoutCompat llGameTypeLine = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llGameTypeLine, rootView);
      if (llGameTypeLine == null) {
        break missingId;
      }

      id = R.id.llGameTypeSection;
      LinearLayoutCompat llGameTypeSection = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llGameTypeSection, rootView);
      if (llGameTypeSection == null) {
        break missingId;
      }

      id = R.id.tvPanaTitle;
      TextView tvPanaTitle = (TextView) ViewFinder.findChildViewById(R.id.tvPanaTitle, rootView);
      if (tvPanaTitle == null) {
        break missingId;
      }

      id = R.id.tvPickedGameType;
      TextView tvPickedGameType = (TextView) ViewFinder.findChildViewById(R.id.tvPickedGameType, rootView);
      if (tvPickedGameType == null) {
        break missingId;
      }

      // The root has to be a LinearLayoutCompat even though it is not kept.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
      // Constructor arguments follow the same order as the field declarations and the lookups.
      // Reordering the parameters would silently swap same-typed views such as the three sections
      // or the two text views.
      return new GameDateAndTypeDigitChooseBinding(rootLayout, acTvPana, edtPoint,
          llGameType, llGameTypeLine, llGameTypeSection, tvPanaTitle, tvPickedGameType);
    }
    // Example: if only tvPickedGameType is missing, the six earlier lookups succeed and id ends as
    // R.id.tvPickedGameType. The message names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
