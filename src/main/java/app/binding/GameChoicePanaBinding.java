/*
 * Wraps the layout_game_choice_pana_sp_dp layout: left, middle and right digit inputs, a point
 * input, three checkbox includes whose ids end in Dp, Sp and Tp, and the game-type rows and texts.
 * inflate creates the tree and delegates to bind, which can also be called directly. bind resolves
 * twelve children in a fixed order (four edits, three includes, three layouts, two texts) and
 * throws at the first absent one, naming it. All three checkbox includes share the
 * LayoutCheckBoxGameBinding type, and each is bound from its own include root.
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

public final class GameChoicePanaBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText leftDigit;

  @NonNull
  public final AppCompatEditText middleDigit;

  @NonNull
  public final AppCompatEditText pointInput;

  @NonNull
  public final AppCompatEditText rightDigit;

  @NonNull
  public final LayoutCheckBoxGameBinding checkBoxDp;

  @NonNull
  public final LayoutCheckBoxGameBinding checkBoxSp;

  @NonNull
  public final LayoutCheckBoxGameBinding checkBoxTp;

  @NonNull
  public final LinearLayoutCompat gameTypeLayout;

  @NonNull
  public final LinearLayoutCompat gameTypeLine;

  @NonNull
  public final LinearLayoutCompat gameTypeSection;

  @NonNull
  public final TextView gameTypeText;

  @NonNull
  public final TextView pickedGameType;

  /**
   * The constructor takes its thirteen arguments in field order. The three checkbox bindings share
   * one type, so swapping them still compiles but attaches the wrong includes to the wrong fields.
   */
  public GameChoicePanaBinding(@NonNull LinearLayoutCompat rootView, 
      @NonNull AppCompatEditText leftDigit, @NonNull AppCompatEditText middleDigit,
      @NonNull AppCompatEditText pointInput, @NonNull AppCompatEditText rightDigit,
      @NonNull LayoutCheckBoxGameBinding checkBoxDp, @NonNull LayoutCheckBoxGameBinding checkBoxSp,
      @NonNull LayoutCheckBoxGameBinding checkBoxTp, @NonNull LinearLayoutCompat gameTypeLayout,
      @NonNull LinearLayoutCompat gameTypeLine, @NonNull LinearLayoutCompat gameTypeSection,
      @NonNull TextView gameTypeText, @NonNull TextView pickedGameType) {
    this.rootView = rootView;
    this.leftDigit = leftDigit;
    this.middleDigit = middleDigit;
    this.pointInput = pointInput;
    this.rightDigit = rightDigit;
    this.checkBoxDp = checkBoxDp;
    this.checkBoxSp = checkBoxSp;
    this.checkBoxTp = checkBoxTp;
    this.gameTypeLayout = gameTypeLayout;
    this.gameTypeLine = gameTypeLine;
    this.gameTypeSection = gameTypeSection;
    this.gameTypeText = gameTypeText;
    this.pickedGameType = pickedGameType;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GameChoicePanaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameChoicePanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root for bind. Attaching
    // happens afterwards only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_game_choice_pana_sp_dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameChoicePanaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.edtLeftDigit;
      // Each cast assumes the view under that id has the declared type. A mismatch throws
      // ClassCastException rather than the missing-view error below.
      AppCompatEditText leftDigit = (AppCompatEditText) ViewFinder.find(R.id.edtLeftDigit, rootView);
      if (leftDigit == null) {
        break missingId;
      }

      id = R.id.edtMiddleDigit;
      AppCompatEditText middleDigit = (AppCompatEditText) ViewFinder.find(R.id.edtMiddleDigit, rootView);
      if (middleDigit == null) {
        break missingId;
      }

      id = R.id.edtPoint;
      AppCompatEditText pointInput = (AppCompatEditText) ViewFinder.find(R.id.edtPoint, rootView);
      if (pointInput == null) {
        break missingId;
      }

      id = R.id.edtRightDigit;
      AppCompatEditText rightDigit = (AppCompatEditText) ViewFinder.find(R.id.edtRightDigit, rootView);
      if (rightDigit == null) {
        break missingId;
      }

      id = R.id.incCheckBoxDp;
      View checkBoxDp = ViewFinder.find(R.id.incCheckBoxDp, rootView);
      if (checkBoxDp == null) {
        break missingId;
      }
      // Each of the three includes is passed to LayoutCheckBoxGameBinding.bind with its own root
      // view, which is why the three fields hold separate bindings of one type.
      LayoutCheckBoxGameBinding binding_checkBoxDp = LayoutCheckBoxGameBinding.bind(checkBoxDp);

      id = R.id.incCheckBoxSp;
      View checkBoxSp = ViewFinder.find(R.id.incCheckBoxSp, rootView);
      if (checkBoxSp == null) {
        break missingId;
      }
      LayoutCheckBoxGameBinding binding_checkBoxSp = LayoutCheckBoxGameBinding.bind(checkBoxSp);

      id = R.id.incCheckBoxTp;
      View checkBoxTp = ViewFinder.find(R.id.incCheckBoxTp, rootView);
      if (checkBoxTp == null) {
        break missingId;
      }
      LayoutCheckBoxGameBinding binding_checkBoxTp = LayoutCheckBoxGameBinding.bind(checkBoxTp);

      id = R.id.llGameType;
      LinearLayoutCompat gameTypeLayout = (LinearLayoutCompat) ViewFinder.find(R.id.llGameType, rootView);
      if (gameTypeLayout == null) {
        break missingId;
      }

      id = R.id.llGameTypeLine;
      LinearLayoutCompat gameTypeLine = (LinearLayoutCompat) ViewFinder.find(R.id.llGameTypeLine, rootView);
      if (gameTypeLine == null) {
        break missingId;
      }

      id = R.id.llGameTypeSection;
      LinearLayoutCompat gameTypeSection = (LinearLayoutCompat) ViewFinder.find(R.id.llGameTypeSection, rootView);
      if (gameTypeSection == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView gameTypeText = (TextView) ViewFinder.find(R.id.tvGameType, rootView);
      if (gameTypeText == null) {
        break missingId;
      }

      id = R.id.tvPickedGameType;
      TextView pickedGameType = (TextView) ViewFinder.find(R.id.tvPickedGameType, rootView);
      if (pickedGameType == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups pass, so a missing view is reported before a
      // wrong root type would be.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      return new GameChoicePanaBinding(rootView_, leftDigit, middleDigit,
          pointInput, rightDigit, binding_checkBoxDp, binding_checkBoxSp, binding_checkBoxTp,
          gameTypeLayout, gameTypeLine, gameTypeSection, gameTypeText, pickedGameType);
    }
    // Example: if edtMiddleDigit is absent, id was last set to R.id.edtMiddleDigit. The message
    // then ends with that id's resource name, and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
