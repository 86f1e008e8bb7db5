/*
 * Binds the user profile info layout, holding the root and three text views, tvAccountBalance,
 * tvMobileNo and tvUserName. inflate builds the layout and forwards it to bind, which finds the
 * three texts by id in that order. bind throws with the name of the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

/**
 * Every field is final and set only in the constructor, so the references never change after
 * binding.
 */
public final class UserProfileInfoBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvAccountBalance;

    @NonNull
    public final TextView tvMobileNo;

    @NonNull
    public final TextView tvUserName;

    /**
     * Stores the references without checks; only bind confirms each view exists in the layout.
     */
    public UserProfileInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvAccountBalance,
            @NonNull TextView tvMobileNo, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.tvAccountBalance = tvAccountBalance;
        this.tvMobileNo = tvMobileNo;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static UserProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached. With attachToParent true, parent must be non-null or addView
     * throws NullPointerException.
     */
    @NonNull
    public static UserProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_user_profile_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id variable tracks the view being searched. If tvMobileNo is missing, id still holds
     * R.id.tvMobileNo when the break jumps to the exception.
     */
    @NonNull
    public static UserProfileInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvAccountBalance;
            TextView tvAccountBalance = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvAccountBalance == null) {
                break missingId;
            }

            id = R.id.tvMobileNo;
            TextView tvMobileNo = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvMobileNo == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvUserName == null) {
                break missingId;
            }

            // Cast after the three lookups; a root of another type throws ClassCastException.
            LinearLayoutCompat root = (LinearLayoutCompat) rootView;
            return new UserProfileInfoBinding(root, tvAccountBalance, tvMobileNo, tvUserName);
        }
        // The message is the fixed prefix plus the full resource name, for example one ending in
        // id/tvUserName when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
