/*
 * Binds the settings screen, exposing a toolbar include, the theme icon and name, and the
 * app-theme and manage-security rows. bind resolves five IDs in order: toolbar, theme icon,
 * app-theme row, manage-security row, theme name. It creates the binding only after all succeed.
 * The toolbar include becomes a nested ToolbarWithTitleBinding rather than a raw view. Any null
 * lookup ends the chain with an exception naming that ID.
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

public final class SettingBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ToolbarWithTitleBinding toolbar;

    @NonNull
    public final AppCompatImageView themeIcon;

    @NonNull
    public final LinearLayoutCompat appThemeLayout;

    @NonNull
    public final LinearLayoutCompat manageSecurityLayout;

    @NonNull
    public final TextView themeName;

    public SettingBinding(@NonNull LinearLayoutCompat rootView, @NonNull ToolbarWithTitleBinding toolbar, @NonNull AppCompatImageView themeIcon, @NonNull LinearLayoutCompat appThemeLayout, @NonNull LinearLayoutCompat manageSecurityLayout, @NonNull TextView themeName) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.themeIcon = themeIcon;
        this.appThemeLayout = appThemeLayout;
        this.manageSecurityLayout = manageSecurityLayout;
        this.themeName = themeName;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach; when attachToParent is true the view is added afterwards,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingBinding bind(@NonNull View rootView) {
        int id = R.id.incToolbar;
        View toolbar = ViewFinder.findChildViewById(id, rootView);
        if (toolbar != null) {
            ToolbarWithTitleBinding toolbarBinding;
            // Wrapping the toolbar first means any exception from ToolbarWithTitleBinding.bind
            // happens before the theme views are checked.
            toolbarBinding = ToolbarWithTitleBinding.bind(toolbar);
            id = R.id.ivThemeIcon;
            AppCompatImageView themeIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (themeIcon != null) {
                id = R.id.llAppTheme;
                LinearLayoutCompat appThemeLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
                if (appThemeLayout != null) {
                    id = R.id.llManageSecurity;
                    LinearLayoutCompat manageSecurityLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
                    if (manageSecurityLayout != null) {
                        // The root cast sits before the theme-name lookup, so a root that is not a
                        // LinearLayoutCompat throws ClassCastException even when tvThemeName is
                        // also missing.
                        LinearLayoutCompat root = (LinearLayoutCompat) rootView;
                        id = R.id.tvThemeName;
                        TextView themeName = (TextView) ViewFinder.findChildViewById(id, rootView);
                        if (themeName != null) {
                            return new SettingBinding(root, toolbarBinding, themeIcon, appThemeLayout, manageSecurityLayout, themeName);
                        }
                    }
                }
            }
        }
        // id names the failed lookup; e.g. a layout without llManageSecurity reports
        // llManageSecurity, and tvThemeName is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
