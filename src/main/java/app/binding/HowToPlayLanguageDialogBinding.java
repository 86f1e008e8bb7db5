/*
 * Binds the how-to-play language dialog. inflate builds R.layout.dialog_how_to_play_language and
 * passes its root to bind, which checks three child ids. It returns a binding holding the close
 * icon and the RecyclerView, or throws a NullPointerException that names the first id missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

/**
 * View Binding class for <code>R.layout.dialog_how_to_play_language</code>.
 */
public final class HowToPlayLanguageDialogBinding {
  public final RelativeLayout root;

  public final AppCompatImageView ivClose;

  public final RecyclerView rvLanguageList;

  public HowToPlayLanguageDialogBinding(RelativeLayout root, AppCompatImageView ivClose,
      RecyclerView rvLanguageList) {
    this.root = root;
    this.ivClose = ivClose;
    this.rvLanguageList = rvLanguageList;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static HowToPlayLanguageDialogBinding bind(View view) {
    // Set before each lookup so the throw reports the id that came back null.
    int id;
    missingId:
    {
      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) util.ViewFinder.findChildViewById(R.id.ivClose, view);
      if (ivClose != null) {
        id = R.id.rvLanguageList;
        RecyclerView rvLanguageList = (RecyclerView) util.ViewFinder.findChildViewById(R.id.rvLanguageList, view);
        if (rvLanguageList != null) {
          // tvGameName is required here too but only checked; the constructor keeps just ivClose
          // and rvLanguageList.
          id = R.id.tvGameName;
          TextView tvGameName = (TextView) util.ViewFinder.findChildViewById(R.id.tvGameName, view);
          if (tvGameName != null) {
            return new HowToPlayLanguageDialogBinding((RelativeLayout) view, ivClose, rvLanguageList);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static HowToPlayLanguageDialogBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent, so the view is created detached and is never attached.
    return inflate(inflater, null, false);
  }

  public static HowToPlayLanguageDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own RelativeLayout root;
    // attaching, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_how_to_play_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
