/*
 * Gives typed access to the search input layout, a LinearLayoutCompat holding an edit text and a
 * cancel icon. inflate creates the layout and passes the root to bind. bind finds both children by
 * id and throws a NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class LayoutDialogSearchInputTextBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtSearchPana;

  @NonNull
  public final AppCompatImageView ivSearchCancel;

  /**
   * Keeps the root and both views exactly as bind passes them.
   */
  public LayoutDialogSearchInputTextBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText edtSearchPana,
      @NonNull AppCompatImageView ivSearchCancel) {
    this.rootView = rootView;
    this.edtSearchPana = edtSearchPana;
    this.ivSearchCancel = ivSearchCancel;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSearchInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSearchInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here; attaching is done by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_search_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSearchInputTextBinding bind(@NonNull View rootView) {
    // Last id looked up, used by the failure path to name the view that came back null.
    int id;
    missingId: {
      id = R.id.edtSearchPana;
      AppCompatEditText edtSearchPana = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtSearchPana == null) {
        break missingId;
      }

      id = R.id.ivSearchCancel;
      AppCompatImageView ivSearchCancel = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSearchCancel == null) {
        break missingId;
      }

      // The root is not kept, but it must still be a LinearLayoutCompat.
      LinearLayoutCompat rootLinearLayout = (LinearLayoutCompat) rootView;

      // The cast root is passed in and stored as rootView, so getRoot returns the same view that
      // bind was given.
      return new LayoutDialogSearchInputTextBinding(rootLinearLayout, edtSearchPana, ivSearchCancel);
    }
    // Only reached after a break; the numeric id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
