/*
 * Wraps a dropdown menu row layout: a LinearLayoutCompat root and the text view for the document
 * type. inflate delegates to bind, which requires that single child. If the child is absent, bind
 * throws a NullPointerException with its resource name.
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

public final class RawDropDownsMenuBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDocumentType;

  public RawDropDownsMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvDocumentType) {
    this.rootView = rootView;
    this.tvDocumentType = tvDocumentType;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RawDropDownsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawDropDownsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only gives layout params; attaching is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.raw_drop_downs_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawDropDownsMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by resource name.
    int id;
    // With a single lookup, the only ID that can reach the error path is R.id.tvDocumentType.
    missingId: {
      id = R.id.tvDocumentType;
      TextView tvDocumentType = (TextView) ViewFinder.findChildViewById(R.id.tvDocumentType, rootView);
      if (tvDocumentType == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise this cast throws ClassCastException.
      return new RawDropDownsMenuBinding((LinearLayoutCompat) rootView, tvDocumentType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
