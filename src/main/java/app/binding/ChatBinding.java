/*
 * Binds the chat screen layout, whose only required child is the user list RecyclerView. inflate
 * creates the layout, optionally adds it to a parent, and passes it to bind, which looks up that
 * list and throws naming its ID if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class ChatBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView chatUserList;

    public ChatBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView chatUserList) {
        this.rootView = rootView;
        this.chatUserList = chatUserList;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout params; a true
        // attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatBinding bind(@NonNull View rootView) {
        int id = R.id.rvChatUser;
        RecyclerView chatUserList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
        if (chatUserList != null) {
            // The root is cast to LinearLayoutCompat, so a layout with another root type throws
            // ClassCastException here.
            return new ChatBinding((LinearLayoutCompat) rootView, chatUserList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
