/*
 * Wraps the dialog_check_internet layout: a RelativeLayout root with a try-again text view. bind
 * requires both btnTryAgain and ivAppLogo to exist but keeps only the text view. It throws naming
 * the first missing id, and inflate builds the layout and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.papa888.R;
import util.ViewFinder;

public final class CheckInternetDialogBinding {

    public final RelativeLayout root;
    public final TextView tryAgain;

    public CheckInternetDialogBinding(RelativeLayout root, TextView tryAgain) {
        this.root = root;
        this.tryAgain = tryAgain;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static CheckInternetDialogBinding bind(View view) {
        int i = R.id.btnTryAgain;
        TextView btn = (TextView) ViewFinder.findView(i, view);
        if (btn != null) {
            i = R.id.ivAppLogo;
            // The logo lookup only checks that the view exists. Its reference is dropped, so
            // callers cannot reach the logo through this binding.
            if ((AppCompatImageView) ViewFinder.findView(i, view) != null)
                return new CheckInternetDialogBinding((RelativeLayout) view, btn);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }

    public static CheckInternetDialogBinding inflate(LayoutInflater i) { return inflate(i, null, false); }

    public static CheckInternetDialogBinding inflate(LayoutInflater i, ViewGroup parent, boolean attach) {
        // The parent, if any, is given to the inflater with attachToRoot false so it can supply
        // layout parameters. The view is added with addView only when attach is set.
        View view = i.inflate(R.layout.dialog_check_internet, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }
}
