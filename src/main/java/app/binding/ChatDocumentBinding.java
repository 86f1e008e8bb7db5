/*
 * Binds the layout_chat_type_document layout into six final view fields. The root is kept in the
 * rootLayout field, and getRoot returns it. inflate builds the tree, may add it to a parent, and
 * hands the root to bind. bind looks up five IDs in order, casting the root between the first and
 * second lookups. It throws a NullPointerException naming the first ID it cannot find.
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

import com.papa888.R;

import util.ViewFinder;

public final class ChatDocumentBinding {
  @NonNull
  public final AppCompatImageView documentLogo;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final LinearLayoutCompat lineDocumentLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView documentFileInfoText;

  @NonNull
  public final TextView documentFileNameText;

  public ChatDocumentBinding(@NonNull AppCompatImageView documentLogo,
      @NonNull LinearLayoutCompat rootLayout,
      @NonNull LinearLayoutCompat lineDocumentLayout, @NonNull TextView captionText,
      @NonNull TextView documentFileInfoText, @NonNull TextView documentFileNameText) {
    this.documentLogo = documentLogo;
    this.rootLayout = rootLayout;
    this.lineDocumentLayout = lineDocumentLayout;
    this.captionText = captionText;
    this.documentFileInfoText = documentFileInfoText;
    this.documentFileNameText = documentFileNameText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ChatDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached. The caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done without attaching. addView below attaches only on request, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_type_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The logo is checked before the root is cast, so its absence is reported ahead of any root
      // type problem.
      id = R.id.ivDocumentLogo;
      AppCompatImageView documentLogo = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (documentLogo == null) {
        break missingId;
      }

      // A root of the wrong type throws ClassCastException here, before the remaining four lookups
      // run.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.llLineDocument;
      LinearLayoutCompat lineDocumentLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (lineDocumentLayout == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView captionText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.tvDocumentFileInfo;
      TextView documentFileInfoText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (documentFileInfoText == null) {
        break missingId;
      }

      id = R.id.tvDocumentFileName;
      TextView documentFileNameText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (documentFileNameText == null) {
        break missingId;
      }

      // The logo comes before the root in this call, following the constructor's parameter order.
      return new ChatDocumentBinding(documentLogo, rootLayout,
          lineDocumentLayout, captionText, documentFileInfoText, documentFileNameText);
    }
    // This line is reached only through a break. At that point id still holds the ID whose lookup
    // returned null, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
