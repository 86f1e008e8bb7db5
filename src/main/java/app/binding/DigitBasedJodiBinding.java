/*
 * Binds the digit-based jodi screen as typed fields. These are an add-more button, three included
 * sub-layouts wrapped in their own bindings, a title row and a RecyclerView. inflate creates the
 * tree and hands it to bind. bind checks each id in declaration order, builds nested bindings as
 * it finds their views, and stops at the first gap. That gap is reported by name through a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class DigitBasedJodiBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnAddMore;

  @NonNull
  public final GameDigitBasedJodiBinding incDigitBasedJodi;

  @NonNull
  public final GameTotalBidAmountSubmitBinding incGameBidSubmit;

  @NonNull
  public final ToolbarTitleBalanceBinding incToolbar;

  @NonNull
  public final LinearLayoutCompat llBidsTitle;

  @NonNull
  public final RecyclerView rvSDTPana;

  public DigitBasedJodiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnAddMore, @NonNull GameDigitBasedJodiBinding incDigitBasedJodi,
      @NonNull GameTotalBidAmountSubmitBinding incGameBidSubmit,
      @NonNull ToolbarTitleBalanceBinding incToolbar, @NonNull LinearLayoutCompat llBidsTitle,
      @NonNull RecyclerView rvSDTPana) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.incDigitBasedJodi = incDigitBasedJodi;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incToolbar = incToolbar;
    this.llBidsTitle = llBidsTitle;
    this.rvSDTPana = rvSDTPana;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitBasedJodiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitBasedJodiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root proper layout params from that
    // parent. The manual addView below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_digit_based_jodi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitBasedJodiBinding bind(@NonNull View rootView) {
    // Every lookup first stores its id here. The single throw after the labelled block can then
    // name whichever view broke the chain.
    int id;
    missingId: {
      id = R.id.btnAddMore;
      // Each result is cast before it is checked for null. A view of the wrong class under this id
      // fails with ClassCastException, not with the missing-view message.
      TextView btnAddMore = (TextView) ViewFinder.findChildViewById(R.id.btnAddMore, rootView);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.incDigitBasedJodi;
      View incDigitBasedJodi = ViewFinder.findChildViewById(R.id.incDigitBasedJodi, rootView);
      if (incDigitBasedJodi == null) {
        break missingId;
      }
      // Nested bindings are created in the same order as the lookups. A problem inside
      // incDigitBasedJodi shows up before incGameBidSubmit is even searched.
      GameDigitBasedJodiBinding binding_incDigitBasedJodi = GameDigitBasedJodiBinding.bind(incDigitBasedJodi);

      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.findChildViewById(R.id.incGameBidSubmit, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      GameTotalBidAmountSubmitBinding binding_incGameBidSubmit = GameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      // The same toolbar id, incToolbar, is wrapped here by ToolbarTitleBalanceBinding rather than
      // by ToolbarWithTitleBinding. The included layout must match what that binding expects.
      ToolbarTitleBalanceBinding binding_incToolbar = ToolbarTitleBalanceBinding.bind(incToolbar);

      id = R.id.llBidsTitle;
      LinearLayoutCompat llBidsTitle = (LinearLayoutCompat) ViewFinder.findChildViewById(R.id.llBidsTitle, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }

      id = R.id.rvSDTPana;
      RecyclerView rvSDTPana = (RecyclerView) ViewFinder.findChildViewById(R.id.rvSDTPana, rootView);
      if (rvSDTPana == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed, so none of the stored fields can be
      // null.
      return new DigitBasedJodiBinding((LinearLayoutCompat) rootView, btnAddMore,
          binding_incDigitBasedJodi, binding_incGameBidSubmit, binding_incToolbar, llBidsTitle,
          rvSDTPana);
    }
    // Example: if rvSDTPana is absent, the five earlier checks pass and id ends as R.id.rvSDTPana.
    // The exception text is the prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
