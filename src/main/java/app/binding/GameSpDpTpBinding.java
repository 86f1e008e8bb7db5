/*
 * Binds the layout for entering points and picking digits with the Sp, Dp and Tp checkboxes. bind
 * walks twelve IDs in a fixed order: the point input, three included checkbox layouts, four row
 * layouts, the llPoint and llSpaceDigitPoint containers, and two text labels, nesting each lookup
 * under the success of the previous one. Each included checkbox is wrapped by
 * LayoutCheckBoxGameBinding.bind as soon as it is found, so those nested bindings are created
 * before later views are checked. Only when every ID resolves is the binding built; otherwise the
 * first missing ID is reported in the exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class GameSpDpTpBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatEditText pointInput;

    /**
     * The three checkbox fields are nested bindings of included layouts, not views, so their inner
     * views are reached through each binding.
     */
    @NonNull
    public final LayoutCheckBoxGameBinding checkBoxDp;

    @NonNull
    public final LayoutCheckBoxGameBinding checkBoxSp;

    @NonNull
    public final LayoutCheckBoxGameBinding checkBoxTp;

    @NonNull
    public final LinearLayoutCompat digitLayout;

    @NonNull
    public final LinearLayoutCompat gameTypeLayout;

    @NonNull
    public final LinearLayoutCompat gameTypeLineLayout;

    @NonNull
    public final LinearLayoutCompat gameTypeSectionLayout;

    @NonNull
    public final TextView pickedGameType;

    @NonNull
    public final TextView selectedDigit;

    public GameSpDpTpBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText pointInput, @NonNull LayoutCheckBoxGameBinding checkBoxDp, @NonNull LayoutCheckBoxGameBinding checkBoxSp, @NonNull LayoutCheckBoxGameBinding checkBoxTp, @NonNull LinearLayoutCompat digitLayout, @NonNull LinearLayoutCompat gameTypeLayout, @NonNull LinearLayoutCompat gameTypeLineLayout, @NonNull LinearLayoutCompat gameTypeSectionLayout, @NonNull TextView pickedGameType, @NonNull TextView selectedDigit) {
        this.rootView = rootView;
        this.pointInput = pointInput;
        this.checkBoxDp = checkBoxDp;
        this.checkBoxSp = checkBoxSp;
        this.checkBoxTp = checkBoxTp;
        this.digitLayout = digitLayout;
        this.gameTypeLayout = gameTypeLayout;
        this.gameTypeLineLayout = gameTypeLineLayout;
        this.gameTypeSectionLayout = gameTypeSectionLayout;
        this.pickedGameType = pickedGameType;
        this.selectedDigit = selectedDigit;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static GameSpDpTpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameSpDpTpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params during inflation; attaching is done by
        // addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_game_sp_dp_tp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameSpDpTpBinding bind(@NonNull View rootView) {
        // The ID to report is updated before every lookup, so the exception names the first
        // failing view; e.g. if llGameType is missing, lookups stop there, the message names
        // llGameType, and the later rows are never checked.
        int id = R.id.edtPoint;
        AppCompatEditText pointInput = (AppCompatEditText) ViewFinder.findChildViewById(id, rootView);
        if (pointInput != null) {
            id = R.id.incCheckBoxDp;
            // The include is found as a plain View and wrapped right away, so any exception from
            // LayoutCheckBoxGameBinding.bind surfaces before the next ID of this layout is
            // checked.
            View checkBoxDp = ViewFinder.findChildViewById(id, rootView);
            if (checkBoxDp != null) {
                LayoutCheckBoxGameBinding checkBoxDpBinding = LayoutCheckBoxGameBinding.bind(checkBoxDp);
                id = R.id.incCheckBoxSp;
                View checkBoxSp = ViewFinder.findChildViewById(id, rootView);
                if (checkBoxSp != null) {
                    LayoutCheckBoxGameBinding checkBoxSpBinding = LayoutCheckBoxGameBinding.bind(checkBoxSp);
                    id = R.id.incCheckBoxTp;
                    View checkBoxTp = ViewFinder.findChildViewById(id, rootView);
                    if (checkBoxTp != null) {
                        LayoutCheckBoxGameBinding checkBoxTpBinding = LayoutCheckBoxGameBinding.bind(checkBoxTp);
                        id = R.id.llDigit;
                        LinearLayoutCompat digitLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
                        if (digitLayout != null) {
                            id = R.id.llGameType;
                            LinearLayoutCompat gameTypeLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
                            if (gameTypeLayout != null) {
                                id = R.id.llGameTypeLine;
                                LinearLayoutCompat gameTypeLineLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
                                if (gameTypeLineLayout != null) {
                                    id = R.id.llGameTypeSection;
                                    LinearLayoutCompat gameTypeSectionLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
                                    if (gameTypeSectionLayout != null) {
                                        id = R.id.llPoint;
                                        // llPoint must be present and castable to
                                        // LinearLayoutCompat for bind to succeed, yet the binding
                                        // keeps no field for it.
                                        LinearLayoutCompat llPoint = (LinearLayoutCompat) ViewFinder.findChildViewById(id, rootView);
                                        if (llPoint != null) {
                                            id = R.id.llSpaceDigitPoint;
                                            // llSpaceDigitPoint is fetched as a plain View with no
                                            // cast, so any view type passes as long as the ID
                                            // exists; like llPoint it is required but not stored.
                                            View llSpaceDigitPoint = ViewFinder.findChildViewById(id, rootView);
                                            if (llSpaceDigitPoint != null) {
                                                id = R.id.tvPickedGameType;
                                                TextView pickedGameType = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                if (pickedGameType != null) {
                                                    id = R.id.tvSelectedDigit;
                                                    TextView selectedDigit = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                    if (selectedDigit != null) {
                                                        // The root must be a LinearLayoutCompat even though it is not kept
                                                        LinearLayoutCompat root = (LinearLayoutCompat) rootView;
                                                        return new GameSpDpTpBinding(root, pointInput, checkBoxDpBinding, checkBoxSpBinding, checkBoxTpBinding, digitLayout, gameTypeLayout, gameTypeLineLayout, gameTypeSectionLayout, pickedGameType, selectedDigit);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that lookup's ID, which
        // getResourceName turns into readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
