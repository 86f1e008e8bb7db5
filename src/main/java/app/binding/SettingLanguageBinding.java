/*
 * Wraps a settings language row: a LinearLayoutCompat root, a status icon, two LinearLayoutCompat
 * containers and a title TextView. bind looks up the four children in order, casts each to its
 * type, and throws a NullPointerException naming the first id that cannot be found. Both inflate
 * overloads end in bind.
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

import util.ViewFinder;

/**
 * ViewBinding for {@code raw_setting_language} layout resource.
 */
public final class SettingLanguageBinding {
  /**
   * The root view of this layout resource.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * View from {@code raw_setting_language.xml}. Exposed programmatically by name {@link
   * #ivLanguageStatus}
   */
  @NonNull
  public final AppCompatImageView ivLanguageStatus;

  /**
   * View from {@code raw_setting_language.xml}. Exposed programmatically by name {@link
   * #llBottomLine}
   */
  @NonNull
  public final LinearLayoutCompat llBottomLine;

  /**
   * View from {@code raw_setting_language.xml}. Exposed programmatically by name {@link
   * #llLanguage}
   */
  @NonNull
  public final LinearLayoutCompat llLanguage;

  /**
   * View from {@code raw_setting_language.xml}. Exposed programmatically by name {@link
   * #tvLanguageTitle}
   */
  @NonNull
  public final TextView tvLanguageTitle;

  /**
   * Stores the five references as given, with no check that the children sit under root.
   */
  public SettingLanguageBinding(@NonNull LinearLayoutCompat root,
                                @NonNull AppCompatImageView ivLanguageStatus,
                                @NonNull LinearLayoutCompat llBottomLine,
                                @NonNull LinearLayoutCompat llLanguage,
                                @NonNull TextView tvLanguageTitle) {
    this.root = root;
    this.ivLanguageStatus = ivLanguageStatus;
    this.llBottomLine = llBottomLine;
    this.llLanguage = llLanguage;
    this.tvLanguageTitle = tvLanguageTitle;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static SettingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLanguageBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back and is bound; parent only
    // supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.raw_setting_language, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing view's id, and
    // only a full set reaches the return.
    missingId:
    {
      id = R.id.ivLanguageStatus;
      // A null result means missing; a view of another class under the id throws
      // ClassCastException here instead.
      AppCompatImageView ivLanguageStatus = (AppCompatImageView) ViewFinder.findChildView(R.id.ivLanguageStatus, rootView);
      if (ivLanguageStatus == null) {
        break missingId;
      }

      id = R.id.llBottomLine;
      LinearLayoutCompat llBottomLine = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llBottomLine, rootView);
      if (llBottomLine == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayoutCompat llLanguage = (LinearLayoutCompat) ViewFinder.findChildView(R.id.llLanguage, rootView);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.tvLanguageTitle;
      TextView tvLanguageTitle = (TextView) ViewFinder.findChildView(R.id.tvLanguageTitle, rootView);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      // The root is cast last, after every child has been found.
      return new SettingLanguageBinding((LinearLayoutCompat) rootView, ivLanguageStatus,
          llBottomLine, llLanguage, tvLanguageTitle);
    }
    // Example: if llBottomLine is missing, the break happens with id equal to R.id.llBottomLine,
    // and llLanguage and tvLanguageTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
