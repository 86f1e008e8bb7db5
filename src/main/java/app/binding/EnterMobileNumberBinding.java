/*
 * Wraps the mobile-number entry screen's view tree: one edit text plus two included sub-layouts,
 * each exposed through its own binding class. Both inflate overloads end in bind, which finds the
 * three children by id, builds the two nested bindings, and then constructs the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class EnterMobileNumberBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatEditText edtMobileNumber;

    /**
     * Toolbar binding built by ToolbarBinding.bind from the included view with id incBack. The
     * toolbar's own views are reached through it.
     */
    @NonNull
    public final ToolbarBinding incBack;

    /**
     * Submit button binding built by SubmitButtonBinding.bind from the included view with id
     * incButton.
     */
    @NonNull
    public final SubmitButtonBinding incButton;

    /**
     * Keeps the references exactly as passed; nothing here checks them against the layout.
     */
    public EnterMobileNumberBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatEditText edtMobileNumber, @NonNull ToolbarBinding incBack,
            @NonNull SubmitButtonBinding incButton) {
        this.rootView = rootView;
        this.edtMobileNumber = edtMobileNumber;
        this.incBack = incBack;
        this.incButton = incButton;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static EnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView after inflation.
     */
    @NonNull
    public static EnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_enter_mobile_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is edtMobileNumber, incBack, incButton. Because id is updated before each
     * search, a break reports the view that was missing, not the last one found.
     */
    @NonNull
    public static EnterMobileNumberBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edtMobileNumber;
            AppCompatEditText edtMobileNumber = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
            if (edtMobileNumber == null) {
                break missingId;
            }

            id = R.id.incBack;
            View incBack = ViewFinder.findChildViewById(id, rootView);
            if (incBack == null) {
                break missingId;
            }
            ToolbarBinding binding_incBack = ToolbarBinding.bind(incBack);

            id = R.id.incButton;
            View incButton = ViewFinder.findChildViewById(id, rootView);
            if (incButton == null) {
                break missingId;
            }
            SubmitButtonBinding binding_incButton = SubmitButtonBinding.bind(incButton);

            // The outermost element of the layout must be a LinearLayoutCompat, or this cast
            // throws ClassCastException.
            return new EnterMobileNumberBinding((LinearLayoutCompat) rootView, edtMobileNumber,
                binding_incBack, binding_incButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
