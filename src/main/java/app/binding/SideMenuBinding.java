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
   * This binding has no root field and keeps only the child views below. Each one is non-null when
   * the binding is built by bind().
   */
  public final AppCompatImageView ivCloseMenu;

  public final AppCompatImageView ivThemeIcon;

  public final AppCompatImageView ivThemeSwitch;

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

  public final TextView tvChangeMPin;

  public final TextView tvChart;

  public final TextView tvGameRates;

  public final TextView tvHowToPlay;

  public final TextView tvLogOut;

  public final TextView tvMobileNo;

  /**
   * Arguments are matched by position. The TextView parameters are in a different order from the
   * field declarations: tvChangeMPin through tvMobileNo come before tvMyProfile here. Because all
   * of them are TextViews, passing views in field order would still compile and would put views in
   * the wrong fields.
   */
  public SideMenuBinding(AppCompatImageView ivCloseMenu, AppCompatImageView ivThemeIcon,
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
    // Fields are assigned by name, so the order of the field declarations does not matter. Only
    // the parameter order does.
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
   * Looks up every required child in a fixed sequence, and each step runs only if the one before
   * it succeeded. A call therefore reports at most one missing view, even when several are absent.
   * Fixing that one may expose the next on the following run.
   */
  public static SideMenuBinding bind(View view) {
    int id;
    missingId:
    {
      // id always holds the view about to be looked up, so the exception after the block names the
      // first lookup that returned null.
      id = R.ViewIds.ivAppLogo;
      // Each cast assumes the layout declares the id on a view of the listed type. A mismatch
      // throws ClassCastException, not the missing-view exception.
      AppCompatImageView ivAppLogo = (AppCompatImageView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.ivAppLogo, view);
      if (ivAppLogo != null) {
        // Every nested if guards both the next lookup and the final construction. The constructor
        // does no checking, so a null that got past these checks would be stored in a field.
        id = R.ViewIds.ivCloseMenu;
        AppCompatImageView ivCloseMenu = (AppCompatImageView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.ivCloseMenu, view);
        if (ivCloseMenu != null) {
          id = R.ViewIds.ivThemeIcon;
          AppCompatImageView ivThemeIcon = (AppCompatImageView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.ivThemeIcon, view);
          if (ivThemeIcon != null) {
            id = R.ViewIds.ivThemeSwitch;
            AppCompatImageView ivThemeSwitch = (AppCompatImageView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.ivThemeSwitch, view);
            if (ivThemeSwitch != null) {
              id = R.ViewIds.llAppTheme;
              LinearLayoutCompat llAppTheme = (LinearLayoutCompat) viewbindings.ViewFinder.findChildViewById(R.ViewIds.llAppTheme, view);
              if (llAppTheme != null) {
                id = R.ViewIds.llChangeMPin;
                LinearLayoutCompat llChangeMPin = (LinearLayoutCompat) viewbindings.ViewFinder.findChildViewById(R.ViewIds.llChangeMPin, view);
                if (llChangeMPin != null) {
                  id = R.ViewIds.llChart;
                  LinearLayoutCompat llChart = (LinearLayoutCompat) viewbindings.ViewFinder.findChildViewById(R.ViewIds.llChart, view);
                  if (llChart != null) {
                    id = R.ViewIds.llGameRate;
                    LinearLayoutCompat llGameRate = (LinearLayoutCompat) viewbindings.ViewFinder.findChildViewById(R.ViewIds.llGameRate, view);
                    if (llGameRate != null) {
                      id = R.ViewIds.llHowToPlay;
                      LinearLayoutCompat llHowToPlay = (LinearLayoutCompat) viewbindings.ViewFinder.findChildViewById(R.ViewIds.llHowToPlay, view);
                      if (llHowToPlay != null) {
                        id = R.ViewIds.llLogout;
                        LinearLayoutCompat llLogout = (LinearLayoutCompat) viewbindings.ViewFinder.findChildViewById(R.ViewIds.llLogout, view);
                        if (llLogout != null) {
                          id = R.ViewIds.llMyProfile;
                          LinearLayoutCompat llMyProfile = (LinearLayoutCompat) viewbindings.ViewFinder.findChildViewById(R.ViewIds.llMyProfile, view);
                          if (llMyProfile != null) {
                            id = R.ViewIds.llNotification;
                            LinearLayoutCompat llNotification = (LinearLayoutCompat) viewbindings.ViewFinder.findChildViewById(R.ViewIds.llNotification, view);
                            if (llNotification != null) {
                              id = R.ViewIds.llPrivacyPolicy;
                              LinearLayoutCompat llPrivacyPolicy = (LinearLayoutCompat) viewbindings.ViewFinder.findChildViewById(R.ViewIds.llPrivacyPolicy, view);
                              if (llPrivacyPolicy != null) {
                                id = R.ViewIds.llSetting;
                                LinearLayoutCompat llSetting = (LinearLayoutCompat) viewbindings.ViewFinder.findChildViewById(R.ViewIds.llSetting, view);
                                if (llSetting != null) {
                                  id = R.ViewIds.llShareApplication;
                                  LinearLayoutCompat llShareApplication = (LinearLayoutCompat) viewbindings.ViewFinder.findChildViewById(R.ViewIds.llShareApplication, view);
                                  if (llShareApplication != null) {
                                    id = R.ViewIds.llTermsAndCondition;
                                    LinearLayoutCompat llTermsAndCondition = (LinearLayoutCompat) viewbindings.ViewFinder.findChildViewById(R.ViewIds.llTermsAndCondition, view);
                                    if (llTermsAndCondition != null) {
                                      id = R.ViewIds.llUserIdea;
                                      LinearLayoutCompat llUserIdea = (LinearLayoutCompat) viewbindings.ViewFinder.findChildViewById(R.ViewIds.llUserIdea, view);
                                      if (llUserIdea != null) {
                                        // The TextView lookups run in the same order as the
                                        // constructor's TextView parameters, which keeps the call
                                        // below easy to match up.
                                        id = R.ViewIds.tvChangeMPin;
                                        TextView tvChangeMPin = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvChangeMPin, view);
                                        if (tvChangeMPin != null) {
                                          id = R.ViewIds.tvChart;
                                          TextView tvChart = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvChart, view);
                                          if (tvChart != null) {
                                            id = R.ViewIds.tvGameRates;
                                            TextView tvGameRates = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvGameRates, view);
                                            if (tvGameRates != null) {
                                              id = R.ViewIds.tvHowToPlay;
                                              TextView tvHowToPlay = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvHowToPlay, view);
                                              if (tvHowToPlay != null) {
                                                id = R.ViewIds.tvLogOut;
                                                TextView tvLogOut = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvLogOut, view);
                                                if (tvLogOut != null) {
                                                  id = R.ViewIds.tvMobileNo;
                                                  TextView tvMobileNo = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvMobileNo, view);
                                                  if (tvMobileNo != null) {
                                                    id = R.ViewIds.tvMyProfile;
                                                    TextView tvMyProfile = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvMyProfile, view);
                                                    if (tvMyProfile != null) {
                                                      id = R.ViewIds.tvNotification;
                                                      TextView tvNotification = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvNotification, view);
                                                      if (tvNotification != null) {
                                                        id = R.ViewIds.tvPrivacyPolicy;
                                                        TextView tvPrivacyPolicy = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvPrivacyPolicy, view);
                                                        if (tvPrivacyPolicy != null) {
                                                          id = R.ViewIds.tvProfileName;
                                                          TextView tvProfileName = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvProfileName, view);
                                                          if (tvProfileName != null) {
                                                            id = R.ViewIds.tvSetting;
                                                            TextView tvSetting = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvSetting, view);
                                                            if (tvSetting != null) {
                                                              id = R.ViewIds.tvShareApplication;
                                                              TextView tvShareApplication = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvShareApplication, view);
                                                              if (tvShareApplication != null) {
                                                                id = R.ViewIds.tvTermsAndCondition;
                                                                TextView tvTermsAndCondition = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvTermsAndCondition, view);
                                                                if (tvTermsAndCondition != null) {
                                                                  id = R.ViewIds.tvThemeName;
                                                                  TextView tvThemeName = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvThemeName, view);
                                                                  if (tvThemeName != null) {
                                                                    id = R.ViewIds.tvUserIdea;
                                                                    TextView tvUserIdea = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvUserIdea, view);
                                                                    if (tvUserIdea != null) {
                                                                      id = R.ViewIds.tvUserName;
                                                                      TextView tvUserName = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvUserName, view);
                                                                      if (tvUserName != null) {
                                                                        id = R.ViewIds.tvVersionName;
                                                                        TextView tvVersionName = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvVersionName, view);
                                                                        if (tvVersionName != null) {
                                                                          LinearLayoutCompat root = (LinearLayoutCompat) view;
                                                                          // The argument order matches the constructor's
                                                                          // parameter list, not the field order. When adding a
                                                                          // view, keep the parameter list, this call and the
                                                                          // lookup chain in step.
                                                                          return new SideMenuBinding(ivCloseMenu, ivThemeIcon, ivThemeSwitch, llChangeMPin, llChart, llGameRate, llHowToPlay, llLogout, llMyProfile, llNotification, llPrivacyPolicy, llSetting, llShareApplication, llTermsAndCondition, llUserIdea, tvChangeMPin, tvChart, tvGameRates, tvHowToPlay, tvLogOut, tvMobileNo, tvMyProfile, tvNotification, tvPrivacyPolicy, tvProfileName, tvSetting, tvShareApplication, tvTermsAndCondition, tvThemeName, tvUserIdea, tvUserName, tvVersionName);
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
    // Reached only when some lookup returned null. The message carries the resource name of the id
    // that was set just before that lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * Inflates with no parent. The root then gets no layout params from a container, and the caller
   * has to attach it.
   */
  public static SideMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SideMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching. With true the inflater would return parent, and
    // bind() would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_side_menu_custom, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }
}
