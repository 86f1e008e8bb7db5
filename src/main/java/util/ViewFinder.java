/*
 * Searches the children of a root view for an id and never matches the root itself. The other find
 * methods are plain aliases of findChildViewById.
 */
package util;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view by id below a binding's root, as the generated view bindings do. */
public final class ViewFinder {
  private ViewFinder() {}

  /**
   * Returns null when the root is not a ViewGroup or when no child's subtree holds the id. When
   * several match, the first child in order wins. Example: a root that carries the id itself still
   * returns null unless a descendant has it too.
   */
  public static <T extends View> T findChildViewById(int id, View rootView) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup rootViewGroup = (ViewGroup) rootView;
    int childCount = rootViewGroup.getChildCount();
    for (int i = 0; i < childCount; i++) {
      T view = rootViewGroup.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }

  public static <T extends View> T find(int id, View rootView) { return findChildViewById(id, rootView); }

  public static <T extends View> T findById(int id, View rootView) { return findChildViewById(id, rootView); }

  public static <T extends View> T findChildView(int id, View rootView) { return findChildViewById(id, rootView); }

  public static <T extends View> T findView(int id, View rootView) { return findChildViewById(id, rootView); }
}
