/*
 * Binds the title toolbar layout, exposing a refresh icon, a back container and a title text view
 * under a LinearLayoutCompat root. The layout is used standalone through inflate and as an include
 * inside other bindings that call bind on the included view. bind looks the three children up in
 * order and throws a NullPointerException naming the first absent one.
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

public final class ToolbarWithTitleBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final LinearLayoutCompat llBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor takes tvTitle second, before ivRefresh and llBack. This order differs from
   * both the field declarations and the lookup order in bind, so callers must match it exactly.
   */
  public ToolbarWithTitleBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvTitle,
      @NonNull AppCompatImageView ivRefresh, @NonNull LinearLayoutCompat llBack) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.llBack = llBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params but is not attached here. attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithTitleBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the throw below can name the missing child.
    int id;
    missingId: {
      // When this binding wraps an include, the search runs inside the included view only.
      // ivRefresh must therefore live within that include.
      id = R.id.ivRefresh;
      AppCompatImageView ivRefresh = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivRefresh, rootView);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayoutCompat llBack = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llBack, rootView);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root has to be a LinearLayoutCompat even though it is not kept.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
      // The arguments are reordered to fit the constructor's tvTitle-first signature rather than
      // the lookup order.
      return new ToolbarWithTitleBinding(rootLayout, tvTitle, ivRefresh, llBack);
    }
    // Example: if llBack is missing, id ends as R.id.llBack and tvTitle is never searched. An
    // enclosing binding calling bind sees this exception, not one naming its own include id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
