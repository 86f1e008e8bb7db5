/*
 * Binds the raw_kyc_status layout: an arrow image, a status image, an info container, a round
 * RelativeLayout, and message, title and view-document texts. inflate creates the layout and
 * passes its root to bind, which looks up the seven children in a fixed order. bind builds the
 * holder only when every lookup succeeds. Otherwise it throws, naming the first missing ID, so a
 * bound holder never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

public final class KycStatusBinding {
  public final LinearLayoutCompat rootView;

  public final AppCompatImageView arrowImage;

  public final AppCompatImageView kycStatusImage;

  public final LinearLayoutCompat kycInfoLayout;

  public final RelativeLayout roundLayout;

  public final TextView kycMessage;

  public final TextView kycTitle;

  public final TextView viewDocumentText;

  public KycStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull AppCompatImageView kycStatusImage,
      @NonNull LinearLayoutCompat kycInfoLayout, @NonNull RelativeLayout roundLayout,
      @NonNull TextView kycMessage, @NonNull TextView kycTitle,
      @NonNull TextView viewDocumentText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.kycStatusImage = kycStatusImage;
    this.kycInfoLayout = kycInfoLayout;
    this.roundLayout = roundLayout;
    this.kycMessage = kycMessage;
    this.kycTitle = kycTitle;
    this.viewDocumentText = viewDocumentText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static KycStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. attachToParent below decides separately whether
    // it is added to parent.
    View root = inflater.inflate(R.layout.raw_kyc_status, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycStatusBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView arrowImage = (AppCompatImageView) util.ViewFinder.findChildViewById(id, rootView);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.ivKycStatus;
      AppCompatImageView kycStatusImage = (AppCompatImageView) util.ViewFinder.findChildViewById(id, rootView);
      if (kycStatusImage == null) {
        break missingId;
      }

      id = R.id.llKycInfo;
      LinearLayoutCompat kycInfoLayout = (LinearLayoutCompat) util.ViewFinder.findChildViewById(id, rootView);
      if (kycInfoLayout == null) {
        break missingId;
      }

      id = R.id.rlRound;
      // Unlike the other containers, this child must be a RelativeLayout. Changing its type in the
      // layout without changing this cast throws ClassCastException.
      RelativeLayout roundLayout = (RelativeLayout) util.ViewFinder.findChildViewById(id, rootView);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.tvKycMessage;
      TextView kycMessage = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (kycMessage == null) {
        break missingId;
      }

      id = R.id.tvKycTitle;
      TextView kycTitle = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (kycTitle == null) {
        break missingId;
      }

      id = R.id.tvViewDocument;
      TextView viewDocumentText = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (viewDocumentText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat. Argument order follows the constructor:
      // images, containers, then the three texts.
      return new KycStatusBinding((LinearLayoutCompat) rootView, arrowImage, kycStatusImage,
          kycInfoLayout, roundLayout, kycMessage, kycTitle, viewDocumentText);
    }
    // For example, if ivKycStatus is missing, ivArrow has passed and the message names
    // ivKycStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
