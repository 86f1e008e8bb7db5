/*
 * Binds the layout_game_all_in_one layout: a LinearLayoutCompat holding two edit fields and a text
 * view. bind checks edtJodiDigit, edtPoint and tvAllInOneGame in that order and throws naming the
 * first one that is absent. It casts the root only after all three are found, and inflate builds
 * the layout and delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;
import util.ViewFinder;

public final class GameAllInOneBinding {
    public final LinearLayoutCompat rootView;

    /**
     * Edit field found by edtJodiDigit.
     */
    public final AppCompatEditText jodiDigitInput;
    /**
     * Edit field found by edtPoint.
     */
    public final AppCompatEditText pointInput;
    /**
     * Text view found by tvAllInOneGame.
     */
    public final TextView allInOneText;

    public GameAllInOneBinding(LinearLayoutCompat rootView, AppCompatEditText jodiDigitInput, AppCompatEditText pointInput, TextView allInOneText) {
        this.rootView = rootView;
        this.jodiDigitInput = jodiDigitInput;
        this.pointInput = pointInput;
        this.allInOneText = allInOneText;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static GameAllInOneBinding bind(View view) {
        // i is updated before each lookup, so a missing edtPoint after a found edtJodiDigit yields
        // a message with edtPoint's resource name.
        int i = R.id.edtJodiDigit;
        AppCompatEditText digit = (AppCompatEditText) ViewFinder.findView(i, view);
        if (digit != null) {
            i = R.id.edtPoint;
            AppCompatEditText point = (AppCompatEditText) ViewFinder.findView(i, view);
            if (point != null) {
                i = R.id.tvAllInOneGame;
                TextView txt = (TextView) ViewFinder.findView(i, view);
                if (txt != null) {
                    // Fails fast if the root is not a LinearLayoutCompat
                    LinearLayoutCompat layoutCompat = (LinearLayoutCompat) view;
                    return new GameAllInOneBinding(layoutCompat, digit, point, txt);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GameAllInOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GameAllInOneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflated with attachToRoot false, so the parent only supplies layout parameters. When
        // attach is set, the view is added afterwards, before bind runs.
        View view = inflater.inflate(R.layout.layout_game_all_in_one, parent, false);
        if (attach) parent.addView(view);
        return bind(view);
    }
}
