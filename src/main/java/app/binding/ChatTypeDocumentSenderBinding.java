/*
 * Inflates or wraps the raw_chat_type_document_sender layout and exposes its two included sections
 * as their own binding objects. Callers either call inflate, which builds the view tree and passes
 * it to bind, or call bind directly on an existing tree. Both paths end in bind, which resolves
 * every required child or throws. The root must be a LinearLayoutCompat, since bind casts it
 * without checking.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class ChatTypeDocumentSenderBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ChatTypeCenterDateBinding centerDate;

  @NonNull
  public final ChatDocumentBinding typeDocument;

  public ChatTypeDocumentSenderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChatTypeCenterDateBinding centerDate, @NonNull ChatDocumentBinding typeDocument) {
    this.rootView = rootView;
    this.centerDate = centerDate;
    this.typeDocument = typeDocument;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTypeDocumentSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypeDocumentSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns the layout's own root, which bind
    // needs; parent is passed only to supply layout params. Attaching is done by hand below, and
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.raw_chat_type_document_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTypeDocumentSenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.incCenterDate;
      View centerDate = ViewFinder.find(R.id.incCenterDate, rootView);
      if (centerDate == null) {
        break missingId;
      }
      ChatTypeCenterDateBinding binding_centerDate = ChatTypeCenterDateBinding.bind(centerDate);

      id = R.id.incTypeDocument;
      View typeDocument = ViewFinder.find(R.id.incTypeDocument, rootView);
      if (typeDocument == null) {
        break missingId;
      }
      ChatDocumentBinding binding_typeDocument = ChatDocumentBinding.bind(typeDocument);

      return new ChatTypeDocumentSenderBinding((LinearLayoutCompat) rootView, binding_centerDate,
          binding_typeDocument);
    }
    // Reached only by a break, so id holds the last id tried. If incCenterDate was found and
    // incTypeDocument was not, the message names incTypeDocument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
