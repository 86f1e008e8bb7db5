/*
 * Builds the frequency-choice dialog from R.layout.dialog_choose_frequency and gives typed access
 * to its action button, close icon and frequency list. bind needs four ids present and throws a
 * NullPointerException naming the first absent one, so a layout edit that drops any of them fails
 * at bind time.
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

public final class DialogChooseFrequencyBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final RecyclerView frequencyList;

  public DialogChooseFrequencyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView actionButton, @NonNull AppCompatImageView closeIcon,
      @NonNull RecyclerView frequencyList) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeIcon = closeIcon;
    this.frequencyList = frequencyList;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides LayoutParams, and the addView below
    // attaches when requested.
    View root = inflater.inflate(R.layout.dialog_choose_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseFrequencyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run btnAction, ivClose, rvChooseFrequency, tvGameName; the first to return null ends
    // the block and is the id reported.
    missingId: {
      id = R.id.btnAction;
      TextView actionButton = util.ViewFinder.findChildViewById(R.id.btnAction, rootView);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView closeIcon = util.ViewFinder.findChildViewById(R.id.ivClose, rootView);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rvChooseFrequency;
      RecyclerView frequencyList = util.ViewFinder.findChildViewById(R.id.rvChooseFrequency, rootView);
      if (frequencyList == null) {
        break missingId;
      }

      // tvGameName is only checked for presence: bind fails without it, yet no field keeps it, so
      // callers cannot reach it through this binding.
      id = R.id.tvGameName;
      TextView tvGameName = util.ViewFinder.findChildViewById(R.id.tvGameName, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayoutCompat or the
      // cast throws.
      return new DialogChooseFrequencyBinding((LinearLayoutCompat) rootView, actionButton, closeIcon,
          frequencyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
