/*
 * Binds the KYC upload activity layout. The front and back document sides each have a
 * LinearLayoutCompat side container, a plain LinearLayout chooser, an image view and a message
 * text, alongside an action text view, a spinner, a view-document container, and two included
 * sub-layouts for a checkbox agreement and a titled toolbar. The inflate overloads produce the
 * tree from the layout and pass it to bind. bind checks fifteen ids in order, builds the two
 * nested bindings as their includes are found, and then constructs the instance. The first absent
 * id ends bind with an exception carrying that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class UploadKycBinding {
    /**
     * Outermost view, returned by getRoot; bind requires it to be a LinearLayoutCompat.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final TextView btnAction;

    /**
     * Nested binding built by LayoutCheckBoxAgreeBinding.bind on the included view with id
     * incCheckAgree.
     */
    @NonNull
    public final LayoutCheckBoxAgreeBinding incCheckAgree;

    /**
     * Nested binding built by ToolbarWithTitleBinding.bind on the included view with id
     * incToolbar.
     */
    @NonNull
    public final ToolbarWithTitleBinding incToolbar;

    /**
     * Image views for the back and front document, found by ids ivBackDoc and ivFrontDoc.
     */
    @NonNull
    public final AppCompatImageView ivBackDoc;

    @NonNull
    public final AppCompatImageView ivFrontDoc;

    @NonNull
    public final LinearLayoutCompat llBackSide;

    /**
     * Typed as a plain LinearLayout, unlike the LinearLayoutCompat side containers. The cast in
     * bind therefore only succeeds if the layout uses a LinearLayout-compatible element for this
     * id.
     */
    @NonNull
    public final LinearLayout llBackSideChoose;

    @NonNull
    public final LinearLayoutCompat llFrontSide;

    /**
     * Same plain LinearLayout typing as llBackSideChoose, so the two chooser views share a type.
     */
    @NonNull
    public final LinearLayout llFrontSideChoose;

    @NonNull
    public final LinearLayoutCompat llViewDocument;

    /**
     * Spinner bound to the id spinnerHistoryType.
     */
    @NonNull
    public final Spinner spinnerHistoryType;

    @NonNull
    public final TextView tvDocumentBackSideMessage;

    /**
     * Bound to the id spelled tvDocumentFromSideMessage. The field and the layout id must keep
     * that spelling together, or the lookup in bind fails.
     */
    @NonNull
    public final TextView tvDocumentFromSideMessage;

    /**
     * Front and back views share types in pairs: two image views, two LinearLayoutCompat sides,
     * two LinearLayout choosers and two message texts. A swapped pair still compiles, so argument
     * order must follow this parameter list exactly.
     */
    public UploadKycBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnAction,
            @NonNull LayoutCheckBoxAgreeBinding incCheckAgree,
            @NonNull ToolbarWithTitleBinding incToolbar, @NonNull AppCompatImageView ivBackDoc,
            @NonNull AppCompatImageView ivFrontDoc, @NonNull LinearLayoutCompat llBackSide,
            @NonNull LinearLayout llBackSideChoose, @NonNull LinearLayoutCompat llFrontSide,
            @NonNull LinearLayout llFrontSideChoose, @NonNull LinearLayoutCompat llViewDocument,
            @NonNull Spinner spinnerHistoryType, @NonNull TextView tvDocumentBackSideMessage,
            @NonNull TextView tvDocumentFromSideMessage) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.incCheckAgree = incCheckAgree;
        this.incToolbar = incToolbar;
        this.ivBackDoc = ivBackDoc;
        this.ivFrontDoc = ivFrontDoc;
        this.llBackSide = llBackSide;
        this.llBackSideChoose = llBackSideChoose;
        this.llFrontSide = llFrontSide;
        this.llFrontSideChoose = llFrontSideChoose;
        this.llViewDocument = llViewDocument;
        this.spinnerHistoryType = spinnerHistoryType;
        this.tvDocumentBackSideMessage = tvDocumentBackSideMessage;
        this.tvDocumentFromSideMessage = tvDocumentFromSideMessage;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static UploadKycBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and added only when attachToParent is true, in which case a
     * null parent makes addView throw NullPointerException.
     */
    @NonNull
    public static UploadKycBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_upload_kycactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sets id first and breaks on null, so the message always names the earliest
     * missing view. For example, if both ivBackDoc and llViewDocument are absent, only ivBackDoc
     * is reported.
     */
    @NonNull
    public static UploadKycBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnAction;
            TextView btnAction = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.incCheckAgree;
            View incCheckAgree = ViewFinder.findChildViewById(id, rootView);
            if (incCheckAgree == null) {
                break missingId;
            }
            // Exceptions from the nested bind propagate here, before incToolbar and the later
            // children are searched.
            LayoutCheckBoxAgreeBinding binding_incCheckAgree = LayoutCheckBoxAgreeBinding.bind(incCheckAgree);

            id = R.id.incToolbar;
            View incToolbar = ViewFinder.findChildViewById(id, rootView);
            if (incToolbar == null) {
                break missingId;
            }
            ToolbarWithTitleBinding binding_incToolbar = ToolbarWithTitleBinding.bind(incToolbar);

            id = R.id.ivBackDoc;
            AppCompatImageView ivBackDoc = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivBackDoc == null) {
                break missingId;
            }

            id = R.id.ivFrontDoc;
            AppCompatImageView ivFrontDoc = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivFrontDoc == null) {
                break missingId;
            }

            id = R.id.llBackSide;
            LinearLayoutCompat llBackSide = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (llBackSide == null) {
                break missingId;
            }

            id = R.id.llBackSideChoose;
            // Cast to LinearLayout; a view of an unrelated type under this id throws
            // ClassCastException instead of returning null.
            LinearLayout llBackSideChoose = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llBackSideChoose == null) {
                break missingId;
            }

            id = R.id.llDocumentType;
            LinearLayoutCompat llDocumentType = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (llDocumentType == null) {
                break missingId;
            }

            id = R.id.llFrontSide;
            LinearLayoutCompat llFrontSide = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (llFrontSide == null) {
                break missingId;
            }

            id = R.id.llFrontSideChoose;
            LinearLayout llFrontSideChoose = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llFrontSideChoose == null) {
                break missingId;
            }

            id = R.id.llViewDocument;
            LinearLayoutCompat llViewDocument = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (llViewDocument == null) {
                break missingId;
            }

            id = R.id.spinnerHistoryType;
            Spinner spinnerHistoryType = (Spinner) ViewFinder.findChildViewById(id, rootView);
            if (spinnerHistoryType == null) {
                break missingId;
            }

            id = R.id.tvDocumentBackSideMessage;
            TextView tvDocumentBackSideMessage = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDocumentBackSideMessage == null) {
                break missingId;
            }

            id = R.id.tvDocumentFromSideMessage;
            TextView tvDocumentFromSideMessage = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDocumentFromSideMessage == null) {
                break missingId;
            }

            id = R.id.tvPickedGameType;
            TextView tvPickedGameType = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvPickedGameType == null) {
                break missingId;
            }

            // Fourteen values go to the constructor: the root plus thirteen fields, in the
            // constructor's parameter order.
            return new UploadKycBinding((LinearLayoutCompat) rootView, btnAction,
                binding_incCheckAgree, binding_incToolbar, ivBackDoc, ivFrontDoc, llBackSide,
                llBackSideChoose, llFrontSide, llFrontSideChoose, llViewDocument, spinnerHistoryType,
                tvDocumentBackSideMessage, tvDocumentFromSideMessage);
        }
        // getResourceName gives the package:id/entry form, and it throws if the id is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
