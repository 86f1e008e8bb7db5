/*
 * Binds the raw_setting_notification row: a LinearLayoutCompat root with a status image, a bottom
 * line layout and a title text. bind looks up ivNotificationStatus, llBottomLine and
 * tvNotificationTitle in that order and throws with the first missing id. inflate builds the row
 * and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;
import util.ViewFinder;

public final class NotificationSettingBinding {

    public final AppCompatImageView statusLogo;
    public final LinearLayoutCompat root;
    /**
     * LinearLayoutCompat found by llBottomLine.
     */
    public final LinearLayoutCompat bottomLine;
    public final TextView title;

    /**
     * The parameter order (root, image, bottom line, title) differs from the field order, so
     * callers must follow the parameters. Three of them share the LinearLayoutCompat or view
     * types, so a swap would compile.
     */
    public NotificationSettingBinding(LinearLayoutCompat root, AppCompatImageView img, LinearLayoutCompat bottom, TextView title) {
        this.root = root;
        this.statusLogo = img;
        this.bottomLine = bottom;
        this.title = title;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static NotificationSettingBinding bind(View view) {
        // i tracks the id under lookup. For example, with the image found and llBottomLine
        // missing, the message names llBottomLine.
        int i = R.id.ivNotificationStatus;
        AppCompatImageView img = (AppCompatImageView) ViewFinder.findView(i, view);
        if (img != null) {
            i = R.id.llBottomLine;
            LinearLayoutCompat llb = (LinearLayoutCompat) ViewFinder.findView(i, view);
            if (llb != null) {
                i = R.id.tvNotificationTitle;
                TextView txt = (TextView) ViewFinder.findView(i, view);
                if (txt != null) {
                    // The root is cast last, after all three children are found.
                    LinearLayoutCompat layoutCompat = (LinearLayoutCompat) view;
                    return new NotificationSettingBinding(layoutCompat, img, llb, txt);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static NotificationSettingBinding inflate(LayoutInflater i) { return inflate(i, null, false); }

    public static NotificationSettingBinding inflate(LayoutInflater i, ViewGroup parent, boolean attach) {
        // The parent only lends layout parameters because attachToRoot is false. addView runs only
        // when attach is set.
        View view = i.inflate(R.layout.raw_setting_notification, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }
}
