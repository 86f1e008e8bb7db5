/*
 * Wraps the add-fund row layout with a LinearLayoutCompat root. inflate builds
 * R.layout.raw_add_fund and passes its root to bind. bind looks up the deposit logo, radio image,
 * method container and method label, then stores them with the root in final fields. Callers that
 * already hold the inflated view can call bind directly and skip inflate.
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

public final class AddFundItemBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView depositLogo;

  @NonNull
  public final AppCompatImageView radio;

  @NonNull
  public final LinearLayoutCompat chooseMethod;

  @NonNull
  public final TextView depositMethod;

  public AddFundItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView depositLogo, @NonNull AppCompatImageView radio,
      @NonNull LinearLayoutCompat chooseMethod, @NonNull TextView depositMethod) {
    this.rootView = rootView;
    this.depositLogo = depositLogo;
    this.radio = radio;
    this.chooseMethod = chooseMethod;
    this.depositMethod = depositMethod;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build the root's layout
    // parameters from it without attaching it. Attaching, when asked for, is done by hand on the
    // next lines. That means attachToParent true needs a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.raw_add_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFundItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is assigned before each lookup, so a break leaves it set to the view that was not found.
    // For example, if ivRadio is absent, the logo has already been found and id holds R.id.ivRadio
    // at the break.
    missingId: {
      id = R.id.ivDepositLogo;
      AppCompatImageView depositLogo = ViewFinder.findChildViewById(id, rootView);
      if (depositLogo == null) {
        break missingId;
      }

      id = R.id.ivRadio;
      AppCompatImageView radio = ViewFinder.findChildViewById(id, rootView);
      if (radio == null) {
        break missingId;
      }

      id = R.id.llChooseMethod;
      LinearLayoutCompat chooseMethod = ViewFinder.findChildViewById(id, rootView);
      if (chooseMethod == null) {
        break missingId;
      }

      id = R.id.tvDepositMethod;
      TextView depositMethod = ViewFinder.findChildViewById(id, rootView);
      if (depositMethod == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat. Any other root type fails here
      // with ClassCastException, not with the missing-view message.
      return new AddFundItemBinding((LinearLayoutCompat) rootView, depositLogo, radio, chooseMethod,
          depositMethod);
    }
    // Only a break reaches this line. The numeric id is turned into its resource name so the
    // exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
