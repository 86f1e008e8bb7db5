/*
 * Binds the layout_chart_go_to_top_bottom layout. inflate builds the tree, and bind finds its two
 * row views by id, failing with the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

public final class ChartGoToTopBottomBinding {
  public final LinearLayoutCompat rootView;

  public final LinearLayoutCompat llGoToBottom;

  public final LinearLayoutCompat llGoToTop;

  public ChartGoToTopBottomBinding(LinearLayoutCompat rootView, LinearLayoutCompat llGoToBottom,
      LinearLayoutCompat llGoToTop) {
    this.rootView = rootView;
    this.llGoToBottom = llGoToBottom;
    this.llGoToTop = llGoToTop;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ChartGoToTopBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to shape layout params. Attaching is done separately by addView, so
   * bind receives the inflated root, and a true flag needs a non-null parent.
   */
  public static ChartGoToTopBottomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chart_go_to_top_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * llGoToBottom is checked before llGoToTop, so if both are absent the message names
   * llGoToBottom.
   */
  public static ChartGoToTopBottomBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.llGoToBottom;
      LinearLayoutCompat llGoToBottom = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (llGoToBottom == null) {
        break missingId;
      }

      id = R.id.llGoToTop;
      LinearLayoutCompat llGoToTop = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (llGoToTop == null) {
        break missingId;
      }

      // The root must still be a LinearLayoutCompat, even though it is not kept.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;
      return new ChartGoToTopBottomBinding(root, llGoToBottom, llGoToTop);
    }
    // The id left from the failed step is turned into its package:id/name form, for example one
    // ending in ":id/llGoToTop" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
