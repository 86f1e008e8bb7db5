/*
 * Binds layout_dialog_search_pana. bind requires an AppCompatEditText and a cancel icon under the
 * given root, then casts the root to LinearLayoutCompat and stores all three. inflate creates the
 * layout and passes its root to bind, optionally adding it to a parent first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

/**
 * View Binding class for <code>R.layout.layout_dialog_search_pana</code>.
 */
public final class PanaSearchDialogBinding {
  /**
   * Returned by getRoot; this is the view bind was given, not the result of a lookup.
   */
  public final LinearLayoutCompat rootView;

  public final AppCompatEditText edtSearchPana;

  public final AppCompatImageView ivSearchCancel;

  public PanaSearchDialogBinding(LinearLayoutCompat rootView, AppCompatEditText edtSearchPana,
      AppCompatImageView ivSearchCancel) {
    this.rootView = rootView;
    this.edtSearchPana = edtSearchPana;
    this.ivSearchCancel = ivSearchCancel;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static PanaSearchDialogBinding bind(View view) {
    // Holds the id under lookup: if edtSearchPana is found and ivSearchCancel is not, the message
    // names ivSearchCancel.
    int id;
    missingId:
    {
      id = R.id.edtSearchPana;
      AppCompatEditText edtSearchPana = (AppCompatEditText) util.ViewFinder.findChildViewById(R.id.edtSearchPana, view);
      if (edtSearchPana != null) {
        id = R.id.ivSearchCancel;
        AppCompatImageView ivSearchCancel = (AppCompatImageView) util.ViewFinder.findChildViewById(R.id.ivSearchCancel, view);
        if (ivSearchCancel != null) {
          // Cast only after both lookups succeed; a root of another type throws ClassCastException
          // here instead of the NullPointerException below.
          LinearLayoutCompat root = (LinearLayoutCompat) view;
          return new PanaSearchDialogBinding(root, edtSearchPana, ivSearchCancel);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static PanaSearchDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PanaSearchDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root; with attachToParent true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_dialog_search_pana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
