/*
 * Binds the select-game-type dialog, whose layout has matching open and close variants of a
 * provider name text, a running icon, a status icon, a start container and a bid status text. It
 * also has a separate close icon and a mix-bid container with its message text. inflate creates
 * the dialog layout and passes the tree to bind. bind fetches all thirteen children by id in a
 * fixed order and hands them, with the root, to the constructor. The first missing child stops
 * bind with an exception naming that id, so a partly bound dialog is never returned.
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

import com.papa888.R;

import util.ViewFinder;

public final class SelectGameTypeDialogBinding {
    /**
     * Outermost dialog view, cast to LinearLayoutCompat in bind and returned by getRoot.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Field name matches the layout id ProviderNameClose letter for letter, including the capital
     * P. Renaming the field alone does not change which view bind looks up.
     */
    @NonNull
    public final TextView ProviderNameClose;

    /**
     * Open-side counterpart of ProviderNameClose, bound to the id ProviderNameOpen with the same
     * capitalisation.
     */
    @NonNull
    public final TextView ProviderNameOpen;

    /**
     * A single view, not one half of an open/close pair. Its id ivClose is distinct from
     * ivGameRunningClose and ivGameStatusClose, so the three must not be confused when editing the
     * layout.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * The running and status icons come in close and open pairs, each looked up by its own id.
     * Pairs are listed close first, the same order bind searches them.
     */
    @NonNull
    public final AppCompatImageView ivGameRunningClose;

    @NonNull
    public final AppCompatImageView ivGameRunningOpen;

    @NonNull
    public final AppCompatImageView ivGameStatusClose;

    @NonNull
    public final AppCompatImageView ivGameStatusOpen;

    /**
     * Container bound to id llMixBidTry; tvMixBidMessage is the text view bound alongside it.
     */
    @NonNull
    public final LinearLayoutCompat llMixBidTry;

    /**
     * Start containers for the close and open variants, each bound by its own id.
     */
    @NonNull
    public final LinearLayoutCompat llStartCloseGame;

    @NonNull
    public final LinearLayoutCompat llStartOpenGame;

    /**
     * Bid status texts for the close and open variants, with tvMixBidMessage between them in field
     * and lookup order.
     */
    @NonNull
    public final TextView tvCloseBidStatus;

    @NonNull
    public final TextView tvMixBidMessage;

    @NonNull
    public final TextView tvOpenBidStatus;

    /**
     * Five parameters are TextView, five are AppCompatImageView and three are LinearLayoutCompat
     * besides the root. Swapping two arguments of the same type still compiles and silently wires
     * a view to the wrong field, so the call in bind must keep this exact order.
     */
    public SelectGameTypeDialogBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView ProviderNameClose, @NonNull TextView ProviderNameOpen,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivGameRunningClose,
            @NonNull AppCompatImageView ivGameRunningOpen,
            @NonNull AppCompatImageView ivGameStatusClose,
            @NonNull AppCompatImageView ivGameStatusOpen,
            @NonNull LinearLayoutCompat llMixBidTry,
            @NonNull LinearLayoutCompat llStartCloseGame,
            @NonNull LinearLayoutCompat llStartOpenGame, @NonNull TextView tvCloseBidStatus,
            @NonNull TextView tvMixBidMessage, @NonNull TextView tvOpenBidStatus) {
        this.rootView = rootView;
        this.ProviderNameClose = ProviderNameClose;
        this.ProviderNameOpen = ProviderNameOpen;
        this.ivClose = ivClose;
        this.ivGameRunningClose = ivGameRunningClose;
        this.ivGameRunningOpen = ivGameRunningOpen;
        this.ivGameStatusClose = ivGameStatusClose;
        this.ivGameStatusOpen = ivGameStatusOpen;
        this.llMixBidTry = llMixBidTry;
        this.llStartCloseGame = llStartCloseGame;
        this.llStartOpenGame = llStartOpenGame;
        this.tvCloseBidStatus = tvCloseBidStatus;
        this.tvMixBidMessage = tvMixBidMessage;
        this.tvOpenBidStatus = tvOpenBidStatus;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectGameTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the root is added by hand with
     * parent.addView after a detached inflate.
     */
    @NonNull
    public static SelectGameTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_select_game_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order follows the fields: the provider name texts, ivClose, the four icons, the three
     * containers, then the three status texts. If several views are missing, the message names
     * only the earliest one in that order.
     */
    @NonNull
    public static SelectGameTypeDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ProviderNameClose;
            TextView ProviderNameClose = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (ProviderNameClose == null) {
                break missingId;
            }

            id = R.id.ProviderNameOpen;
            TextView ProviderNameOpen = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (ProviderNameOpen == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivGameRunningClose;
            AppCompatImageView ivGameRunningClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivGameRunningClose == null) {
                break missingId;
            }

            id = R.id.ivGameRunningOpen;
            AppCompatImageView ivGameRunningOpen = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivGameRunningOpen == null) {
                break missingId;
            }

            id = R.id.ivGameStatusClose;
            AppCompatImageView ivGameStatusClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivGameStatusClose == null) {
                break missingId;
            }

            id = R.id.ivGameStatusOpen;
            AppCompatImageView ivGameStatusOpen = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivGameStatusOpen == null) {
                break missingId;
            }

            id = R.id.llMixBidTry;
            LinearLayoutCompat llMixBidTry = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (llMixBidTry == null) {
                break missingId;
            }

            id = R.id.llStartCloseGame;
            LinearLayoutCompat llStartCloseGame = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (llStartCloseGame == null) {
                break missingId;
            }

            id = R.id.llStartOpenGame;
            LinearLayoutCompat llStartOpenGame = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (llStartOpenGame == null) {
                break missingId;
            }

            id = R.id.tvCloseBidStatus;
            TextView tvCloseBidStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvCloseBidStatus == null) {
                break missingId;
            }

            id = R.id.tvMixBidMessage;
            TextView tvMixBidMessage = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvMixBidMessage == null) {
                break missingId;
            }

            id = R.id.tvOpenBidStatus;
            TextView tvOpenBidStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvOpenBidStatus == null) {
                break missingId;
            }

            // The root cast to LinearLayoutCompat happens only after all thirteen lookups have
            // succeeded.
            return new SelectGameTypeDialogBinding((LinearLayoutCompat) rootView, ProviderNameClose,
                ProviderNameOpen, ivClose, ivGameRunningClose, ivGameRunningOpen, ivGameStatusClose,
                ivGameStatusOpen, llMixBidTry, llStartCloseGame, llStartOpenGame, tvCloseBidStatus,
                tvMixBidMessage, tvOpenBidStatus);
        }
        // getResourceName yields the full package:id/entry name. A missing tvOpenBidStatus, for
        // example, gives a message ending in id/tvOpenBidStatus.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
