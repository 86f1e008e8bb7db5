/*
 * Collects references to the inputs and containers of layout_game_panel_group: an auto-complete
 * text field, a point input, three nested linear layouts, and the text showing the picked game
 * type. inflate creates the layout and forwards its root to bind. bind resolves the six children
 * in declaration order and builds the holder only when all of them are found. The first missing
 * child makes bind throw with that child's resource name, so bind never returns a partly filled
 * holder.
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

public final class GamePanelGroupBinding {
  /**
   * This is the same view that was passed to bind, typed as LinearLayoutCompat; getRoot hands it
   * back to callers.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  public final AutoCompleteTextView autoCompletePana;

  public final AppCompatEditText pointInput;

  public final LinearLayoutCompat gameTypeLayout;

  public final LinearLayoutCompat gameTypeLineLayout;

  public final LinearLayoutCompat gameTypeSectionLayout;

  public final TextView pickedGameType;

  public GamePanelGroupBinding(@NonNull LinearLayoutCompat rootView, @NonNull AutoCompleteTextView autoCompletePana,
      @NonNull AppCompatEditText pointInput, @NonNull LinearLayoutCompat gameTypeLayout,
      @NonNull LinearLayoutCompat gameTypeLineLayout,
      @NonNull LinearLayoutCompat gameTypeSectionLayout, @NonNull TextView pickedGameType) {
    this.rootView = rootView;
    this.autoCompletePana = autoCompletePana;
    this.pointInput = pointInput;
    this.gameTypeLayout = gameTypeLayout;
    this.gameTypeLineLayout = gameTypeLineLayout;
    this.gameTypeSectionLayout = gameTypeSectionLayout;
    this.pickedGameType = pickedGameType;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePanelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamePanelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_game_panel_group, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent. Passing true with null throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamePanelGroupBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that after a break it names the child that was not found.
    int id;
    missingId: {
      id = R.id.acTvPana;
      // Each cast assumes the view under that ID has the stated type. A view of a different type
      // throws ClassCastException instead of taking the missing-ID path.
      AutoCompleteTextView autoCompletePana = (AutoCompleteTextView) util.ViewFinder.findChildViewById(id, rootView);
      if (autoCompletePana == null) {
        break missingId;
      }

      id = R.id.edtPoint;
      AppCompatEditText pointInput = (AppCompatEditText) util.ViewFinder.findChildViewById(id, rootView);
      if (pointInput == null) {
        break missingId;
      }

      id = R.id.llGameType;
      LinearLayoutCompat gameTypeLayout = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (gameTypeLayout == null) {
        break missingId;
      }

      id = R.id.llGameTypeLine;
      LinearLayoutCompat gameTypeLineLayout = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (gameTypeLineLayout == null) {
        break missingId;
      }

      id = R.id.llGameTypeSection;
      LinearLayoutCompat gameTypeSectionLayout = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (gameTypeSectionLayout == null) {
        break missingId;
      }

      id = R.id.tvPickedGameType;
      TextView pickedGameType = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (pickedGameType == null) {
        break missingId;
      }

      // The root is not kept, but it must still be a LinearLayoutCompat.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;
      // Arguments follow the constructor's order. Swapping two of the LinearLayoutCompat arguments
      // would still compile but would bind the wrong containers.
      return new GamePanelGroupBinding(root, autoCompletePana, pointInput,
          gameTypeLayout, gameTypeLineLayout, gameTypeSectionLayout, pickedGameType);
    }
    // The message names the first ID in the order above whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
