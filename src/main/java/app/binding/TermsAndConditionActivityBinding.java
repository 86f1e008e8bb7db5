/*
 * Wraps the terms and conditions screen layout: a LinearLayoutCompat root, an included toolbar
 * wrapped in ToolbarWithTitleBinding, and a TextView. bind finds the include, binds it, then finds
 * the text view, and throws a NullPointerException naming the first missing id. Both inflate
 * overloads end in bind.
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

/**
 * ViewBinding for {@code activity_terms_and_condition} layout resource.
 */
public final class TermsAndConditionActivityBinding {
  /**
   * The root view of this layout resource.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * View from {@code activity_terms_and_condition.xml}. Exposed programmatically by name
   * {@link #toolbar}
   */
  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  /**
   * View from {@code activity_terms_and_condition.xml}. Exposed programmatically by name
   * {@link #tvTermsAndCondition}
   */
  @NonNull
  public final TextView tvTermsAndCondition;

  /**
   * Stores the three references as given, with no checks; the annotations are not enforced at
   * runtime.
   */
  public TermsAndConditionActivityBinding(@NonNull LinearLayoutCompat root,
                                          @NonNull ToolbarWithTitleBinding toolbar,
                                          @NonNull TextView tvTermsAndCondition) {
    this.root = root;
    this.toolbar = toolbar;
    this.tvTermsAndCondition = tvTermsAndCondition;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static TermsAndConditionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsAndConditionActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; attaching follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_terms_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.incToolbar;
      // The include is found by incToolbar and bound at once. Anything thrown inside
      // ToolbarWithTitleBinding.bind propagates from there rather than through the message below.
      View incToolbar = ViewFinder.findChildView(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding toolbar = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.tvTermsAndCondition;
      TextView tvTermsAndCondition = (TextView) ViewFinder.findChildView(R.id.tvTermsAndCondition, rootView);
      if (tvTermsAndCondition == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed.
      return new TermsAndConditionActivityBinding((LinearLayoutCompat) rootView, toolbar,
          tvTermsAndCondition);
    }
    // Reached only through a break, so id is either R.id.incToolbar or R.id.tvTermsAndCondition,
    // whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
