/*
 * Binds the activity_full_sun_gam screen: a TextView button, a LayoutGameFullSanGamBinding
 * include, a GameTotalBidAmountSubmitBinding include, a ToolbarTitleBalanceBinding include, a
 * LinearLayoutCompat row and a RecyclerView. bind checks the views in a fixed order and binds each
 * include through its own holder as soon as it is found. It then either returns the assembled
 * holder or throws with the resource name of the first missing id.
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

public final class FullSunGamBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnAddMore;

  @NonNull
  public final LayoutGameFullSanGamBinding fullSanGam;

  @NonNull
  public final GameTotalBidAmountSubmitBinding gameBidSubmit;

  @NonNull
  public final LinearLayoutCompat llBidsTitle;

  @NonNull
  public final RecyclerView rvSDTPana;

  @NonNull
  public final ToolbarTitleBalanceBinding toolbar;

  public FullSunGamBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnAddMore,
      @NonNull LayoutGameFullSanGamBinding fullSanGam,
      @NonNull GameTotalBidAmountSubmitBinding gameBidSubmit,
      @NonNull ToolbarTitleBalanceBinding toolbar, @NonNull LinearLayoutCompat llBidsTitle,
      @NonNull RecyclerView rvSDTPana) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.fullSanGam = fullSanGam;
    this.gameBidSubmit = gameBidSubmit;
    this.toolbar = toolbar;
    this.llBidsTitle = llBidsTitle;
    this.rvSDTPana = rvSDTPana;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FullSunGamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullSunGamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The screen is inflated unattached, so the parent only provides layout params. attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_full_sun_gam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullSunGamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw with id holding the id just tried. For example, a
    // missing llBidsTitle yields a message ending in its resource name.
    missingId: {
      // btnAddMore is cast to TextView, so whatever view carries this id in the layout must be a
      // TextView or subclass, else a ClassCastException is thrown.
      id = R.id.btnAddMore;
      TextView btnAddMore = (TextView) ViewFinder.findChildViewById(R.id.btnAddMore, rootView);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.incFullSanGam;
      View incFullSanGam = ViewFinder.findChildViewById(R.id.incFullSanGam, rootView);
      if (incFullSanGam == null) {
        break missingId;
      }
      // The include is bound immediately, so a view missing inside it throws from the nested bind
      // before incGameBidSubmit or any later id is checked.
      LayoutGameFullSanGamBinding binding_incFullSanGam = LayoutGameFullSanGamBinding.bind(incFullSanGam);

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

      // Arguments follow the constructor's parameter order, which puts binding_incToolbar before
      // llBidsTitle, not the field declaration order.
      return new FullSunGamBinding((LinearLayoutCompat) rootView, btnAddMore, binding_incFullSanGam,
          binding_incGameBidSubmit, binding_incToolbar, llBidsTitle, rvSDTPana);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
