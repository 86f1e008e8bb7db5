/*
 * Binds the support screen layout: a LinearLayoutCompat root with a RecyclerView of support
 * channels and two labels for the help type and user name. inflate builds the tree and hands it to
 * bind. bind looks up the three ids in order and throws a NullPointerException naming the first
 * missing one. Every looked-up view is kept in a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class SupportFragmentBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvSupportChannel;

  @NonNull
  public final TextView tvTypeOfHelp;

  @NonNull
  public final TextView tvUserName;

  public SupportFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvSupportChannel, @NonNull TextView tvTypeOfHelp,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.rvSupportChannel = rvSupportChannel;
    this.tvTypeOfHelp = tvTypeOfHelp;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the parent only shapes layout params. The manual addView below throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFragmentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // The first failing lookup ends the sequence, so a missing channel list is reported before
      // either label is checked.
      id = R.id.rvSupportChannel;
      RecyclerView rvSupportChannel = (RecyclerView) ViewFinder.findView(id, rootView);
      if (rvSupportChannel == null) {
        break missingId;
      }

      id = R.id.tvTypeOfHelp;
      TextView tvTypeOfHelp = (TextView) ViewFinder.findView(id, rootView);
      if (tvTypeOfHelp == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewFinder.findView(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast follows all lookups, so a non-LinearLayoutCompat root throws
      // ClassCastException here rather than the missing-view error.
      return new SupportFragmentBinding((LinearLayoutCompat) rootView, rvSupportChannel,
          tvTypeOfHelp, tvUserName);
    }
    // This line is reached only by a break, with id holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
