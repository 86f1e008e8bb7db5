/*
 * Binds the raw_uploaded_document row, a LinearLayoutCompat root with a single required TextView
 * for the document message. The inflate overloads create the view detached, attach it only on
 * request, and pass it to bind. bind throws a NullPointerException naming tvDocumentViewMessage
 * when that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class UploadedDocumentBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView documentMessageText;

  public UploadedDocumentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView documentMessageText) {
    this.rootView = rootView;
    this.documentMessageText = documentMessageText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadedDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadedDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.raw_uploaded_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadedDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDocumentViewMessage;
      TextView documentMessageText = (TextView) ViewFinder.find(R.id.tvDocumentViewMessage, rootView);
      if (documentMessageText == null) {
        break missingId;
      }

      // The root is cast only after the message view is found; a root of another type throws
      // ClassCastException.
      return new UploadedDocumentBinding((LinearLayoutCompat) rootView, documentMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
