/*
 * Binds the document-view dialog layout: a LinearLayoutCompat root with a close icon and a
 * RecyclerView of documents. bind looks up ivClose, rvDocument and tvGameName in that order. It
 * builds the binding only when all three are found and otherwise throws a NullPointerException
 * naming the first missing id. tvGameName is required by this check yet has no field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class KycDocumentViewDialogBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvDocument;

  public KycDocumentViewDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvDocument) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvDocument = rvDocument;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static KycDocumentViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycDocumentViewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only shapes layout params. The manual addView below throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_kyc_document_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycDocumentViewDialogBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvDocument;
      RecyclerView rvDocument = (RecyclerView) ViewFinder.findView(id, rootView);
      if (rvDocument == null) {
        break missingId;
      }

      // Only presence matters here: the found view is not passed to the constructor, but its
      // absence still aborts bind.
      id = R.id.tvGameName;
      TextView tvGameName = (TextView) ViewFinder.findView(id, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      // The root cast happens after every lookup, so a root of the wrong type gives
      // ClassCastException instead of the missing-view message.
      return new KycDocumentViewDialogBinding((LinearLayoutCompat) rootView, ivClose, rvDocument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
