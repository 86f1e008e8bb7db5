/*
 * Binds the layout_game_group_digit layout, holding its LinearLayoutCompat root and two edit
 * texts, edtJodiDigit and edtPoint. inflate builds the layout and passes it to bind, which looks
 * up both fields by id. bind fails with the missing id's resource name if either one is absent.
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

public final class GameGroupDigitBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatEditText edtJodiDigit;

    @NonNull
    public final AppCompatEditText edtPoint;

    /**
     * Takes the three views as given; callers that skip bind carry responsibility for passing
     * non-null views.
     */
    public GameGroupDigitBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText edtJodiDigit,
            @NonNull AppCompatEditText edtPoint) {
        this.rootView = rootView;
        this.edtJodiDigit = edtJodiDigit;
        this.edtPoint = edtPoint;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static GameGroupDigitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent while attaching later lets the layout take that container's layout
     * parameters without being added to it when attachToParent is false.
     */
    @NonNull
    public static GameGroupDigitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_game_group_digit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both ids are absent, only edtJodiDigit is reported, since it is searched first and the
     * break skips the second lookup.
     */
    @NonNull
    public static GameGroupDigitBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edtJodiDigit;
            AppCompatEditText edtJodiDigit = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
            if (edtJodiDigit == null) {
                break missingId;
            }

            id = R.id.edtPoint;
            AppCompatEditText edtPoint = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
            if (edtPoint == null) {
                break missingId;
            }

            // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException
            // after both children were already found.
            LinearLayoutCompat root = (LinearLayoutCompat) rootView;
            return new GameGroupDigitBinding(root, edtJodiDigit, edtPoint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
