/*
 * Holds typed references to the views of the bank-add alert dialog layout so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and funnels into bind. bind
 * resolves each required child by ID in a fixed order and builds the binding only when every one
 * is found. The included action layout is kept as a nested SubmitButtonBinding rather than a raw
 * view. If any lookup returns null, bind throws with the resource name of that first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.papa888.R;

import util.ViewFinder;

public final class AlertBankAddBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final SubmitButtonBinding actionInclude;

    @NonNull
    public final AppCompatImageView alertStatus;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final TextView alertMessage;

    @NonNull
    public final TextView alertTitle;

    public AlertBankAddBinding(@NonNull RelativeLayout rootView, @NonNull SubmitButtonBinding actionInclude, @NonNull AppCompatImageView alertStatus, @NonNull AppCompatImageView close, @NonNull TextView alertMessage, @NonNull TextView alertTitle) {
        this.rootView = rootView;
        this.actionInclude = actionInclude;
        this.alertStatus = alertStatus;
        this.close = close;
        this.alertMessage = alertMessage;
        this.alertTitle = alertTitle;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertBankAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertBankAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the parent supply layout params, and the
        // view is added afterwards only on request; when attachToParent is true the parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.dialog_alert_bank_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertBankAddBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a check fails it still names the view that
        // was missing; e.g. if ivClose is absent, the exception reports ivClose and the later IDs
        // are never checked.
        int id = R.id.incAlertAction;
        View actionInclude = ViewFinder.findChildViewById(id, rootView);
        if (actionInclude != null) {
            SubmitButtonBinding actionBinding;
            actionBinding = SubmitButtonBinding.bind(actionInclude);
            id = R.id.ivAlertStatus;
            AppCompatImageView alertStatus = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (alertStatus != null) {
                id = R.id.ivClose;
                AppCompatImageView close = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                if (close != null) {
                    id = R.id.tvAlertMessage;
                    TextView alertMessage = (TextView) ViewFinder.findChildViewById(id, rootView);
                    if (alertMessage != null) {
                        id = R.id.tvAlertTitle;
                        TextView alertTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
                        if (alertTitle != null) {
                            // The root cast assumes the layout's top element is a RelativeLayout;
                            // any other type fails here with ClassCastException instead of the
                            // missing-view exception.
                            return new AlertBankAddBinding((RelativeLayout) rootView, actionBinding, alertStatus, close, alertMessage, alertTitle);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int ID into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
