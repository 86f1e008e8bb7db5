/*
 * Binds one selectable support rating row: a selection image, a reaction image, the row container
 * and the rating name text. inflate builds R.layout.raw_thanks_for_support and passes the root to
 * bind. bind resolves all four views in order, then builds the binding. If any is missing, it
 * throws with the first missing id.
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

public final class ThanksForSupportBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView selection;

  @NonNull
  public final AppCompatImageView supportReaction;

  @NonNull
  public final LinearLayoutCompat selectSupport;

  @NonNull
  public final TextView supportRateName;

  public ThanksForSupportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView selection, @NonNull AppCompatImageView supportReaction,
      @NonNull LinearLayoutCompat selectSupport, @NonNull TextView supportRateName) {
    this.rootView = rootView;
    this.selection = selection;
    this.supportReaction = supportReaction;
    this.selectSupport = selectSupport;
    this.supportRateName = supportRateName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ThanksForSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThanksForSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without the inflater attaching the root. A manual
    // attach follows only when asked, and it needs the parent to be non-null.
    View root = inflater.inflate(R.layout.raw_thanks_for_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThanksForSupportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The id is updated before every lookup. For example, a row lacking only tvSupportRateName
    // breaks with id set to R.id.tvSupportRateName.
    missingId: {
      id = R.id.ivSelection;
      AppCompatImageView selection = ViewFinder.findChildViewById(id, rootView);
      if (selection == null) {
        break missingId;
      }

      id = R.id.ivSupportReaction;
      AppCompatImageView supportReaction = ViewFinder.findChildViewById(id, rootView);
      if (supportReaction == null) {
        break missingId;
      }

      id = R.id.llSelectSupport;
      LinearLayoutCompat selectSupport = ViewFinder.findChildViewById(id, rootView);
      if (selectSupport == null) {
        break missingId;
      }

      id = R.id.tvSupportRateName;
      TextView supportRateName = ViewFinder.findChildViewById(id, rootView);
      if (supportRateName == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root and throws ClassCastException otherwise.
      return new ThanksForSupportBinding((LinearLayoutCompat) rootView, selection, supportReaction,
          selectSupport, supportRateName);
    }
    // The resource name of the missing view goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
