/*
 * Binds the raw_home_app_support_call_whatsapp row, which has a logo image and a support-number
 * text. inflate builds the tree and bind finds both views by id. The root itself is exposed twice,
 * as rootView and as container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

public final class RawHomeAppSupportCallWhatsappBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatImageView ivLogo;

  /**
   * The same object as rootView, because bind casts the root instead of looking it up by id.
   */
  public final LinearLayoutCompat container;

  public final TextView tvSupportNumber;

  public RawHomeAppSupportCallWhatsappBinding(LinearLayoutCompat rootView,
      AppCompatImageView ivLogo, LinearLayoutCompat container,
      TextView tvSupportNumber) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.container = container;
    this.tvSupportNumber = tvSupportNumber;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static RawHomeAppSupportCallWhatsappBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RawHomeAppSupportCallWhatsappBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is a separate addView, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.raw_home_app_support_call_whatsapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RawHomeAppSupportCallWhatsappBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivLogo;
      AppCompatImageView ivLogo = (AppCompatImageView) util.ViewFinder.findChildViewById(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      // This step sets no id and can never trigger the missing-view error. A root of the wrong
      // type throws a ClassCastException here, before tvSupportNumber is searched.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.tvSupportNumber;
      TextView tvSupportNumber = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (tvSupportNumber == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same reference that was stored as
      // container.
      return new RawHomeAppSupportCallWhatsappBinding((LinearLayoutCompat) rootView, ivLogo,
          container, tvSupportNumber);
    }
    // Only ivLogo or tvSupportNumber can reach this point, for example with a message ending in
    // ":id/tvSupportNumber".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
