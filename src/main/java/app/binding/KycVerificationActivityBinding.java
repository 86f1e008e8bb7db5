/*
 * Holds typed references for the activity_kyc_verification screen: an included toolbar section, a
 * status image and status text, an info container, and a document RecyclerView. inflate creates
 * the tree detached and passes it to bind. bind searches the children in a fixed order, binds the
 * toolbar include through its own binding, and returns a complete holder or throws for the first
 * missing view. Each field is final and non-null once constructed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class KycVerificationActivityBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ToolbarWithTitleBinding incToolbar;

  @NonNull
  public final AppCompatImageView ivKycStatus;

  @NonNull
  public final LinearLayoutCompat llKycInfo;

  @NonNull
  public final RecyclerView rvDocument;

  @NonNull
  public final TextView tvKycStatus;

  public KycVerificationActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarWithTitleBinding incToolbar, @NonNull AppCompatImageView ivKycStatus,
      @NonNull LinearLayoutCompat llKycInfo, @NonNull RecyclerView rvDocument,
      @NonNull TextView tvKycStatus) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.ivKycStatus = ivKycStatus;
    this.llKycInfo = llKycInfo;
    this.rvDocument = rvDocument;
    this.tvKycStatus = tvKycStatus;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static KycVerificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycVerificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the explicit addView decides attachment and bind
    // receives this layout's root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kyc_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycVerificationActivityBinding bind(@NonNull View rootView) {
    int id;
    // The first null found ends the block with id still set to that view's id. For example, if
    // ivKycStatus and rvDocument are both absent, the exception names ivKycStatus.
    missingId: {
      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildView(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      // The toolbar include is bound through its own binding before the status views are searched.
      // A failure inside that bind throws from there and hides any later missing views.
      ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.ivKycStatus;
      AppCompatImageView ivKycStatus = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (ivKycStatus == null) {
        break missingId;
      }

      id = R.id.llKycInfo;
      LinearLayoutCompat llKycInfo = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (llKycInfo == null) {
        break missingId;
      }

      id = R.id.rvDocument;
      RecyclerView rvDocument = (RecyclerView) ViewFinder.findChildView(id, rootView);
      if (rvDocument == null) {
        break missingId;
      }

      id = R.id.tvKycStatus;
      TextView tvKycStatus = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvKycStatus == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayoutCompat top element. Any other type throws
      // ClassCastException after all five children were found.
      return new KycVerificationActivityBinding((LinearLayoutCompat) rootView,
          binding_incToolbar, ivKycStatus, llKycInfo, rvDocument, tvKycStatus);
    }
    // Only the break path reaches here, so the resource name always belongs to a required view
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
