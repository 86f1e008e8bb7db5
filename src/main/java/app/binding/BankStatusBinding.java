/*
 * Holds typed references to the views of the layout_bank_status layout: a status image, a
 * background LinearLayoutCompat and a status text, all under a LinearLayoutCompat root. The
 * inflate methods build the view tree from that layout and pass it to bind. bind looks up each
 * required child by id and returns a filled binding, or throws an exception naming the first id it
 * could not find.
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

public final class BankStatusBinding {
    public final LinearLayoutCompat rootView;

    public final AppCompatImageView statusLogo;
    public final TextView statusText;

    public BankStatusBinding(LinearLayoutCompat rootView, AppCompatImageView statusLogo, TextView statusText) {
        this.rootView = rootView;
        this.statusLogo = statusLogo;
        this.statusText = statusText;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static BankStatusBinding bind(View view) {
        // i always holds the id being looked up, so when a lookup returns null and the nested
        // checks fall through, the exception names that id. For example, if the logo is found but
        // llTransactionStatusBg is missing, the message names llTransactionStatusBg.
        int i = R.id.ivTransactionStatusLogo;
        AppCompatImageView img = (AppCompatImageView) ViewFinder.findView(i, view);
        if (img != null) {
            // The background layout must be present for bind to succeed, but it is not stored in
            // the binding.
            i = R.id.llTransactionStatusBg;
            LinearLayoutCompat ll = (LinearLayoutCompat) ViewFinder.findView(i, view);
            if (ll != null) {
                i = R.id.tvTransactionStatus;
                TextView txt = (TextView) ViewFinder.findView(i, view);
                if (txt != null) {
                    // Fails fast if the root is not a LinearLayoutCompat
                    LinearLayoutCompat layoutCompat = (LinearLayoutCompat) view;
                    return new BankStatusBinding(layoutCompat, img,txt);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static BankStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BankStatusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The parent, if any, is passed with attachToRoot false so it only supplies layout
        // parameters. addView attaches the view only when attach is true, and bind runs in either
        // case.
        View view = inflater.inflate(R.layout.layout_bank_status, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }
}
