/*
 * Binds the views of the layout_game_sp_dp_tp_bulk layout: a point entry field, two game-type
 * containers and the label for the picked game type. inflate creates the layout detached, adds it
 * to a parent only when asked, and then calls bind. bind finds four required ids in order, casts
 * the root and builds the binding. If a lookup yields null, it throws a NullPointerException that
 * names the missing id.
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

public final class GameSpDpTpBulkBinding {
  /**
   * Unlike the other bindings shown, the root field is named rootView. It holds the same root that
   * was passed to bind, cast to LinearLayoutCompat.
   */
  public final LinearLayoutCompat rootView;

  public final AppCompatEditText edtPoint;

  public final LinearLayoutCompat llGameType;

  public final LinearLayoutCompat llGameTypeSection;

  public final TextView tvPickedGameType;

  /**
   * Stores references only. When the binding came from bind, callers can rely on every field,
   * edtPoint included, being non-null.
   */
  public GameSpDpTpBulkBinding(LinearLayoutCompat rootView, AppCompatEditText edtPoint,
      LinearLayoutCompat llGameType, LinearLayoutCompat llGameTypeSection,
      TextView tvPickedGameType) {
    this.rootView = rootView;
    this.edtPoint = edtPoint;
    this.llGameType = llGameType;
    this.llGameTypeSection = llGameTypeSection;
    this.tvPickedGameType = tvPickedGameType;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static GameSpDpTpBulkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameSpDpTpBulkBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent without being
    // attached. When asked, attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_game_sp_dp_tp_bulk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is edtPoint, llGameType, llGameTypeSection, tvPickedGameType. Only the first
   * missing one is reported, since each null breaks out of the block at once.
   */
  public static GameSpDpTpBulkBinding bind(View rootView) {
    // id holds the view being looked up; it is named in the error when that view is missing.
    int id;
    missingId: {
      id = R.id.edtPoint;
      AppCompatEditText edtPoint = (AppCompatEditText) ViewFinder.findView(R.id.edtPoint, rootView);
      if (edtPoint == null) {
        break missingId;
      }

      id = R.id.llGameType;
      LinearLayoutCompat llGameType = (LinearLayoutCompat) ViewFinder.findView(R.id.llGameType, rootView);
      if (llGameType == null) {
        break missingId;
      }

      id = R.id.llGameTypeSection;
      LinearLayoutCompat llGameTypeSection = (LinearLayoutCompat) ViewFinder.findView(R.id.llGameTypeSection, rootView);
      if (llGameTypeSection == null) {
        break missingId;
      }

      id = R.id.tvPickedGameType;
      TextView tvPickedGameType = (TextView) ViewFinder.findView(R.id.tvPickedGameType, rootView);
      if (tvPickedGameType == null) {
        break missingId;
      }

      // Fails if the root is not a LinearLayoutCompat.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      return new GameSpDpTpBulkBinding(rootView2, edtPoint, llGameType,
          llGameTypeSection, tvPickedGameType);
    }
    // getResourceName gives the full resource name of the missing id, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
