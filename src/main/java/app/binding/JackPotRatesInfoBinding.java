/*
 * Binds the raw_games_rates_info_jack_pot layout, whose LinearLayoutCompat root must contain a
 * btnAction text view. With only one required child, bind uses that id directly instead of
 * tracking it, and throws naming btnAction when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;
import util.ViewFinder;

public final class JackPotRatesInfoBinding {

    public final LinearLayoutCompat root;
    public final TextView action;

    public JackPotRatesInfoBinding(LinearLayoutCompat root, TextView action) {
        this.root = root;
        this.action = action;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static JackPotRatesInfoBinding bind(View view) {
        TextView action = (TextView) ViewFinder.findView(R.id.btnAction, view);
        if (action != null)
            return new JackPotRatesInfoBinding((LinearLayoutCompat) view, action);
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnAction));
    }

    public static JackPotRatesInfoBinding inflate(LayoutInflater i) { return inflate(i, null, false); }

    public static JackPotRatesInfoBinding inflate(LayoutInflater i, ViewGroup parent, boolean attach) {
        // The parent supplies layout parameters only. addView attaches the row when attach is set.
        View view = i.inflate(R.layout.raw_games_rates_info_jack_pot, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }
}
