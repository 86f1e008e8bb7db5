/*
 * Holds typed references for the activity_single_double_triple_pana screen: an add-more text view,
 * three included sections each wrapped in its own binding, a title container, and a RecyclerView.
 * inflate builds the tree detached and hands it to bind. bind checks children in a fixed order and
 * binds each include as soon as it is found. It either returns a complete holder or throws, naming
 * the first missing view. All seven fields are final, so the binding is immutable once built.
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

public final class SingleDoubleTriplePanaActivityBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnAddMore;

  @NonNull
  public final GameTotalBidAmountSubmitBinding incGameBidSubmit;

  @NonNull
  public final GameDateAndTypeDigitChooseBinding incGameDateTypeChoose;

  @NonNull
  public final ToolbarTitleBalanceBinding incToolbar;

  @NonNull
  public final LinearLayoutCompat llBidsTitle;

  @NonNull
  public final RecyclerView rvSDTPana;

  /**
   * The three included sections are passed as their own bindings, not raw views, so callers reach
   * their inner views through those objects.
   */
  public SingleDoubleTriplePanaActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnAddMore, @NonNull GameTotalBidAmountSubmitBinding incGameBidSubmit,
      @NonNull GameDateAndTypeDigitChooseBinding incGameDateTypeChoose,
      @NonNull ToolbarTitleBalanceBinding incToolbar, @NonNull LinearLayoutCompat llBidsTitle,
      @NonNull RecyclerView rvSDTPana) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.incGameBidSubmit = incGameBidSubmit;
    this.incGameDateTypeChoose = incGameDateTypeChoose;
    this.incToolbar = incToolbar;
    this.llBidsTitle = llBidsTitle;
    this.rvSDTPana = rvSDTPana;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleDoubleTriplePanaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDoubleTriplePanaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. The explicit addView
    // below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_single_double_triple_pana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDoubleTriplePanaActivityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being searched. When a lookup returns null, the break leaves id
    // pointing at it, so with btnAddMore present and both includes missing, only incGameBidSubmit
    // is reported.
    missingId: {
      id = R.id.btnAddMore;
      TextView btnAddMore = (TextView) ViewFinder.findChildView(id, rootView);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = ViewFinder.findChildView(id, rootView);
      if (incGameBidSubmit == null) {
        break missingId;
      }
      // Binding the submit include here runs its own required-view checks. If that bind throws,
      // the date chooser, toolbar, title and list are never checked.
      GameTotalBidAmountSubmitBinding binding_incGameBidSubmit = GameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);

      id = R.id.incGameDateTypeChoose;
      View incGameDateTypeChoose = ViewFinder.findChildView(id, rootView);
      if (incGameDateTypeChoose == null) {
        break missingId;
      }
      // The date-and-type chooser include is bound next, with the same rule: a failure inside its
      // bind stops this method before the toolbar lookup.
      GameDateAndTypeDigitChooseBinding binding_incGameDateTypeChoose = GameDateAndTypeDigitChooseBinding.bind(incGameDateTypeChoose);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildView(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      // This toolbar include uses the title-and-balance binding, not the plain title toolbar
      // binding used by other screens in this package.
      ToolbarTitleBalanceBinding binding_incToolbar = ToolbarTitleBalanceBinding.bind(incToolbar);

      id = R.id.llBidsTitle;
      LinearLayoutCompat llBidsTitle = (LinearLayoutCompat) ViewFinder.findChildView(id, rootView);
      if (llBidsTitle == null) {
        break missingId;
      }

      id = R.id.rvSDTPana;
      RecyclerView rvSDTPana = (RecyclerView) ViewFinder.findChildView(id, rootView);
      if (rvSDTPana == null) {
        break missingId;
      }

      // The root is cast last; a top element that is not a LinearLayoutCompat throws
      // ClassCastException only after every child and include was found.
      return new SingleDoubleTriplePanaActivityBinding((LinearLayoutCompat) rootView, btnAddMore,
          binding_incGameBidSubmit, binding_incGameDateTypeChoose, binding_incToolbar, llBidsTitle,
          rvSDTPana);
    }
    // Example: with only the RecyclerView missing, id equals R.id.rvSDTPana, and its full resource
    // name forms the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
