/*
 * Wraps the raw_cb_important_rules layout, whose root holds one required rules text view. inflate
 * creates the layout and passes the root to bind, which finds the text by ID and throws, naming
 * the ID, if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

public final class ImportantRulesBinding {
  public final LinearLayoutCompat rootView;

  public final TextView rulesText;

  public ImportantRulesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView rulesText) {
    this.rootView = rootView;
    this.rulesText = rulesText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportantRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportantRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.raw_cb_important_rules, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportantRulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRules;
      TextView rulesText = (TextView) util.ViewFinder.findChildViewById(id, rootView);
      if (rulesText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ImportantRulesBinding((LinearLayoutCompat) rootView, rulesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
