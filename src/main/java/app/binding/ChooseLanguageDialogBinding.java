/*
 * Gives typed access to the language chooser dialog's action text view, close image, RecyclerView
 * and included empty-state layout. inflate creates the view tree from the dialog layout and hands
 * it to bind, which can also wrap a tree inflated elsewhere. bind checks every required child by
 * id before the constructor runs, so a half-bound dialog is never returned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

/**
 * All fields are final and assigned only in the constructor, so the binding keeps the view
 * references it was built with.
 */
public final class ChooseLanguageDialogBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView btnAction;

    /**
     * Nested binding created by EmptyControllerBinding.bind on the included view with id
     * incEmptyController.
     */
    @NonNull
    public final EmptyControllerBinding incEmptyController;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final RecyclerView rvChooseLanguage;

    /**
     * Assigns the given views without checks; bind is the path that ensures none of them is null.
     */
    public ChooseLanguageDialogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView btnAction, @NonNull EmptyControllerBinding incEmptyController,
            @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvChooseLanguage) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.incEmptyController = incEmptyController;
        this.ivClose = ivClose;
        this.rvChooseLanguage = rvChooseLanguage;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ChooseLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. With attachToParent true the root is added through
     * parent.addView, which throws NullPointerException if parent is null.
     */
    @NonNull
    public static ChooseLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_choose_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are searched in the order btnAction, incEmptyController, ivClose, rvChooseLanguage,
     * tvGameName, and bind stops at the first one not found. The cast to LinearLayoutCompat
     * requires the layout's outermost element to be of that type.
     */
    @NonNull
    public static ChooseLanguageDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnAction;
            TextView btnAction = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.incEmptyController;
            View incEmptyController = ViewFinder.findChildViewById(id, rootView);
            if (incEmptyController == null) {
                break missingId;
            }
            // Built before the later lookups, so an exception from the nested bind surfaces ahead
            // of any missing ivClose or rvChooseLanguage.
            EmptyControllerBinding binding_incEmptyController = EmptyControllerBinding.bind(incEmptyController);

            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvChooseLanguage;
            RecyclerView rvChooseLanguage = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (rvChooseLanguage == null) {
                break missingId;
            }

            id = R.id.tvGameName;
            TextView tvGameName = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvGameName == null) {
                break missingId;
            }

            return new ChooseLanguageDialogBinding((LinearLayoutCompat) rootView, btnAction,
                binding_incEmptyController, ivClose, rvChooseLanguage);
        }
        // With ivClose absent, for example, the message is the fixed prefix followed by the full
        // resource name ending in id/ivClose. getResourceName itself throws if the id is not known
        // to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
