/*
 * Binds the activity_user_idea screen: an AppCompatEditText, a SubmitButtonBinding include, a
 * ToolbarWithTitleBinding include and a TextView under a LinearLayoutCompat root. bind resolves
 * them in that order and binds each include through its own holder when found. It returns the
 * holder or throws naming the first id missing at any level.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class UserIdeaBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SubmitButtonBinding button;

  @NonNull
  public final AppCompatEditText edtUserIdea;

  @NonNull
  public final TextView tvIdeaLimit;

  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  /**
   * Parameter order (edtUserIdea, button, toolbar, tvIdeaLimit) differs from field declaration
   * order; bind passes its arguments in this parameter order.
   */
  public UserIdeaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtUserIdea, @NonNull SubmitButtonBinding button,
      @NonNull ToolbarWithTitleBinding toolbar, @NonNull TextView tvIdeaLimit) {
    this.rootView = rootView;
    this.button = button;
    this.edtUserIdea = edtUserIdea;
    this.toolbar = toolbar;
    this.tvIdeaLimit = tvIdeaLimit;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The screen is inflated unattached, so the parent only supplies layout params. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserIdeaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edtUserIdea;
      AppCompatEditText edtUserIdea = (AppCompatEditText) ViewFinder.findChildViewById(R.id.edtUserIdea, rootView);
      if (edtUserIdea == null) {
        break missingId;
      }

      id = R.id.incButton;
      View incButton = ViewFinder.findChildViewById(R.id.incButton, rootView);
      if (incButton == null) {
        break missingId;
      }
      // SubmitButtonBinding.bind runs before incToolbar is looked up, so a failure inside the
      // button include throws from there with its own inner id.
      SubmitButtonBinding binding_incButton = SubmitButtonBinding.bind(incButton);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.tvIdeaLimit;
      TextView tvIdeaLimit = (TextView) ViewFinder.findChildViewById(R.id.tvIdeaLimit, rootView);
      if (tvIdeaLimit == null) {
        break missingId;
      }

      // This is reached only once all four ids have resolved. The root cast still fails with
      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new UserIdeaBinding((LinearLayoutCompat) rootView, edtUserIdea, binding_incButton,
          binding_incToolbar, tvIdeaLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
