/*
 * Binds a received-document chat row whose LinearLayoutCompat root holds two included sub-layouts:
 * a centred date and a document view. bind finds each include by id and hands it to that include's
 * own binding class, so the result is a small tree of bindings. inflate builds the layout and then
 * delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;
import util.ViewFinder;

public final class ChatTypeDocumentReceiverBinding {

    public final LinearLayoutCompat root;
    public final ChatTypeCenterDateBinding centerDate;
    public final ChatDocumentBinding typeDocument;

    public ChatTypeDocumentReceiverBinding(LinearLayoutCompat root, ChatTypeCenterDateBinding center, ChatDocumentBinding docs) {
        this.root = root;
        this.centerDate = center;
        this.typeDocument = docs;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static ChatTypeDocumentReceiverBinding bind(View view) {
        int i = R.id.incCenterDate;
        View dateView = ViewFinder.findView(i, view);
        if (dateView != null) {
            // The date include is bound before the document include is looked up, so any exception
            // raised inside ChatTypeCenterDateBinding.bind surfaces first.
            ChatTypeCenterDateBinding date = ChatTypeCenterDateBinding.bind(dateView);
            View docView = ViewFinder.findView(R.id.incTypeDocument, view);
            if (docView != null) {
                ChatDocumentBinding doc = ChatDocumentBinding.bind(docView);
                return new ChatTypeDocumentReceiverBinding((LinearLayoutCompat) view, date, doc);
            }
            // i moves to incTypeDocument only after that lookup has failed, so the message names
            // the document include. If the date include was the one missing, i still holds
            // incCenterDate.
            i = R.id.incTypeDocument;
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    public static ChatTypeDocumentReceiverBinding inflate(LayoutInflater i) { return inflate(i, null, false); }

    public static ChatTypeDocumentReceiverBinding inflate(LayoutInflater i, ViewGroup parent, boolean attach) {
        // The parent only lends layout parameters because attachToRoot is false. The row is added
        // with addView only when attach is set.
        View view = i.inflate(R.layout.raw_chat_type_document_receiver, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }
}
