/*
 * Binds the dialog_select_payment_get_way_provider layout: an EmptyControllerBinding include, an
 * AppCompatImageView and a RecyclerView under a LinearLayoutCompat root. bind binds the include
 * through its own holder, then checks ivClose, rvPgProviderList and tvGameName in that order. It
 * returns the holder or throws naming the first missing id.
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

public final class SelectPaymentGetWayProviderBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyControllerBinding emptyController;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvPgProviderList;

  public SelectPaymentGetWayProviderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyControllerBinding emptyController, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvPgProviderList) {
    this.rootView = rootView;
    this.emptyController = emptyController;
    this.ivClose = ivClose;
    this.rvPgProviderList = rvPgProviderList;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPaymentGetWayProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPaymentGetWayProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The dialog is inflated unattached, so the parent only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_payment_get_way_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPaymentGetWayProviderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.incEmptyController;
      View incEmptyController = ViewFinder.findChildViewById(R.id.incEmptyController, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so an error inside it surfaces before ivClose
      // is looked up.
      EmptyControllerBinding binding_incEmptyController = EmptyControllerBinding.bind(incEmptyController);

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvPgProviderList;
      RecyclerView rvPgProviderList = (RecyclerView) ViewFinder.findChildViewById(R.id.rvPgProviderList, rootView);
      if (rvPgProviderList == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      // tvGameName must exist and be a TextView for binding to succeed, though it is not among the
      // constructor arguments. Deleting it from the layout would make every bind throw.
      TextView tvGameName = (TextView) ViewFinder.findChildViewById(R.id.tvGameName, rootView);
      if (tvGameName == null) {
        break missingId;
      }

      // The constructor gets four values. A dialog whose root is not a LinearLayoutCompat throws
      // ClassCastException here, after all lookups have passed.
      return new SelectPaymentGetWayProviderBinding((LinearLayoutCompat) rootView,
          binding_incEmptyController, ivClose, rvPgProviderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
