/*
 * Gives typed access to one row of the profile language chooser: a selection icon, a
 * LinearLayoutCompat container and a name TextView under a LinearLayoutCompat root. inflate
 * creates the row and passes it to bind. bind looks up the three ids in order and throws a
 * NullPointerException naming the first missing one.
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

public final class RawProfileChooseLanguageBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSelection;

  @NonNull
  public final LinearLayoutCompat llChooseLanguage;

  @NonNull
  public final TextView tvLanguageName;

  /**
   * Assigns the row's views; bind passes them only after checking each one.
   */
  public RawProfileChooseLanguageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSelection, @NonNull LinearLayoutCompat llChooseLanguage,
      @NonNull TextView tvLanguageName) {
    this.rootView = rootView;
    this.ivSelection = ivSelection;
    this.llChooseLanguage = llChooseLanguage;
    this.tvLanguageName = tvLanguageName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RawProfileChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent LayoutParams, for callers that attach the row themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RawProfileChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the row take the parent's LayoutParams;
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.raw_profile_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RawProfileChooseLanguageBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, which the code after the labeled block reads to build its
    // message.
    int id;
    missingId: {
      id = R.id.ivSelection;
      AppCompatImageView ivSelection = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.llChooseLanguage;
      LinearLayoutCompat llChooseLanguage = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
      if (llChooseLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      TextView tvLanguageName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvLanguageName == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root cast throws ClassCastException for a
      // non-LinearLayoutCompat root.
      return new RawProfileChooseLanguageBinding((LinearLayoutCompat) rootView, ivSelection,
          llChooseLanguage, tvLanguageName);
    }
    // Resolves the failing id to its full resource name, and concat appends it to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
