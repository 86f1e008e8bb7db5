/*
 * Binds the custom side menu layout into one object whose public final fields hold its icons, row
 * containers and labels. inflate creates R.layout.layout_side_menu_custom, optionally attaches it
 * to a parent, and passes the root to bind. bind looks up thirty-four ids in a fixed order and
 * stops at the first one that returns null, throwing a NullPointerException that names it. When
 * all are present, it casts the root to LinearLayoutCompat and passes thirty-two of the found
 * views to the constructor. Two of the lookups are presence checks only and are kept in no field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

/**
 * View Binding class for <code>R.layout.layout_side_menu_custom</code>.
 */
public final class SideMenuBinding {
  /**
   * The root view handed to bind, cast to LinearLayoutCompat; getRoot returns it.
   */
  public final LinearLayoutCompat rootView;

  /**
   * This binding keeps three image views; bind also requires ivAppLogo, but no field holds it.
   */
  public final AppCompatImageView ivCloseMenu;

  public final AppCompatImageView ivThemeIcon;

  public final AppCompatImageView ivThemeSwitch;

  /**
   * Twelve row containers follow; llAppTheme is looked up in bind but is not stored among them.
   */
  public final LinearLayoutCompat llChangeMPin;

  public final LinearLayoutCompat llChart;

  public final LinearLayoutCompat llGameRate;

  public final LinearLayoutCompat llHowToPlay;

  public final LinearLayoutCompat llLogout;

  public final LinearLayoutCompat llMyProfile;

  public final LinearLayoutCompat llNotification;

  public final LinearLayoutCompat llPrivacyPolicy;

  public final LinearLayoutCompat llSetting;

  public final LinearLayoutCompat llShareApplication;

  public final LinearLayoutCompat llTermsAndCondition;

  public final LinearLayoutCompat llUserIdea;

  /**
   * The TextView fields are declared starting with tvMyProfile, while the constructor lists its
   * TextView parameters starting with tvChangeMPin, so the declaration order is no guide to
   * argument order.
   */
  public final TextView tvMyProfile;

  public final TextView tvNotification;

  public final TextView tvPrivacyPolicy;

  public final TextView tvProfileName;

  public final TextView tvSetting;

  public final TextView tvShareApplication;

  public final TextView tvTermsAndCondition;

  public final TextView tvThemeName;

  public final TextView tvUserIdea;

  public final TextView tvUserName;

  public final TextView tvVersionName;

  /**
   * tvChangeMPin through tvMobileNo are declared last, yet they come first among the constructor's
   * TextView parameters and among bind's TextView lookups.
   */
  public final TextView tvChangeMPin;

  public final TextView tvChart;

  public final TextView tvGameRates;

  public final TextView tvHowToPlay;

  public final TextView tvLogOut;

  public final TextView tvMobileNo;

  /**
   * Takes the root followed by thirty-two child views. Seventeen parameters share the type
   * TextView and twelve child containers share LinearLayoutCompat with the root, so swapping two
   * arguments of the same type still compiles and silently ties a field to the wrong view. bind
   * passes them in exactly this order, and no lookups or null checks happen here.
   */
  public SideMenuBinding(LinearLayoutCompat rootView, AppCompatImageView ivCloseMenu, AppCompatImageView ivThemeIcon,
      AppCompatImageView ivThemeSwitch, LinearLayoutCompat llChangeMPin, LinearLayoutCompat llChart,
      LinearLayoutCompat llGameRate, LinearLayoutCompat llHowToPlay, LinearLayoutCompat llLogout,
      LinearLayoutCompat llMyProfile, LinearLayoutCompat llNotification,
      LinearLayoutCompat llPrivacyPolicy, LinearLayoutCompat llSetting,
      LinearLayoutCompat llShareApplication, LinearLayoutCompat llTermsAndCondition,
      LinearLayoutCompat llUserIdea, TextView tvChangeMPin, TextView tvChart,
      TextView tvGameRates, TextView tvHowToPlay, TextView tvLogOut, TextView tvMobileNo,
      TextView tvMyProfile, TextView tvNotification, TextView tvPrivacyPolicy,
      TextView tvProfileName, TextView tvSetting, TextView tvShareApplication,
      TextView tvTermsAndCondition, TextView tvThemeName, TextView tvUserIdea,
      TextView tvUserName, TextView tvVersionName) {
    // Each assignment pairs parameter and field by name, so the order of the field declarations
    // does not affect which view lands where.
    this.rootView = rootView;
    this.ivCloseMenu = ivCloseMenu;
    this.ivThemeIcon = ivThemeIcon;
    this.ivThemeSwitch = ivThemeSwitch;
    this.llChangeMPin = llChangeMPin;
    this.llChart = llChart;
    this.llGameRate = llGameRate;
    this.llHowToPlay = llHowToPlay;
    this.llLogout = llLogout;
    this.llMyProfile = llMyProfile;
    this.llNotification = llNotification;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llSetting = llSetting;
    this.llShareApplication = llShareApplication;
    this.llTermsAndCondition = llTermsAndCondition;
    this.llUserIdea = llUserIdea;
    this.tvMyProfile = tvMyProfile;
    this.tvNotification = tvNotification;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProfileName = tvProfileName;
    this.tvSetting = tvSetting;
    this.tvShareApplication = tvShareApplication;
    this.tvTermsAndCondition = tvTermsAndCondition;
    this.tvThemeName = tvThemeName;
    this.tvUserIdea = tvUserIdea;
    this.tvUserName = tvUserName;
    this.tvVersionName = tvVersionName;
    this.tvChangeMPin = tvChangeMPin;
    this.tvChart = tvChart;
    this.tvGameRates = tvGameRates;
    this.tvHowToPlay = tvHowToPlay;
    this.tvLogOut = tvLogOut;
    this.tvMobileNo = tvMobileNo;
  }

  /**
   * Returns the stored rootView reference that bind received; no lookup is done.
   */
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static SideMenuBinding bind(View view) {
    // id is updated before every lookup so that, when a lookup returns null, the throw at the end
    // reports exactly that view. For example, if the first sixteen lookups succeed and llUserIdea
    // is absent, id holds R.id.llUserIdea and no later id is checked.
    int id;
    // The labeled block is never exited by a break; control leaves it either by the return deep
    // inside or by falling out after a null lookup.
    missingId:
    {
      // ivAppLogo is a required presence check: its absence aborts the bind, yet it is not passed
      // to the constructor.
      id = R.id.ivAppLogo;
      AppCompatImageView ivAppLogo = (AppCompatImageView) util.ViewFinder.findChildViewById(R.id.ivAppLogo, view);
      if (ivAppLogo != null) {
        id = R.id.ivCloseMenu;
        AppCompatImageView ivCloseMenu = (AppCompatImageView) util.ViewFinder.findChildViewById(R.id.ivCloseMenu, view);
        if (ivCloseMenu != null) {
          id = R.id.ivThemeIcon;
          AppCompatImageView ivThemeIcon = (AppCompatImageView) util.ViewFinder.findChildViewById(R.id.ivThemeIcon, view);
          if (ivThemeIcon != null) {
            id = R.id.ivThemeSwitch;
            AppCompatImageView ivThemeSwitch = (AppCompatImageView) util.ViewFinder.findChildViewById(R.id.ivThemeSwitch, view);
            if (ivThemeSwitch != null) {
              // llAppTheme, like ivAppLogo, only gates success and is dropped after this check.
              id = R.id.llAppTheme;
              LinearLayoutCompat llAppTheme = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llAppTheme, view);
              if (llAppTheme != null) {
                // From here on, the row containers are checked in the same order in which the
                // constructor takes them.
                id = R.id.llChangeMPin;
                LinearLayoutCompat llChangeMPin = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llChangeMPin, view);
                if (llChangeMPin != null) {
                  id = R.id.llChart;
                  LinearLayoutCompat llChart = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llChart, view);
                  if (llChart != null) {
                    id = R.id.llGameRate;
                    LinearLayoutCompat llGameRate = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llGameRate, view);
                    if (llGameRate != null) {
                      id = R.id.llHowToPlay;
                      LinearLayoutCompat llHowToPlay = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llHowToPlay, view);
                      if (llHowToPlay != null) {
                        id = R.id.llLogout;
                        LinearLayoutCompat llLogout = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llLogout, view);
                        if (llLogout != null) {
                          id = R.id.llMyProfile;
                          LinearLayoutCompat llMyProfile = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llMyProfile, view);
                          if (llMyProfile != null) {
                            id = R.id.llNotification;
                            LinearLayoutCompat llNotification = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llNotification, view);
                            if (llNotification != null) {
                              id = R.id.llPrivacyPolicy;
                              LinearLayoutCompat llPrivacyPolicy = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llPrivacyPolicy, view);
                              if (llPrivacyPolicy != null) {
                                id = R.id.llSetting;
                                LinearLayoutCompat llSetting = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llSetting, view);
                                if (llSetting != null) {
                                  id = R.id.llShareApplication;
                                  LinearLayoutCompat llShareApplication = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llShareApplication, view);
                                  if (llShareApplication != null) {
                                    id = R.id.llTermsAndCondition;
                                    LinearLayoutCompat llTermsAndCondition = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llTermsAndCondition, view);
                                    if (llTermsAndCondition != null) {
                                      id = R.id.llUserIdea;
                                      LinearLayoutCompat llUserIdea = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llUserIdea, view);
                                      if (llUserIdea != null) {
                                        // The TextView lookups start here, in the same order as
                                        // the constructor's TextView parameters. Each result is
                                        // cast to TextView, so a view carrying one of these ids
                                        // but of an unrelated type throws ClassCastException
                                        // rather than reaching the null check.
                                        id = R.id.tvChangeMPin;
                                        TextView tvChangeMPin = (TextView) util.ViewFinder.findChildViewById(R.id.tvChangeMPin, view);
                                        if (tvChangeMPin != null) {
                                          id = R.id.tvChart;
                                          TextView tvChart = (TextView) util.ViewFinder.findChildViewById(R.id.tvChart, view);
                                          if (tvChart != null) {
                                            id = R.id.tvGameRates;
                                            TextView tvGameRates = (TextView) util.ViewFinder.findChildViewById(R.id.tvGameRates, view);
                                            if (tvGameRates != null) {
                                              id = R.id.tvHowToPlay;
                                              TextView tvHowToPlay = (TextView) util.ViewFinder.findChildViewById(R.id.tvHowToPlay, view);
                                              if (tvHowToPlay != null) {
                                                id = R.id.tvLogOut;
                                                TextView tvLogOut = (TextView) util.ViewFinder.findChildViewById(R.id.tvLogOut, view);
                                                if (tvLogOut != null) {
                                                  id = R.id.tvMobileNo;
                                                  TextView tvMobileNo = (TextView) util.ViewFinder.findChildViewById(R.id.tvMobileNo, view);
                                                  if (tvMobileNo != null) {
                                                    id = R.id.tvMyProfile;
                                                    TextView tvMyProfile = (TextView) util.ViewFinder.findChildViewById(R.id.tvMyProfile, view);
                                                    if (tvMyProfile != null) {
                                                      id = R.id.tvNotification;
                                                      TextView tvNotification = (TextView) util.ViewFinder.findChildViewById(R.id.tvNotification, view);
                                                      if (tvNotification != null) {
                                                        id = R.id.tvPrivacyPolicy;
                                                        TextView tvPrivacyPolicy = (TextView) util.ViewFinder.findChildViewById(R.id.tvPrivacyPolicy, view);
                                                        if (tvPrivacyPolicy != null) {
                                                          id = R.id.tvProfileName;
                                                          TextView tvProfileName = (TextView) util.ViewFinder.findChildViewById(R.id.tvProfileName, view);
                                                          if (tvProfileName != null) {
                                                            id = R.id.tvSetting;
                                                            TextView tvSetting = (TextView) util.ViewFinder.findChildViewById(R.id.tvSetting, view);
                                                            if (tvSetting != null) {
                                                              id = R.id.tvShareApplication;
                                                              TextView tvShareApplication = (TextView) util.ViewFinder.findChildViewById(R.id.tvShareApplication, view);
                                                              if (tvShareApplication != null) {
                                                                id = R.id.tvTermsAndCondition;
                                                                TextView tvTermsAndCondition = (TextView) util.ViewFinder.findChildViewById(R.id.tvTermsAndCondition, view);
                                                                if (tvTermsAndCondition != null) {
                                                                  id = R.id.tvThemeName;
                                                                  TextView tvThemeName = (TextView) util.ViewFinder.findChildViewById(R.id.tvThemeName, view);
                                                                  if (tvThemeName != null) {
                                                                    id = R.id.tvUserIdea;
                                                                    TextView tvUserIdea = (TextView) util.ViewFinder.findChildViewById(R.id.tvUserIdea, view);
                                                                    if (tvUserIdea != null) {
                                                                      id = R.id.tvUserName;
                                                                      TextView tvUserName = (TextView) util.ViewFinder.findChildViewById(R.id.tvUserName, view);
                                                                      if (tvUserName != null) {
                                                                        id = R.id.tvVersionName;
                                                                        // This is the thirty-fourth and last lookup; once it
                                                                        // succeeds, only the root cast can still fail.
                                                                        TextView tvVersionName = (TextView) util.ViewFinder.findChildViewById(R.id.tvVersionName, view);
                                                                        if (tvVersionName != null) {
                                                                          // The cast to LinearLayoutCompat happens only after
                                                                          // every child was found; a root of another type
                                                                          // throws ClassCastException here instead of the
                                                                          // NullPointerException below.
                                                                          LinearLayoutCompat root = (LinearLayoutCompat) view;
                                                                          // The arguments follow the constructor's parameter
                                                                          // order, not the field declaration order; ivAppLogo
                                                                          // and llAppTheme are left out, leaving thirty-two
                                                                          // child views plus the root.
                                                                          return new SideMenuBinding(root, ivCloseMenu, ivThemeIcon, ivThemeSwitch, llChangeMPin, llChart, llGameRate, llHowToPlay, llLogout, llMyProfile, llNotification, llPrivacyPolicy, llSetting, llShareApplication, llTermsAndCondition, llUserIdea, tvChangeMPin, tvChart, tvGameRates, tvHowToPlay, tvLogOut, tvMobileNo, tvMyProfile, tvNotification, tvPrivacyPolicy, tvProfileName, tvSetting, tvShareApplication, tvTermsAndCondition, tvThemeName, tvUserIdea, tvUserName, tvVersionName);
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only by falling out of the labeled block after a null lookup; getResourceName
    // converts the stored int id into its resource name for the message. Because lookups stop at
    // the first null, the message names one view even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * A convenience form with no parent: the view is inflated detached and is never added anywhere.
   */
  public static SideMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SideMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the menu's own root, which bind
    // must receive; when a parent is given, it still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_side_menu_custom, parent, false);
    // Attachment happens after inflation and before bind, so the root is already in the parent
    // when the lookups run; passing true with a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind surfaces here, and a root that was already added to the parent stays
    // attached.
    return bind(root);
  }
}
