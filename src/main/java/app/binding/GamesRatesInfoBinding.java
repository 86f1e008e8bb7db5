/*
 * Wraps a games rates info row made of a LinearLayoutCompat root and a TextView, btnAction. bind
 * finds btnAction under the root and fails with a NullPointerException naming it if it is absent.
 * It passes the cast root twice, so root and containerView refer to one object.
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
 * ViewBinding for {@code raw_games_rates_info} layout resource.
 */
public final class GamesRatesInfoBinding {
  /**
   * The root view of this layout resource.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * View from {@code raw_games_rates_info.xml}. Exposed programmatically by name {@link
   * #btnAction}
   */
  @NonNull
  public final TextView btnAction;

  /**
   * View from {@code raw_games_rates_info.xml}. Exposed programmatically by name {@link
   * #containerView}
   */
  @NonNull
  public final LinearLayoutCompat containerView;

  /**
   * btnAction comes first, then root, then containerView, which differs from the field order. A
   * call must follow this order, and because the two layout arguments share a type, a swap still
   * compiles.
   */
  public GamesRatesInfoBinding(@NonNull TextView btnAction, @NonNull LinearLayoutCompat root,
                               @NonNull LinearLayoutCompat containerView) {
    this.root = root;
    this.btnAction = btnAction;
    this.containerView = containerView;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static GamesRatesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamesRatesInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added to parent by hand; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.raw_games_rates_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamesRatesInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.btnAction;
      TextView btnAction = (TextView) ViewFinder.findChildView(R.id.btnAction, rootView);
      if (btnAction == null) {
        break missingId;
      }

      // The cast happens only after btnAction is found, so a missing button is reported before a
      // wrong root type would be.
      LinearLayoutCompat containerView = (LinearLayoutCompat) rootView;

      return new GamesRatesInfoBinding(btnAction, containerView, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
