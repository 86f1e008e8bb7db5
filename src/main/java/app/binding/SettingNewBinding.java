/*
 * Binds the settings screen: a titled toolbar plus biometric, language and notification sections,
 * each with a title label and a list. bind turns the included toolbar into its own binding and
 * checks eight child views. It uses the root itself as the notification container and returns that
 * as rootView. The inflate overloads inflate the layout and call bind, which throws with the
 * missing child's resource name instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

/**
 * Constructed either by bind, which guarantees every field is non-null, or directly through the
 * public constructor, which does not check.
 */
public final class SettingNewBinding {
  /**
   * The root view of the layout.
   */
  public final LinearLayoutCompat rootView;

  /**
   * The view named 'incToolbar'.
   */
  public final ToolbarWithTitleBinding incToolbar;

  /**
   * The view named 'llBiometricSetting'.
   */
  public final LinearLayoutCompat llBiometricSetting;

  /**
   * The view named 'rvBiometricSetting'.
   */
  public final RecyclerView rvBiometricSetting;

  /**
   * The view named 'rvLanguageList'.
   */
  public final RecyclerView rvLanguageList;

  /**
   * The view named 'rvMainNotificationSetting'.
   */
  public final RecyclerView rvMainNotificationSetting;

  /**
   * The view named 'tvBiometricSettingTitle'.
   */
  public final TextView tvBiometricSettingTitle;

  /**
   * The view named 'tvLanguageSettingTitle'.
   */
  public final TextView tvLanguageSettingTitle;

  /**
   * The view named 'tvNotificationTitle'.
   */
  public final TextView tvNotificationTitle;

  /**
   * Assigns fields only. The first argument becomes both rootView and what getRoot returns, so it
   * must be the tree's top view.
   */
  public SettingNewBinding(LinearLayoutCompat rootView, ToolbarWithTitleBinding incToolbar,
      LinearLayoutCompat llBiometricSetting, RecyclerView rvBiometricSetting,
      RecyclerView rvLanguageList, RecyclerView rvMainNotificationSetting,
      TextView tvBiometricSettingTitle, TextView tvLanguageSettingTitle,
      TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.llBiometricSetting = llBiometricSetting;
    this.rvBiometricSetting = rvBiometricSetting;
    this.rvLanguageList = rvLanguageList;
    this.rvMainNotificationSetting = rvMainNotificationSetting;
    this.tvBiometricSettingTitle = tvBiometricSettingTitle;
    this.tvLanguageSettingTitle = tvLanguageSettingTitle;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static SettingNewBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      View incToolbar = ViewFinder.findChildViewById(id = R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }

      // The toolbar's included root is wrapped immediately, so incToolbar gives access to the
      // title views inside it.
      ToolbarWithTitleBinding _incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

      LinearLayoutCompat llBiometricSetting = (LinearLayoutCompat) ViewFinder.findChildViewById(id = R.id.llBiometricSetting, rootView);
      if (llBiometricSetting == null) {
        break missingId;
      }

      // llLanguageSetting must be present for bind to succeed, though no field is assigned from
      // it. A missing one produces the NullPointerException naming it.
      LinearLayoutCompat llLanguageSetting = (LinearLayoutCompat) ViewFinder.findChildViewById(id = R.id.llLanguageSetting, rootView);
      if (llLanguageSetting == null) {
        break missingId;
      }

      // The notification container is the root itself, so no lookup or null check is needed. A
      // root that is not a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat llNotification = (LinearLayoutCompat) rootView;

      // The remaining lookups run only after the root cast, so a root of the wrong type is
      // reported before any missing list or title.
      RecyclerView rvBiometricSetting = (RecyclerView) ViewFinder.findChildViewById(id = R.id.rvBiometricSetting, rootView);
      if (rvBiometricSetting == null) {
        break missingId;
      }

      RecyclerView rvLanguageList = (RecyclerView) ViewFinder.findChildViewById(id = R.id.rvLanguageList, rootView);
      if (rvLanguageList == null) {
        break missingId;
      }

      RecyclerView rvMainNotificationSetting = (RecyclerView) ViewFinder.findChildViewById(id = R.id.rvMainNotificationSetting, rootView);
      if (rvMainNotificationSetting == null) {
        break missingId;
      }

      TextView tvBiometricSettingTitle = (TextView) ViewFinder.findChildViewById(id = R.id.tvBiometricSettingTitle, rootView);
      if (tvBiometricSettingTitle == null) {
        break missingId;
      }

      TextView tvLanguageSettingTitle = (TextView) ViewFinder.findChildViewById(id = R.id.tvLanguageSettingTitle, rootView);
      if (tvLanguageSettingTitle == null) {
        break missingId;
      }

      TextView tvNotificationTitle = (TextView) ViewFinder.findChildViewById(id = R.id.tvNotificationTitle, rootView);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // llNotification is passed as rootView; since it is the cast root, getRoot returns the same
      // view the caller passed to bind.
      return new SettingNewBinding(llNotification, _incToolbar, llBiometricSetting, rvBiometricSetting,
          rvLanguageList, rvMainNotificationSetting, tvBiometricSettingTitle,
          tvLanguageSettingTitle, tvNotificationTitle);
    }
    // After a break, id names the failed child. If rvLanguageList is absent, the message ends with
    // a name of the form package:id/rvLanguageList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SettingNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches, so when attachToParent is true the root is added exactly once, by
    // addView, before it is bound.
    View root = inflater.inflate(R.layout.activity_setting_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
