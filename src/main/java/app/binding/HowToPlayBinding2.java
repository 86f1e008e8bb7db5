/*
 * Binds the activity_how_to_play screen. Its LinearLayoutCompat root holds two included sections
 * (an empty-state controller and a toolbar with a title), a language selector row with its label,
 * and a RecyclerView for the how-to-play list. bind walks the five ids in a fixed order and turns
 * each include into its own binding as soon as it is found. It aborts with a NullPointerException
 * naming the first absent id. The holder keeps every resolved view.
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

public final class HowToPlayBinding2 {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyControllerBinding emptyController;

  @NonNull
  public final ToolbarWithTitleBinding toolbar;

  @NonNull
  public final LinearLayoutCompat languageLayout;

  @NonNull
  public final RecyclerView howToPlayRecyclerView;

  @NonNull
  public final TextView languageText;

  public HowToPlayBinding2(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyControllerBinding emptyController,
      @NonNull ToolbarWithTitleBinding toolbar, @NonNull LinearLayoutCompat languageLayout,
      @NonNull RecyclerView howToPlayRecyclerView, @NonNull TextView languageText) {
    this.rootView = rootView;
    this.emptyController = emptyController;
    this.toolbar = toolbar;
    this.languageLayout = languageLayout;
    this.howToPlayRecyclerView = howToPlayRecyclerView;
    this.languageText = languageText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HowToPlayBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToPlayBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with the one-argument overload the parent is null and nothing is
    // attached.
    View root = inflater.inflate(R.layout.activity_how_to_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToPlayBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incEmptyController;
      View incEmptyController = ViewFinder.find(R.id.incEmptyController, rootView);
      if (incEmptyController == null) {
        break missingId;
      }
      // Include bindings are built in lookup order, empty controller then toolbar. An error inside
      // the first include is raised before the toolbar is even searched.
      EmptyControllerBinding emptyController = EmptyControllerBinding.bind(incEmptyController);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.find(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarWithTitleBinding toolbar = ToolbarWithTitleBinding.bind(incToolbar);

      id = R.id.llSelectLanguage;
      LinearLayoutCompat languageLayout = (LinearLayoutCompat) ViewFinder.find(R.id.llSelectLanguage, rootView);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.rvHowToPlayGame;
      // Cast to RecyclerView; a view with this id of another class throws ClassCastException
      // rather than the missing-view error.
      RecyclerView howToPlayRecyclerView = (RecyclerView) ViewFinder.find(R.id.rvHowToPlayGame, rootView);
      if (howToPlayRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView languageText = (TextView) ViewFinder.find(R.id.tvLanguage, rootView);
      if (languageText == null) {
        break missingId;
      }

      // The root cast comes last, after all five children are resolved.
      return new HowToPlayBinding2((LinearLayoutCompat) rootView, emptyController, toolbar,
          languageLayout, howToPlayRecyclerView, languageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
