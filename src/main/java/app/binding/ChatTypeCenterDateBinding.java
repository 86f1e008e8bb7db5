/*
 * Wraps a small layout whose LinearLayoutCompat root holds one TextView, tvCenterDate. bind casts
 * the root first, then looks up the text view and throws a NullPointerException naming its id if
 * it is absent. Both inflate overloads go through bind.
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
 * ViewBinding for {@code raw_chat_type_center_date} layout resource.
 */
public final class ChatTypeCenterDateBinding {
  /**
   * The root view of this layout resource.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * View from {@code raw_chat_type_center_date.xml}. Exposed programmatically by name
   * {@link #tvCenterDate}
   */
  @NonNull
  public final TextView tvCenterDate;

  /**
   * Stores both references as given; nothing checks that tvCenterDate sits inside root.
   */
  public ChatTypeCenterDateBinding(@NonNull LinearLayoutCompat root,
                                   @NonNull TextView tvCenterDate) {
    this.root = root;
    this.tvCenterDate = tvCenterDate;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ChatTypeCenterDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTypeCenterDateBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root; attaching happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.raw_chat_type_center_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTypeCenterDateBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The cast comes before the lookup, so a root of another type throws ClassCastException even
      // when tvCenterDate exists.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;
      id = R.id.tvCenterDate;
      TextView tvCenterDate = (TextView) ViewFinder.findChildView(R.id.tvCenterDate, rootView);
      if (tvCenterDate == null) {
        break missingId;
      }

      return new ChatTypeCenterDateBinding(root, tvCenterDate);
    }
    // Only reachable through the break above, so id here is always R.id.tvCenterDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
