/*
 * Binds the partial profile collection screen. It holds five AppCompatEditText inputs for names,
 * city, state and PIN code, a toolbar include, a submit-button include, three LinearLayoutCompat
 * rows and a language value text view. inflate builds the screen, and bind resolves all eleven
 * children by ID in a fixed order, turning each include into its nested binding. It then
 * constructs the holder with the root first. The first child not found ends binding with a
 * NullPointerException naming its ID, so a holder is never built with only some of its children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.papa888.R;

import util.ViewFinder;

public final class PartialProfileCollectBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText cityInput;

  @NonNull
  public final AppCompatEditText firstNameInput;

  @NonNull
  public final AppCompatEditText lastNameInput;

  @NonNull
  public final AppCompatEditText pinCodeInput;

  @NonNull
  public final AppCompatEditText stateInput;

  /**
   * back holds the binding of the toolbar include found under incBack, not a plain view, so the
   * include's inner views are reached through it.
   */
  @NonNull
  public final ToolbarBinding back;

  /**
   * button wraps the include under incButton; continueButton is a separate row found under
   * llContinue.
   */
  @NonNull
  public final SubmitButtonBinding button;

  @NonNull
  public final LinearLayoutCompat continueButton;

  @NonNull
  public final LinearLayoutCompat languageLayout;

  @NonNull
  public final LinearLayoutCompat pinInfoLayout;

  @NonNull
  public final TextView languageValue;

  /**
   * The constructor only stores references and performs no lookup or null check, so direct callers
   * must pass the real views themselves.
   */
  public PartialProfileCollectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText cityInput, @NonNull AppCompatEditText firstNameInput,
      @NonNull AppCompatEditText lastNameInput, @NonNull AppCompatEditText pinCodeInput,
      @NonNull AppCompatEditText stateInput, @NonNull ToolbarBinding back,
      @NonNull SubmitButtonBinding button, @NonNull LinearLayoutCompat continueButton,
      @NonNull LinearLayoutCompat languageLayout, @NonNull LinearLayoutCompat pinInfoLayout,
      @NonNull TextView languageValue) {
    this.rootView = rootView;
    this.cityInput = cityInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.pinCodeInput = pinCodeInput;
    this.stateInput = stateInput;
    this.back = back;
    this.button = button;
    this.continueButton = continueButton;
    this.languageLayout = languageLayout;
    this.pinInfoLayout = pinInfoLayout;
    this.languageValue = languageValue;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialProfileCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialProfileCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_partial_profile_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialProfileCollectBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in alphabetical order of ID, so when several views are absent the alphabetically
    // first one is reported.
    missingId: {
      id = R.id.edtCity;
      AppCompatEditText edtCity = (AppCompatEditText) ViewFinder.findById(id, rootView);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      AppCompatEditText edtFirstName = (AppCompatEditText) ViewFinder.findById(id, rootView);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      AppCompatEditText edtLastName = (AppCompatEditText) ViewFinder.findById(id, rootView);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtPinCode;
      AppCompatEditText edtPinCode = (AppCompatEditText) ViewFinder.findById(id, rootView);
      if (edtPinCode == null) {
        break missingId;
      }

      id = R.id.edtState;
      AppCompatEditText edtState = (AppCompatEditText) ViewFinder.findById(id, rootView);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.incBack;
      View incBack = ViewFinder.findById(id, rootView);
      if (incBack == null) {
        break missingId;
      }
      // ToolbarBinding.bind resolves the include's own children; any failure there surfaces before
      // the submit-button include is checked.
      ToolbarBinding binding_incBack = ToolbarBinding.bind(incBack);

      id = R.id.incButton;
      View incButton = ViewFinder.findById(id, rootView);
      if (incButton == null) {
        break missingId;
      }
      SubmitButtonBinding binding_incButton = SubmitButtonBinding.bind(incButton);

      id = R.id.llContinue;
      LinearLayoutCompat llContinue = (LinearLayoutCompat) ViewFinder.findById(id, rootView);
      if (llContinue == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayoutCompat llLanguage = (LinearLayoutCompat) ViewFinder.findById(id, rootView);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llPinInfo;
      LinearLayoutCompat llPinInfo = (LinearLayoutCompat) ViewFinder.findById(id, rootView);
      if (llPinInfo == null) {
        break missingId;
      }

      id = R.id.tvLanguageValue;
      TextView tvLanguageValue = (TextView) ViewFinder.findById(id, rootView);
      if (tvLanguageValue == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; the five edit texts share one
      // type, so swapping two would compile yet wire the wrong fields.
      return new PartialProfileCollectBinding((LinearLayoutCompat) rootView, edtCity, edtFirstName,
          edtLastName, edtPinCode, edtState, binding_incBack, binding_incButton, llContinue,
          llLanguage, llPinInfo, tvLanguageValue);
    }
    // With all edit texts and includes present but no llLanguage, id is R.id.llLanguage at the
    // break, giving a message ending in id/llLanguage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
