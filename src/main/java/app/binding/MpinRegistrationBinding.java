/*
 * Binds the activity_mpin_registration screen: a LinearLayoutCompat holding four included
 * sub-layouts and a title text. bind finds each include by id and hands it to its own binding
 * class: a toolbar, a submit button and two digit-entry views. The result nests those child
 * bindings, and bind throws naming the first id it cannot find. inflate builds the layout and
 * passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;
import util.ViewFinder;

public final class MpinRegistrationBinding {

    public final LinearLayoutCompat root;
    /**
     * Toolbar binding built from the incBack include.
     */
    public final ToolbarBinding back;
    /**
     * Button binding built from the incButton include.
     */
    public final SubmitButtonBinding button;
    /**
     * Digit-entry binding for the incMPin include.
     */
    public final OtpViewForDigitBinding mpin;
    /**
     * Digit-entry binding for the incRenterMPin include. It is built by the same
     * OtpViewForDigitBinding class as mpin, so the two fields have the same shape and differ only
     * by the include they came from.
     */
    public final OtpViewForDigitBinding renterMpin;
    public final TextView title;

    public MpinRegistrationBinding(LinearLayoutCompat root, ToolbarBinding back, SubmitButtonBinding button,
                                    OtpViewForDigitBinding mpin, OtpViewForDigitBinding renterMpin, TextView title) {
        this.root = root;
        this.back = back;
        this.button = button;
        this.mpin = mpin;
        this.renterMpin = renterMpin;
        this.title = title;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static MpinRegistrationBinding bind(View view) {
        // Includes are bound in the order back, button, mpin, re-entry. Each child bind runs
        // before the next lookup, so an exception from a child binding stops the rest.
        int i = R.id.incBack;
        View backView = ViewFinder.findView(i, view);
        if (backView != null) {
            ToolbarBinding tb = ToolbarBinding.bind(backView);
            i = R.id.incButton;
            View buttonView = ViewFinder.findView(i, view);
            if (buttonView != null) {
                SubmitButtonBinding btn = SubmitButtonBinding.bind(buttonView);
                i = R.id.incMPin;
                View mpinView = ViewFinder.findView(i, view);
                if (mpinView != null) {
                    OtpViewForDigitBinding m = OtpViewForDigitBinding.bind(mpinView);
                    // i moves to incRenterMPin before its lookup. If only the re-entry include is
                    // missing, the message names it, even though the three earlier child bindings
                    // have already been built.
                    i = R.id.incRenterMPin;
                    View renterView = ViewFinder.findView(i, view);
                    if (renterView != null) {
                        OtpViewForDigitBinding r = OtpViewForDigitBinding.bind(renterView);
                        // The title is the only direct view in this layout, and it is checked
                        // after all the includes.
                        i = R.id.tvMpinTitle;
                        TextView txt = (TextView) ViewFinder.findView(i, view);
                        if (txt != null) {
                            // The root cast comes after every lookup succeeds, so a missing child
                            // is reported before a wrong root type.
                            LinearLayoutCompat layout = (LinearLayoutCompat) view;
                            return new MpinRegistrationBinding(layout, tb, btn, m, r, txt);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MpinRegistrationBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static MpinRegistrationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot is false, so the parent only provides layout parameters. The view is added
        // with addView only when attach is true.
        View view = inflater.inflate(R.layout.activity_mpin_registration, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }
}
