/*
 * Binds the views of the app-update dialog layout into one object of final fields. Either inflate
 * overload inflates R.layout.dialog_app_update, optionally adds it to a parent, and passes the
 * root to bind. bind looks up each required child by id and fails with a NullPointerException
 * naming the first one that is absent. When all are present, it casts the root to RelativeLayout
 * and builds the binding, after which callers reach the dialog's views through the public fields
 * or getRoot.
 */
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
   * The layout root that bind received, cast to RelativeLayout; getRoot returns this same
   * reference.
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
   * Does no checking of its own: all lookups and null checks happen in bind, and this only stores
   * the references it is given.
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

  public RelativeLayout getRoot() {
    return root;
  }

  public static AppUpdateDialogBinding bind(View view) {
    // Holds the id of the lookup in progress, so that when a lookup returns null the exception
    // below names that view. For example, if btnSkip is found but btnUpdateNow is not, id is
    // R.id.btnUpdateNow when the throw runs.
    int id;
    missingId:
    {
      id = R.id.btnSkip;
      TextView btnSkip = (TextView) util.ViewFinder.findChildViewById(R.id.btnSkip, view);
      if (btnSkip != null) {
        id = R.id.btnUpdateNow;
        TextView btnUpdateNow = (TextView) util.ViewFinder.findChildViewById(R.id.btnUpdateNow, view);
        if (btnUpdateNow != null) {
          id = R.id.ivClose;
          AppCompatImageView ivClose = (AppCompatImageView) util.ViewFinder.findChildViewById(R.id.ivClose, view);
          if (ivClose != null) {
            // ivPermissionLogo must be present for bind to succeed, but no field keeps it, so the
            // constructor receives only nine child views.
            id = R.id.ivPermissionLogo;
            AppCompatImageView ivPermissionLogo = (AppCompatImageView) util.ViewFinder.findChildViewById(R.id.ivPermissionLogo, view);
            if (ivPermissionLogo != null) {
              id = R.id.llDownloadProgress;
              LinearLayoutCompat llDownloadProgress = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llDownloadProgress, view);
              if (llDownloadProgress != null) {
                id = R.id.llSkip;
                LinearLayoutCompat llSkip = (LinearLayoutCompat) util.ViewFinder.findChildViewById(R.id.llSkip, view);
                if (llSkip != null) {
                  id = R.id.progressBar;
                  ProgressBar progressBar = (ProgressBar) util.ViewFinder.findChildViewById(R.id.progressBar, view);
                  if (progressBar != null) {
                    id = R.id.tvAlertMessage;
                    TextView tvAlertMessage = (TextView) util.ViewFinder.findChildViewById(R.id.tvAlertMessage, view);
                    if (tvAlertMessage != null) {
                      id = R.id.tvAlertTitle;
                      TextView tvAlertTitle = (TextView) util.ViewFinder.findChildViewById(R.id.tvAlertTitle, view);
                      if (tvAlertTitle != null) {
                        id = R.id.tvDownloadingProgress;
                        TextView tvDownloadingProgress = (TextView) util.ViewFinder.findChildViewById(R.id.tvDownloadingProgress, view);
                        if (tvDownloadingProgress != null) {
                          // As with ivPermissionLogo, tvGameName is required but only checked, not
                          // stored.
                          id = R.id.tvGameName;
                          TextView tvGameName = (TextView) util.ViewFinder.findChildViewById(R.id.tvGameName, view);
                          if (tvGameName != null) {
                            // Reached only when all eleven lookups returned non-null; the cast
                            // throws ClassCastException if the root is not a RelativeLayout.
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
    // Any null lookup leaves the labeled block without returning and falls through to here;
    // getResourceName turns the stored int id into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  public static AppUpdateDialogBinding inflate(LayoutInflater inflater) {
    // No parent is supplied, so the view is inflated detached and is added to nothing.
    return inflate(inflater, null, false);
  }

  public static AppUpdateDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // which bind needs; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was already added to the parent stays attached.
    return bind(root);
  }
}
