/*
 * Binds activity_privacy_policy: an included toolbar, bound through ToolbarWithTitleBinding, and
 * one text view for the policy, under a LinearLayoutCompat root. inflate builds the layout and
 * calls bind. bind checks both ids in order and throws naming the first one that is absent.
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

public final class PrivacyPolicyBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  @NonNull
  public final TextView privacyPolicy;

  public PrivacyPolicyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarWithTitleBinding toolbar, @NonNull TextView privacyPolicy) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.privacyPolicy = privacyPolicy;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.incToolbar;
      View incToolbar = util.ViewFinder.findChildViewById(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      // ToolbarWithTitleBinding.bind may throw for a view missing inside the toolbar include,
      // before tvPrivacyPolicy is looked up.
      ToolbarWithTitleBinding toolbarBinding = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = (TextView) util.ViewFinder.findChildViewById(R.id.tvPrivacyPolicy, rootView);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new PrivacyPolicyBinding((LinearLayoutCompat) rootView, toolbarBinding, tvPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
