/*
 * Binds the my-profile screen. It exposes the root, ten text views and an included toolbar as
 * typed fields. inflate builds the screen and calls bind. bind checks fifteen ids in a fixed
 * order, four of which are container layouts that must exist but are not stored in any field. The
 * first id that cannot be found ends the walk with a NullPointerException naming it, and no
 * binding is created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class MyProfileBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView edtFirstName;

  @NonNull
  public final TextView edtLastName;

  @NonNull
  public final TextView edtPinCode;

  @NonNull
  public final ToolbarWithTitleBinding incToolbar;

  @NonNull
  public final TextView tvCityValue;

  @NonNull
  public final TextView tvLanguageValue;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvStateValue;

  @NonNull
  public final TextView tvUserName;

  /**
   * The parameters follow field declaration order. Since nine of them are TextViews, passing them
   * in a different order would compile but bind the wrong views.
   */
  public MyProfileBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView edtFirstName,
      @NonNull TextView edtLastName, @NonNull TextView edtPinCode,
      @NonNull ToolbarWithTitleBinding incToolbar, @NonNull TextView tvCityValue,
      @NonNull TextView tvLanguageValue, @NonNull TextView tvMobileNo,
      @NonNull TextView tvProfileName, @NonNull TextView tvStateValue,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPinCode = edtPinCode;
    this.incToolbar = incToolbar;
    this.tvCityValue = tvCityValue;
    this.tvLanguageValue = tvLanguageValue;
    this.tvMobileNo = tvMobileNo;
    this.tvProfileName = tvProfileName;
    this.tvStateValue = tvStateValue;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, and attachment is done separately.
    // Passing attachToParent true also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfileBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, including the four container checks. A break therefore
    // reports the exact view that was missing.
    int id;
    missingId: {
      id = R.id.edtFirstName;
      // The edt-prefixed views are cast to TextView, not EditText. An EditText subclass satisfies
      // the cast, but any non-TextView view under this id throws ClassCastException.
      TextView edtFirstName = (TextView) ViewFinder.findChildViewById(R.id.edtFirstName, rootView);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      TextView edtLastName = (TextView) ViewFinder.findChildViewById(R.id.edtLastName, rootView);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtPinCode;
      TextView edtPinCode = (TextView) ViewFinder.findChildViewById(R.id.edtPinCode, rootView);
      if (edtPinCode == null) {
        break missingId;
      }

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      // ToolbarWithTitleBinding.bind repeats the same pattern for ivRefresh, llBack and tvTitle. A
      // gap inside the toolbar therefore throws with that inner id before llCity is searched.
      ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      // llCity, llLanguage, llProfileView and llState are required and type-checked here but are
      // not passed to the constructor. Removing any of them from the layout still makes bind
      // throw.
      id = R.id.llCity;
      LinearLayoutCompat llCity = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llCity, rootView);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayoutCompat llLanguage = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llLanguage, rootView);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llProfileView;
      // This container must be a RelativeLayout. A LinearLayoutCompat under llProfileView would
      // fail the cast even though the local is never kept.
      RelativeLayout llProfileView = (RelativeLayout) ViewFinder.findChildViewById(R.id.llProfileView, rootView);
      if (llProfileView == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayoutCompat llState = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llState, rootView);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tvCityValue;
      TextView tvCityValue = (TextView) ViewFinder.findChildViewById(R.id.tvCityValue, rootView);
      if (tvCityValue == null) {
        break missingId;
      }

      id = R.id.tvLanguageValue;
      TextView tvLanguageValue = (TextView) ViewFinder.findChildViewById(R.id.tvLanguageValue, rootView);
      if (tvLanguageValue == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      TextView tvMobileNo = (TextView) ViewFinder.findChildViewById(R.id.tvMobileNo, rootView);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = (TextView) ViewFinder.findChildViewById(R.id.tvProfileName, rootView);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvStateValue;
      TextView tvStateValue = (TextView) ViewFinder.findChildViewById(R.id.tvStateValue, rootView);
      if (tvStateValue == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewFinder.findChildViewById(R.id.tvUserName, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // All fifteen lookups have passed here. Only the eleven values listed, including the root
      // after its cast, become fields.
      return new MyProfileBinding((LinearLayoutCompat) rootView, edtFirstName, edtLastName,
          edtPinCode, binding_incToolbar, tvCityValue, tvLanguageValue, tvMobileNo, tvProfileName,
          tvStateValue, tvUserName);
    }
    // Example: if tvMobileNo is absent, id was last set to R.id.tvMobileNo, so the message ends
    // with that id's full resource name. tvProfileName and every view after it go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
