/*
 * Binds a saved card row with an image and two TextViews for the account number and card type.
 * bind requires all three children in the order image, account number, card type. The holder keeps
 * the root and the two text views.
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

public final class SaveCardBinding {
  @NonNull 
  public final LinearLayoutCompat root;

  @NonNull 
  public final TextView accountNo;

  @NonNull 
  public final TextView cardType;

  public SaveCardBinding(@NonNull LinearLayoutCompat root, @NonNull TextView accountNo,
      @NonNull TextView cardType) {
    this.root = root;
    this.accountNo = accountNo;
    this.cardType = cardType;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static SaveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the card row's own root reaches bind; the parent only shapes layout
    // params.
    View root = inflater.inflate(R.layout.raw_account_save_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivCardLogo must be present for bind to succeed; a layout without it fails here with id =
      // R.id.ivCardLogo, before either text view is looked up.
      id = R.id.ivCardLogo;
      AppCompatImageView ivCardLogo = (AppCompatImageView) util.ViewFinder.findView(id, rootView);
      if (ivCardLogo == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      TextView accountNo = (TextView) util.ViewFinder.findView(id, rootView);
      if (accountNo == null) {
        break missingId;
      }

      id = R.id.tvCardType;
      TextView cardType = (TextView) util.ViewFinder.findView(id, rootView);
      if (cardType == null) {
        break missingId;
      }

      // Arguments follow the constructor: root, account number, card type.
      return new SaveCardBinding((LinearLayoutCompat) rootView, accountNo, cardType);
    }
    // Reached after a break, so id names the first of the three children that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
