package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

/**
 * View Binding class for <code>R.layout.dialog_app_update</code>.
 */
public final class AppUpdateDialogBinding {
  /**
   * The root of the inflated layout. bind() casts the given view to RelativeLayout, so a layout
   * with a different top element fails with ClassCastException.
   */
  public final RelativeLayout root;

  public final TextView btnSkip;

  public final TextView btnUpdateNow;

  public final AppCompatImageView ivClose;

  public final LinearLayoutCompat llDownloadProgress;

  public final LinearLayoutCompat llSkip;

  public final ProgressBar progressBar;

  public final TextView tvAlertMessage;

  public final TextView tvAlertTitle;

  public final TextView tvDownloadingProgress;

  /**
   * Stores the views as given and does no null checks. A caller other than bind() must pass views
   * that exist.
   */
  public AppUpdateDialogBinding(RelativeLayout root, TextView btnSkip, TextView btnUpdateNow,
      AppCompatImageView ivClose, LinearLayoutCompat llDownloadProgress,
      LinearLayoutCompat llSkip, ProgressBar progressBar, TextView tvAlertMessage,
      TextView tvAlertTitle, TextView tvDownloadingProgress) {
    this.root = root;
    this.btnSkip = btnSkip;
    this.btnUpdateNow = btnUpdateNow;
    this.ivClose = ivClose;
    this.llDownloadProgress = llDownloadProgress;
    this.llSkip = llSkip;
    this.progressBar = progressBar;
    this.tvAlertMessage = tvAlertMessage;
    this.tvAlertTitle = tvAlertTitle;
    this.tvDownloadingProgress = tvDownloadingProgress;
  }

  /**
   * Looks up the child views in a fixed order and returns a binding only if every lookup succeeds.
   * The first id that comes back null stops the chain, and the exception names it.
   */
  public static AppUpdateDialogBinding bind(View view) {
    int id;
    missingId:
    {
      // id is set before each lookup, so when a lookup returns null the throw after the block
      // reports that exact view.
      id = R.ViewIds.btnSkip;
      TextView btnSkip = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.btnSkip, view);
      if (btnSkip != null) {
        id = R.ViewIds.btnUpdateNow;
        TextView btnUpdateNow = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.btnUpdateNow, view);
        if (btnUpdateNow != null) {
          id = R.ViewIds.ivClose;
          AppCompatImageView ivClose = (AppCompatImageView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.ivClose, view);
          if (ivClose != null) {
            id = R.ViewIds.ivPermissionLogo;
            AppCompatImageView ivPermissionLogo = (AppCompatImageView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.ivPermissionLogo, view);
            if (ivPermissionLogo != null) {
              id = R.ViewIds.llDownloadProgress;
              LinearLayoutCompat llDownloadProgress = (LinearLayoutCompat) viewbindings.ViewFinder.findChildViewById(R.ViewIds.llDownloadProgress, view);
              if (llDownloadProgress != null) {
                id = R.ViewIds.llSkip;
                LinearLayoutCompat llSkip = (LinearLayoutCompat) viewbindings.ViewFinder.findChildViewById(R.ViewIds.llSkip, view);
                if (llSkip != null) {
                  id = R.ViewIds.progressBar;
                  ProgressBar progressBar = (ProgressBar) viewbindings.ViewFinder.findChildViewById(R.ViewIds.progressBar, view);
                  if (progressBar != null) {
                    id = R.ViewIds.tvAlertMessage;
                    TextView tvAlertMessage = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvAlertMessage, view);
                    if (tvAlertMessage != null) {
                      id = R.ViewIds.tvAlertTitle;
                      TextView tvAlertTitle = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvAlertTitle, view);
                      if (tvAlertTitle != null) {
                        id = R.ViewIds.tvDownloadingProgress;
                        TextView tvDownloadingProgress = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvDownloadingProgress, view);
                        if (tvDownloadingProgress != null) {
                          id = R.ViewIds.tvGameName;
                          TextView tvGameName = (TextView) viewbindings.ViewFinder.findChildViewById(R.ViewIds.tvGameName, view);
                          if (tvGameName != null) {
                            // Reached only after every lookup above returned non-null.
                            return new AppUpdateDialogBinding((RelativeLayout) view, btnSkip, btnUpdateNow, ivClose, llDownloadProgress, llSkip, progressBar, tvAlertMessage, tvAlertTitle, tvDownloadingProgress);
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
    // Reached only when a lookup returned null, and id still holds that view's id. If id has no
    // resource entry, getResourceName throws Resources.NotFoundException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static AppUpdateDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppUpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false because with true the inflater returns parent instead of the layout
    // root, and bind() would then cast and search the wrong view. parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
