/*
 * Binds the empty-state layout, whose LinearLayoutCompat root holds two tip containers and the
 * title, message and action texts. inflate builds the tree and passes it to bind. bind checks
 * seven child ids in a fixed order and constructs the binding only when all are found; otherwise
 * it throws a NullPointerException naming the first missing id. ivEmptyLogo and
 * tvEmptySearchMessage must exist for bind to succeed, but neither is kept in a field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class EmptyControllerBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llEmptySearchTips;

  @NonNull
  public final LinearLayoutCompat llEmptyTips;

  @NonNull
  public final AppCompatTextView tvClickHereAction;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  public EmptyControllerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llEmptySearchTips, @NonNull LinearLayoutCompat llEmptyTips,
      @NonNull AppCompatTextView tvClickHereAction, @NonNull AppCompatTextView tvEmptyMessage,
      @NonNull AppCompatTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.llEmptySearchTips = llEmptySearchTips;
    this.llEmptyTips = llEmptyTips;
    this.tvClickHereAction = tvClickHereAction;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false here. Attaching happens by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyControllerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // This is checked first, so a layout missing this logo fails before any other lookup, even
      // though the binding never exposes the logo.
      id = R.id.ivEmptyLogo;
      AppCompatImageView ivEmptyLogo = (AppCompatImageView) ViewFinder.findView(id, rootView);
      if (ivEmptyLogo == null) {
        break missingId;
      }

      // The root itself serves as llEmpty and no lookup is made. id is not updated, and a wrong
      // root type raises ClassCastException rather than the missing-view error.
      LinearLayoutCompat llEmpty = (LinearLayoutCompat) rootView;

      id = R.id.llEmptySearchTips;
      LinearLayoutCompat llEmptySearchTips = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
      if (llEmptySearchTips == null) {
        break missingId;
      }

      id = R.id.llEmptyTips;
      LinearLayoutCompat llEmptyTips = (LinearLayoutCompat) ViewFinder.findView(id, rootView);
      if (llEmptyTips == null) {
        break missingId;
      }

      id = R.id.tvClickHereAction;
      AppCompatTextView tvClickHereAction = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvClickHereAction == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      AppCompatTextView tvEmptyMessage = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // Presence check only: a missing tvEmptySearchMessage still aborts bind, but the found view
      // is dropped after this step.
      id = R.id.tvEmptySearchMessage;
      AppCompatTextView tvEmptySearchMessage = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvEmptySearchMessage == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      AppCompatTextView tvEmptyTitle = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The constructor receives the root as llEmpty plus the five kept children. It leaves out
      // ivEmptyLogo and tvEmptySearchMessage although both were required above.
      return new EmptyControllerBinding(llEmpty, llEmptySearchTips, llEmptyTips, tvClickHereAction,
          tvEmptyMessage, tvEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
