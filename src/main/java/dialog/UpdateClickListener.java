/*
 * Handles clicks in the app-update dialog, with action choosing among three behaviours. Action 0
 * installs at once when the platform is below API 26 or the package manager says this app may
 * request installs; otherwise it opens the unknown-app-sources settings screen for this package
 * through installPermissionLauncher. Action 1 forwards to the callback's onUpdate. Any other
 * action calls onLater when allowLater is set and onUpdate when it is not, so a dialog that
 * forbids postponing turns that button into an update button. Every callback call is skipped when
 * callback is null.
 */
package dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.bratelin.ui.dialog.alert.appUpdate.DialogAppUpdate;

public final class UpdateClickListener implements View.OnClickListener {
    /**
     * 0 means install, 1 means update, and any other value is the later button.
     */
    public final int action;
    public final DialogAppUpdate dialog;

    public UpdateClickListener(DialogAppUpdate dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DialogAppUpdate dialog = this.dialog;
        switch (action) {
            case 0:
                DialogAppUpdate.Companion companion = DialogAppUpdate.Companion;
                // From API 26 installing needs the per-app unknown sources permission.
                if (Build.VERSION.SDK_INT < 26 || dialog.requireActivity().getPackageManager().canRequestPackageInstalls()) {
                    dialog.installUpdate();
                    return;
                } else {
                    if (Build.VERSION.SDK_INT >= 26) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                        // The package: URI points the settings screen at this app's own entry
                        // rather than the general list.
                        intent.setData(Uri.parse("package:" + dialog.requireActivity().getPackageName()));
                        dialog.installPermissionLauncher.a(intent);
                        return;
                    }
                    return;
                }
            case 1:
                DialogCallback callback = dialog.callback;
                if (callback != null) {
                    callback.onUpdate();
                    return;
                }
                return;
            default:
                if (dialog.allowLater) {
                    DialogCallback laterCallback = dialog.callback;
                    if (laterCallback != null) {
                        laterCallback.onLater();
                        return;
                    }
                    return;
                }
                DialogCallback updateCallback = dialog.callback;
                if (updateCallback != null) {
                    updateCallback.onUpdate();
                    return;
                }
                return;
        }
    }
}
