/*
 * Holds typed references to the views of the activity_add_fund layout so callers reach them
 * without repeated lookups. Both inflate methods build the layout and pass its root to bind. bind
 * finds each required child by id in a fixed order, wraps each included sub-layout in that
 * sub-layout's own binding, and constructs the holder. The first view that is absent stops the
 * lookup and raises a NullPointerException naming its id, so an instance returned by bind has
 * every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class AddFundActivityBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView addChipAmountList;

  @NonNull
  public final SubmitButtonBinding button;

  @NonNull
  public final EnterAmountBinding enterAmount;

  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  @NonNull
  public final UserProfileInfoBinding userInfo;

  public AddFundActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SubmitButtonBinding button, @NonNull EnterAmountBinding enterAmount,
      @NonNull ToolbarWithTitleBinding toolbar, @NonNull UserProfileInfoBinding userInfo,
      @NonNull RecyclerView addChipAmountList) {
    this.rootView = rootView;
    this.addChipAmountList = addChipAmountList;
    this.button = button;
    this.enterAmount = enterAmount;
    this.toolbar = toolbar;
    this.userInfo = userInfo;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which is the view bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_add_fund, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly. The one-argument inflate passes false and so never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFundActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // Each failed lookup breaks out to the throw below, with id still holding the view that was
    // not found. Reaching the return means all five lookups succeeded.
    missingId: {
      id = R.id.incButton;
      View incButton = ViewFinder.findChildViewById(id, rootView);
      if (incButton == null) {
        break missingId;
      }
      // The include's root is handed to the sub-layout's own bind, which checks that sub-layout's
      // children in turn and may throw for one of them.
      SubmitButtonBinding binding_button = SubmitButtonBinding.bind(incButton);

      id = R.id.incEnterAmount;
      View incEnterAmount = ViewFinder.findChildViewById(id, rootView);
      if (incEnterAmount == null) {
        break missingId;
      }
      EnterAmountBinding binding_enterAmount = EnterAmountBinding.bind(incEnterAmount);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findChildViewById(id, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding binding_toolbar = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.incUserInfo;
      View incUserInfo = ViewFinder.findChildViewById(id, rootView);
      if (incUserInfo == null) {
        break missingId;
      }
      UserProfileInfoBinding binding_userInfo = UserProfileInfoBinding.bind(incUserInfo);

      id = R.id.rvAddChipAmount;
      RecyclerView addChipAmountList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (addChipAmountList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new AddFundActivityBinding((LinearLayoutCompat) rootView, binding_button,
          binding_enterAmount, binding_toolbar, binding_userInfo, addChipAmountList);
    }
    // getResourceName gives the package:type/entry form, so a missing toolbar include yields a
    // message ending in id/incToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
