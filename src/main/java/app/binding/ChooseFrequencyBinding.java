/*
 * Holds typed references to the views of the raw_choose_frequency layout: a selection image, a
 * frequency row and a name text. Either inflate method creates the layout and passes its root to
 * bind, and callers may also call bind directly on a root inflated elsewhere. bind looks up each
 * required child by ID and builds the holder only when all three are found, so a holder returned
 * by bind has every field set.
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

public final class ChooseFrequencyBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatImageView selectionImage;

  public final LinearLayoutCompat frequencyLayout;

  public final TextView nameText;

  public ChooseFrequencyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView selectionImage, @NonNull LinearLayoutCompat frequencyLayout,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.selectionImage = selectionImage;
    this.frequencyLayout = frequencyLayout;
    this.nameText = nameText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflation never attaches on its own. parent only supplies
    // layout parameters, and attaching is handled separately below.
    View root = inflater.inflate(R.layout.raw_choose_frequency, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      // The one-argument overload passes false, so it never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseFrequencyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. A failed lookup leaves the labeled block with id
    // still set to that ID, and the error below reports it.
    int id;
    missingId: {
      id = R.id.ivSelection;
      AppCompatImageView selectionImage = (AppCompatImageView) util.ViewFinder.findChildViewById(id, rootView);
      if (selectionImage == null) {
        break missingId;
      }

      id = R.id.llFrequency;
      LinearLayoutCompat frequencyLayout = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (frequencyLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayoutCompat. Any other root type
      // fails with a ClassCastException instead of the missing-view error.
      return new ChooseFrequencyBinding((LinearLayoutCompat) rootView, selectionImage,
          frequencyLayout, nameText);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // shows which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
