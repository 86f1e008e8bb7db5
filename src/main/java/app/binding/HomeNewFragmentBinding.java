/*
 * Binds the home screen fragment layout: a FrameLayout that hosts a child fragment, two
 * LinearLayoutCompat sections, two RecyclerViews and a headline TextView, under a
 * LinearLayoutCompat root. inflate builds it from fragment_home_new and passes the root to bind.
 * bind looks up six ids in a fixed order and stores the results under field names that do not
 * match the ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class HomeNewFragmentBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout childFragmentContainer;

  /**
   * Filled from the llContactInfo id through the llContactInfo constructor parameter. The field
   * name differs from both.
   */
  @NonNull
  public final LinearLayoutCompat contactInfoLayout;

  /**
   * Filled from the llHeadlineAndInfo id.
   */
  @NonNull
  public final LinearLayoutCompat headlineAndInfoLayout;

  /**
   * Filled from the rvAppSupport id. Both lists share the RecyclerView type, so swapping the two
   * constructor arguments would still compile.
   */
  @NonNull
  public final RecyclerView appSupportList;

  /**
   * Filled from the rvTypesOfGame id.
   */
  @NonNull
  public final RecyclerView typesOfGameList;

  /**
   * Filled from the tvHeadLine id.
   */
  @NonNull
  public final TextView headLine;

  /**
   * The parameter names follow the layout ids, and the constructor maps them onto the renamed
   * fields. The argument order is container, contact info, headline section, app-support list,
   * game-types list, headline text.
   */
  public HomeNewFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout childFragmentContainer, @NonNull LinearLayoutCompat llContactInfo,
      @NonNull LinearLayoutCompat llHeadlineAndInfo, @NonNull RecyclerView rvAppSupport,
      @NonNull RecyclerView rvTypesOfGame, @NonNull TextView tvHeadLine) {
    this.rootView = rootView;
    this.childFragmentContainer = childFragmentContainer;
    this.contactInfoLayout = llContactInfo;
    this.headlineAndInfoLayout = llHeadlineAndInfo;
    this.appSupportList = rvAppSupport;
    this.typesOfGameList = rvTypesOfGame;
    this.headLine = tvHeadLine;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids are checked in this order, and each one sets id before its lookup, so the
      // exception names the first view absent from the tree.
      id = R.id.childFragmentContainer;
      FrameLayout childFragmentContainer = (FrameLayout) ViewFinder.find(R.id.childFragmentContainer, rootView);
      if (childFragmentContainer == null) {
        break missingId;
      }

      id = R.id.llContactInfo;
      LinearLayoutCompat llContactInfo = (LinearLayoutCompat) ViewFinder.find(R.id.llContactInfo, rootView);
      if (llContactInfo == null) {
        break missingId;
      }

      id = R.id.llHeadlineAndInfo;
      LinearLayoutCompat llHeadlineAndInfo = (LinearLayoutCompat) ViewFinder.find(R.id.llHeadlineAndInfo, rootView);
      if (llHeadlineAndInfo == null) {
        break missingId;
      }

      id = R.id.rvAppSupport;
      RecyclerView rvAppSupport = (RecyclerView) ViewFinder.find(R.id.rvAppSupport, rootView);
      if (rvAppSupport == null) {
        break missingId;
      }

      // Example: if rvAppSupport is found but rvTypesOfGame is not, id stays R.id.rvTypesOfGame
      // and tvHeadLine is never looked up.
      id = R.id.rvTypesOfGame;
      RecyclerView rvTypesOfGame = (RecyclerView) ViewFinder.find(R.id.rvTypesOfGame, rootView);
      if (rvTypesOfGame == null) {
        break missingId;
      }

      id = R.id.tvHeadLine;
      TextView tvHeadLine = (TextView) ViewFinder.find(R.id.tvHeadLine, rootView);
      if (tvHeadLine == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so missing children are reported before a root
      // of the wrong type.
      return new HomeNewFragmentBinding((LinearLayoutCompat) rootView, childFragmentContainer,
          llContactInfo, llHeadlineAndInfo, rvAppSupport, rvTypesOfGame, tvHeadLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
