/*
 * Holds typed references to the views of the chat bottom message-send layout: the text input, two
 * image icons, the audio-record, root and send containers, and the nested reply layout. Both
 * inflate overloads end in bind, and bind can also wrap a tree inflated elsewhere. bind resolves
 * each child by id, builds the nested reply binding, and only then calls the constructor. Every
 * field is final and set once, so a binding always reflects the view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fiftyonemoon.emojilibrary.EmojiEditText;
import com.papa888.R;

import util.ViewFinder;

public final class ChatBottomMessageSendBinding {
    /**
     * Outermost view of the layout, cast to LinearLayoutCompat in bind. It is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Bound to the view whose id is edtSendMessageNew, not an id spelled edtSendMessage. A rename
     * on either side must change the lookup in bind too.
     */
    @NonNull
    public final EmojiEditText edtSendMessage;

    /**
     * Nested binding produced by ChatReplayLayoutBinding.bind on the included view with id
     * incChatReplay. The included layout's own child views are reached through this object.
     */
    @NonNull
    public final ChatReplayLayoutBinding incChatReplay;

    @NonNull
    public final AppCompatImageView ivChooseFiles;

    @NonNull
    public final AppCompatImageView ivEmojiKeyboard;

    @NonNull
    public final LinearLayoutCompat llAudioRecord;

    @NonNull
    public final LinearLayoutCompat llRoot;

    @NonNull
    public final LinearLayoutCompat llSendMessage;

    public ChatBottomMessageSendBinding(@NonNull LinearLayoutCompat rootView, @NonNull EmojiEditText edtSendMessage,
            @NonNull ChatReplayLayoutBinding incChatReplay,
            @NonNull AppCompatImageView ivChooseFiles,
            @NonNull AppCompatImageView ivEmojiKeyboard,
            @NonNull LinearLayoutCompat llAudioRecord, @NonNull LinearLayoutCompat llRoot,
            @NonNull LinearLayoutCompat llSendMessage) {
        this.rootView = rootView;
        this.edtSendMessage = edtSendMessage;
        this.incChatReplay = incChatReplay;
        this.ivChooseFiles = ivChooseFiles;
        this.ivEmojiKeyboard = ivEmojiKeyboard;
        this.llAudioRecord = llAudioRecord;
        this.llRoot = llRoot;
        this.llSendMessage = llSendMessage;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static ChatBottomMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, letting parent supply layout parameters, and then
     * attaches by hand. When attachToParent is true, parent must be non-null or the addView call
     * throws NullPointerException.
     */
    @NonNull
    public static ChatBottomMessageSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_chat_bottom_message_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the id it is about to search for before the lookup. That way, when a lookup
     * returns null, the break leaves id naming exactly that view.
     */
    @NonNull
    public static ChatBottomMessageSendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.edtSendMessageNew;
            EmojiEditText edtSendMessage = (EmojiEditText) ViewFinder.findChildViewById(id, rootView);
            if (edtSendMessage == null) {
                break missingId;
            }

            id = R.id.incChatReplay;
            View incChatReplay = ViewFinder.findChildViewById(id, rootView);
            if (incChatReplay == null) {
                break missingId;
            }
            // The nested binding is built as soon as its include is found, so any exception from
            // ChatReplayLayoutBinding.bind propagates before the later children are checked.
            ChatReplayLayoutBinding binding_incChatReplay = ChatReplayLayoutBinding.bind(incChatReplay);

            id = R.id.ivChooseFiles;
            AppCompatImageView ivChooseFiles = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivChooseFiles == null) {
                break missingId;
            }

            id = R.id.ivEmojiKeyboard;
            AppCompatImageView ivEmojiKeyboard = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivEmojiKeyboard == null) {
                break missingId;
            }

            id = R.id.llAudioRecord;
            LinearLayoutCompat llAudioRecord = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (llAudioRecord == null) {
                break missingId;
            }

            id = R.id.llInputBackground;
            LinearLayoutCompat llInputBackground = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (llInputBackground == null) {
                break missingId;
            }

            id = R.id.llRoot;
            LinearLayoutCompat llRoot = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.llSendMessage;
            LinearLayoutCompat llSendMessage = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
            if (llSendMessage == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayoutCompat, just as each
            // earlier cast does for a child of the wrong type.
            LinearLayoutCompat root = (LinearLayoutCompat) rootView;
            return new ChatBottomMessageSendBinding(root, edtSendMessage, binding_incChatReplay,
                ivChooseFiles, ivEmojiKeyboard, llAudioRecord, llRoot, llSendMessage);
        }
        // Reached only through a break. getResourceName turns the id into its package:id/entry
        // form, so a missing ivEmojiKeyboard yields a message ending in id/ivEmojiKeyboard. If
        // several views are missing, only the first in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
