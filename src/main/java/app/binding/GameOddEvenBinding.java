/*
 * Binds the odd/even game entry layout. bind looks up a point input, two included check-box
 * layouts bound through LayoutCheckBoxGameBinding, three game-type containers and a picked-type
 * label, in that order, and builds the holder from them. Both check boxes share one binding class,
 * so only their include ids tell odd and even apart. inflate creates the tree and calls bind, and
 * any absent id ends in an exception naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class GameOddEvenBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatEditText point;

  /**
   * Binding for the include with id incCheckBoxEven. It has the same class as checkBoxOdd, so keep
   * the two apart at the constructor call.
   */
  public final LayoutCheckBoxGameBinding checkBoxEven;

  public final LayoutCheckBoxGameBinding checkBoxOdd;

  public final LinearLayoutCompat gameType;

  public final LinearLayoutCompat gameTypeLine;

  public final LinearLayoutCompat gameTypeSection;

  public final TextView pickedGameType;

  /**
   * Even comes before odd in the arguments, and both are LayoutCheckBoxGameBinding. The three
   * LinearLayoutCompat containers after them also share one type, so a swap within either group
   * still compiles.
   */
  public GameOddEvenBinding(LinearLayoutCompat rootView, AppCompatEditText point, LayoutCheckBoxGameBinding checkBoxEven,
      LayoutCheckBoxGameBinding checkBoxOdd, LinearLayoutCompat gameType,
      LinearLayoutCompat gameTypeLine, LinearLayoutCompat gameTypeSection,
      TextView pickedGameType) {
    this.rootView = rootView;
    this.point = point;
    this.checkBoxEven = checkBoxEven;
    this.checkBoxOdd = checkBoxOdd;
    this.gameType = gameType;
    this.gameTypeLine = gameTypeLine;
    this.gameTypeSection = gameTypeSection;
    this.pickedGameType = pickedGameType;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static GameOddEvenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameOddEvenBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_odd_even, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameOddEvenBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.edtPoint;
      AppCompatEditText point = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (point == null) {
        break missingId;
      }

      id = R.id.incCheckBoxEven;
      View incCheckBoxEven = ViewFinder.findChildViewById(id, rootView);
      if (incCheckBoxEven == null) {
        break missingId;
      }
      // The even include is fully bound before the odd one is looked up, so its child checks run
      // first.
      LayoutCheckBoxGameBinding binding_incCheckBoxEven = LayoutCheckBoxGameBinding.bind(incCheckBoxEven);

      id = R.id.incCheckBoxOdd;
      View incCheckBoxOdd = ViewFinder.findChildViewById(id, rootView);
      if (incCheckBoxOdd == null) {
        break missingId;
      }
      LayoutCheckBoxGameBinding binding_incCheckBoxOdd = LayoutCheckBoxGameBinding.bind(incCheckBoxOdd);

      // gameType, gameTypeLine and gameTypeSection are found by llGameType, llGameTypeLine and
      // llGameTypeSection, and each is required.
      id = R.id.llGameType;
      LinearLayoutCompat llGameType = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llGameType == null) {
        break missingId;
      }

      id = R.id.llGameTypeLine;
      LinearLayoutCompat llGameTypeLine = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llGameTypeLine == null) {
        break missingId;
      }

      id = R.id.llGameTypeSection;
      LinearLayoutCompat llGameTypeSection = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llGameTypeSection == null) {
        break missingId;
      }

      id = R.id.tvPickedGameType;
      TextView pickedGameType = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (pickedGameType == null) {
        break missingId;
      }

      // The root is still required to be a LinearLayoutCompat, though it is not kept.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      // Fields take these values in argument order. rootView is the same view passed into bind,
      // now typed as LinearLayoutCompat.
      return new GameOddEvenBinding(root, point, binding_incCheckBoxEven, binding_incCheckBoxOdd,
          llGameType, llGameTypeLine, llGameTypeSection, pickedGameType);
    }
    // Example: if llGameTypeLine is missing, the lookups before it succeeded and id still holds
    // R.id.llGameTypeLine, so the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
