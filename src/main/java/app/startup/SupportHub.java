/*
 * Packs five roles into one class, fixed by the constructor and recorded in kind: a process-wide
 * connectivity hub (0), an observer that passes a disposable to a consumer before forwarding it
 * (1), a reentrancy-guarded registry builder (2), a loader observer (3) and a feedback dialog
 * listener (4). Each interface method casts first and second to its own role's types, so calling
 * it on another kind of instance fails with ClassCastException when those fields are non-null.
 */
package app.startup;

import android.content.Context;
import android.content.Intent;
import android.os.Trace;

import androidx.datastore.preferences.protobuf.t1_2;
import androidx.lifecycle.Observer;

import com.bratelin.model.home.bottomMenu.support.ThankForSupportModel;
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity;
import com.bratelin.ui.dialog.support.DialogThanksForSupport;

import java.util.ArrayList;
import java.util.HashSet;

import app.dialog.thanks.ThanksSubmitListener;

import app.rx.ResultObserver;

import org.json.JSONObject;

public final class SupportHub implements ResultObserver, app.util.ValueSupplier, Observer, ThanksSubmitListener {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built hub to other
     * threads.
     */
    public static volatile SupportHub instance;
    // Selects the role of this instance; set by the constructor used.
    public final int kind;
    /**
     * By kind, first and second hold the editor and listener set (0), observer and consumer (1),
     * glide object and module list (2), loader and callbacks (3), or activity and dialog (4).
     */
    public final Object second;
    public final Object first;
    /**
     * Means, by kind: a consumer failed (1), a build is in progress (2), a value was delivered
     * (3), or finish on dismiss (4).
     */
    public boolean busy;

    public SupportHub(ResultObserver observer, app.functions.ValueConsumer consumer) {
        this.kind = 1;
        this.first = observer;
        this.second = consumer;
    }

    /**
     * Created once per process from the application context, so a passed activity is never
     * retained.
     */
    public static SupportHub getInstance(Context context) {
        if (instance == null) {
            synchronized (SupportHub.class) {
                if (instance == null) {
                    instance = new SupportHub(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Marks feedback as sent and dismisses the dialog, then submits the ticket id and chosen
     * rating with empty feedback text; JSONException or any other throwable escapes unchecked
     * through rethrow.
     */
    @Override
    public void sendFeedback(ThankForSupportModel thankForSupportModel) {
        try {
            SupportChatActivity supportChatActivity = (SupportChatActivity) this.first;
            supportChatActivity.feedbackSent = true;
            DialogThanksForSupport dialogThanksForSupport = (DialogThanksForSupport) this.second;
            dialogThanksForSupport.dismissAllowingStateLoss();
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("ticketId", supportChatActivity.ticketId);
            jSONObject.put("rating", thankForSupportModel.getThanksForSupportType().value);
            jSONObject.put("feedback", "");
            app.api.SupportRequests.submitFeedback(jSONObject, supportChatActivity.feedbackListener);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * If the consumer throws, throwIfFatal runs first, then busy is set, the disposable is
     * disposed and the error goes to the observer, and the downstream runAccept is skipped.
     */
    @Override
    public void runAccept(app.disposable.DisposableHandle disposable) {
        ResultObserver observer = (ResultObserver) this.first;
        try {
            ((app.functions.ValueConsumer) this.second).accept(disposable);
        } catch (Throwable error) {
            app.errors.ErrorHelper.throwIfFatal(error);
            this.busy = true;
            disposable.dispose();
            app.signals.ObserverErrors.error(error, observer);
            return;
        }
        observer.runAccept(disposable);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        // Erasure makes this cast unchecked, so the original throwable, checked or not,
        // propagates; the RuntimeException return type only lets callers write throw
        // rethrow(error).
        throw (T) error;
    }

    /**
     * With finish-on-dismiss set, the activity finishes with result code -1 (RESULT_OK) and ticket
     * status 2.
     */
    @Override
    public void dismissAndFinish() {
        ((DialogThanksForSupport) this.second).dismissAllowingStateLoss();
        if (this.busy) {
            SupportChatActivity supportChatActivity = (SupportChatActivity) this.first;
            Intent intent = new Intent();
            intent.putExtra("keyTicketStatus", 2);
            supportChatActivity.setResult(-1, intent);
            supportChatActivity.finish();
        }
    }

    /**
     * A nested get during building throws instead of recursing; finally clears busy and closes the
     * trace section even when building fails, so a later call can retry.
     */
    @Override
    public Object get() {
        if (this.busy) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection(t1_2.z0("Glide registry"));
        this.busy = true;
        try {
            return com.bumptech.glide.j_2.a((com.bumptech.glide.c_2) this.first, (ArrayList) this.second);
        } finally {
            this.busy = false;
            Trace.endSection();
        }
    }

    /**
     * Every change is forwarded with the loader to onLoadFinished; busy is set only afterwards.
     */
    @Override
    public void onChanged(Object value) {
        androidx.loader.content.e_2 loader = (androidx.loader.content.e_2) this.first;
        ((app.loader.LoadCallbacks) this.second).onLoadFinished(loader, value);
        this.busy = true;
    }

    /**
     * Once a consumer failure set busy, later errors go to the global hook instead of the
     * observer.
     */
    @Override
    public void onError(Throwable error) {
        if (this.busy) {
            app.plugins.RxHooks.onError(error);
        } else {
            ((ResultObserver) this.first).onError(error);
        }
    }

    /**
     * Values are dropped once busy is set.
     */
    @Override
    public void onSuccess(Object value) {
        if (this.busy) {
            return;
        }
        ((ResultObserver) this.first).onSuccess(value);
    }

    @Override
    public String toString() {
        // Only kind 3 delegates to its callbacks; every other kind uses Object's identity form.
        switch (this.kind) {
            case 3:
                return ((app.loader.LoadCallbacks) this.second).toString();
            default:
                return super.toString();
        }
    }

    public SupportHub(Context context) {
        this.kind = 0;
        this.second = new HashSet();
        AppBootstrap appBootstrap = new AppBootstrap(context, 0);
        // The notifier keeps this hub and reads second only later, in notifyListeners, after
        // construction ends.
        DiskCacheEditor diskCacheEditor = new DiskCacheEditor(new app.util.MemoizingSupplier(appBootstrap), new ListenerNotifier(this));
        this.first = diskCacheEditor;
    }

    public SupportHub(com.bumptech.glide.c_2 glide, ArrayList modules, app.glide.AppModule appModule) {
        this.kind = 2;
        this.first = glide;
        this.second = modules;
    }

    public SupportHub(androidx.loader.content.e_2 loader, app.loader.LoadCallbacks callbacks) {
        this.kind = 3;
        this.busy = false;
        this.first = loader;
        this.second = callbacks;
    }

    /**
     * finishOnDismiss lives in busy, where dismissAndFinish reads it.
     */
    public SupportHub(SupportChatActivity supportChatActivity, DialogThanksForSupport dialogThanksForSupport, boolean finishOnDismiss) {
        this.kind = 4;
        this.first = supportChatActivity;
        this.second = dialogThanksForSupport;
        this.busy = finishOnDismiss;
    }
}
