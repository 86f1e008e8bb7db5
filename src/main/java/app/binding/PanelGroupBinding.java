/*
 * Binds a bid entry screen made of three included layouts (bid submit bar, panel group, toolbar)
 * plus an add-more TextView, a titles row and a RecyclerView list. bind checks btnAddMore first,
 * then the three includes in turn, and passes each include to its own binding's bind. It then
 * checks the titles row and the list. Any missing id ends at one throw that names it.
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

public final class PanelGroupBinding {
  @NonNull 
  public final LinearLayoutCompat root;

  @NonNull 
  public final TextView addMore;

  /**
   * Built by GameTotalBidAmountSubmitBinding.bind from the incGameBidSubmit include.
   */
  @NonNull 
  public final GameTotalBidAmountSubmitBinding bidSubmit;

  /**
   * Built by GamePanelGroupBinding.bind from the incPanelGroup include.
   */
  @NonNull 
  public final GamePanelGroupBinding panelGroup;

  /**
   * Built by ToolbarTitleBalanceBinding.bind from the incToolbar include.
   */
  @NonNull 
  public final ToolbarTitleBalanceBinding toolbar;

  @NonNull 
  public final LinearLayoutCompat bidsTitle;

  @NonNull 
  public final RecyclerView panaList;

  public PanelGroupBinding(@NonNull LinearLayoutCompat root, @NonNull TextView addMore,
      @NonNull GameTotalBidAmountSubmitBinding bidSubmit,
      @NonNull GamePanelGroupBinding panelGroup, @NonNull ToolbarTitleBalanceBinding toolbar,
      @NonNull LinearLayoutCompat bidsTitle, @NonNull RecyclerView panaList) {
    this.root = root;
    this.addMore = addMore;
    this.bidSubmit = bidSubmit;
    this.panelGroup = panelGroup;
    this.toolbar = toolbar;
    this.bidsTitle = bidsTitle;
    this.panaList = panaList;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static PanelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the screen root; parent, when given, only provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_panel_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnAddMore is the only direct child checked before the includes, so its absence is
      // reported even when an include is also missing.
      id = R.id.btnAddMore;
      TextView addMore = (TextView) util.ViewFinder.findView(id, rootView);
      if (addMore == null) {
        break missingId;
      }

      id = R.id.incGameBidSubmit;
      View incGameBidSubmit = util.ViewFinder.findView(id, rootView);
      // No break follows these include checks; when one is null, control falls out of the nested
      // ifs and the labeled block to the throw, with id naming that include.
      if (incGameBidSubmit != null) {
        GameTotalBidAmountSubmitBinding binding_bidSubmit = GameTotalBidAmountSubmitBinding.bind(incGameBidSubmit);
        id = R.id.incPanelGroup;
        View incPanelGroup = util.ViewFinder.findView(id, rootView);
        if (incPanelGroup != null) {
          GamePanelGroupBinding binding_panelGroup = GamePanelGroupBinding.bind(incPanelGroup);
          id = R.id.incToolbar;
          View incToolbar = util.ViewFinder.findView(id, rootView);
          if (incToolbar != null) {
            ToolbarTitleBalanceBinding binding_toolbar = ToolbarTitleBalanceBinding.bind(incToolbar);
            id = R.id.llBidsTitle;
            LinearLayoutCompat bidsTitle = (LinearLayoutCompat) util.ViewFinder.findView(id, rootView);
            if (bidsTitle == null) {
              break missingId;
            }

            // The view found by R.id.rvSDTPana is stored as panaList.
            id = R.id.rvSDTPana;
            RecyclerView panaList = (RecyclerView) util.ViewFinder.findView(id, rootView);
            if (panaList == null) {
              break missingId;
            }

            // The root cast comes after all lookups, so missing views are reported before a wrong
            // root type.
            return new PanelGroupBinding((LinearLayoutCompat) rootView, addMore, binding_bidSubmit,
                binding_panelGroup, binding_toolbar, bidsTitle, panaList);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
