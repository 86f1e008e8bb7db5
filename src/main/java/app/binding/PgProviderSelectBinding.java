/*
 * Binds one payment provider choice row: an inner LinearLayoutCompat and a name TextView under a
 * LinearLayoutCompat root. inflate builds the row from raw_pg_provider_select without attaching it
 * and hands it to bind. bind checks the two ids in order and throws on the first one missing.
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

public final class PgProviderSelectBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Filled from the llChoosePg id. It is a separate view from rootView, although both have the
   * same type.
   */
  @NonNull
  public final LinearLayoutCompat choosePgLayout;

  @NonNull
  public final TextView pgName;

  /**
   * The parameter order differs from the field order: the name text first, then the root, then the
   * inner layout. Passing the two LinearLayoutCompat arguments in the wrong order would still
   * compile.
   */
  public PgProviderSelectBinding(@NonNull TextView pgName, @NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat choosePgLayout) {
    this.rootView = rootView;
    this.choosePgLayout = choosePgLayout;
    this.pgName = pgName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PgProviderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PgProviderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.raw_pg_provider_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PgProviderSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llChoosePg;
      LinearLayoutCompat llChoosePg = (LinearLayoutCompat) ViewFinder.find(R.id.llChoosePg, rootView);
      if (llChoosePg == null) {
        break missingId;
      }

      // Reached only if llChoosePg was found. Otherwise id is still R.id.llChoosePg when the error
      // is built.
      id = R.id.tvPgName;
      TextView tvPgName = (TextView) ViewFinder.find(R.id.tvPgName, rootView);
      if (tvPgName == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so missing children are reported before a root
      // of the wrong type.
      return new PgProviderSelectBinding(tvPgName, (LinearLayoutCompat) rootView, llChoosePg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
