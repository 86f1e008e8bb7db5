/*
 * Holds typed references to the views of the activity_add_bank layout so callers can read and fill
 * them without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which always end in bind, or passes an already inflated root straight to bind.
 * bind looks up every required view in a fixed order and builds nested bindings for the three
 * included layouts. It then passes everything to the constructor, which only stores the references
 * in final fields. If any required view is absent, no binding is returned, and a
 * NullPointerException names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.papa888.R;

import util.ViewFinder;

public final class AddBankBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind fills it with rootView itself,
   * cast to LinearLayoutCompat, not with a looked-up child.
   */
  public final LinearLayoutCompat llRoot;

  public final AppCompatEditText edtAccountHolderName;

  public final AppCompatEditText edtAccountNo;

  public final AppCompatEditText edtBankCity;

  public final AppCompatEditText edtBankName;

  public final AppCompatEditText edtBankState;

  public final AppCompatEditText edtBranchName;

  public final AppCompatEditText edtConfirmAccountNo;

  public final AppCompatEditText edtIfscCode;

  /**
   * Nested binding that SubmitButtonBinding.bind builds from the view with id incButton, so that
   * include's own children are reached through this object.
   */
  public final SubmitButtonBinding incButton;

  public final SubmitButtonBinding incButtonAddBank;

  public final ToolbarBinding incToolbar;

  public final LinearLayoutCompat llAddBankDetails;

  public final LinearLayoutCompat llBankOtherInfo;

  public final LinearLayoutCompat llManageBank;

  public final RecyclerView rvBankList;

  /**
   * Stores the references as given, with no null checks; bind is the path that makes each one
   * non-null.
   */
  public AddBankBinding(LinearLayoutCompat llRoot,
      AppCompatEditText edtAccountHolderName, AppCompatEditText edtAccountNo,
      AppCompatEditText edtBankCity, AppCompatEditText edtBankName,
      AppCompatEditText edtBankState, AppCompatEditText edtBranchName,
      AppCompatEditText edtConfirmAccountNo, AppCompatEditText edtIfscCode,
      SubmitButtonBinding incButton, SubmitButtonBinding incButtonAddBank,
      ToolbarBinding incToolbar, LinearLayoutCompat llAddBankDetails,
      LinearLayoutCompat llBankOtherInfo, LinearLayoutCompat llManageBank,
      RecyclerView rvBankList) {
    this.llRoot = llRoot;
    this.edtAccountHolderName = edtAccountHolderName;
    this.edtAccountNo = edtAccountNo;
    this.edtBankCity = edtBankCity;
    this.edtBankName = edtBankName;
    this.edtBankState = edtBankState;
    this.edtBranchName = edtBranchName;
    this.edtConfirmAccountNo = edtConfirmAccountNo;
    this.edtIfscCode = edtIfscCode;
    this.incButton = incButton;
    this.incButtonAddBank = incButtonAddBank;
    this.incToolbar = incToolbar;
    this.llAddBankDetails = llAddBankDetails;
    this.llBankOtherInfo = llBankOtherInfo;
    this.llManageBank = llManageBank;
    this.rvBankList = rvBankList;
  }

  public LinearLayoutCompat getRoot() {
    return llRoot;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent.
   */
  public static AddBankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  public static AddBankBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false is always passed, so the inflater never attaches the root itself. A non-null parent
    // still supplies layout params for the root, and the attach step below is done by hand.
    View root = inflater.inflate(R.layout.activity_add_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Walks the required ids in declaration order, and the first lookup that returns null ends the
   * labeled block. Example: if edtAccountNo is found but edtBankCity is not, id was last set to
   * R.id.edtBankCity, so the message names that resource.
   */
  public static AddBankBinding bind(View rootView) {
    // id holds the view being looked up; it is named in the error when that view is missing.
    int id;
    // Breaking out of this block is the only way to reach the throw below; the normal path leaves
    // through the return inside it.
    missingId: {
      id = R.id.edtAccountHolderName;
      // The cast throws ClassCastException if a view with this id exists but is not an
      // AppCompatEditText; only a null result becomes the missing-view error.
      AppCompatEditText edtAccountHolderName = (AppCompatEditText) ViewFinder.findView(R.id.edtAccountHolderName, rootView);
      if (edtAccountHolderName == null) {
        break missingId;
      }

      id = R.id.edtAccountNo;
      AppCompatEditText edtAccountNo = (AppCompatEditText) ViewFinder.findView(R.id.edtAccountNo, rootView);
      if (edtAccountNo == null) {
        break missingId;
      }

      id = R.id.edtBankCity;
      AppCompatEditText edtBankCity = (AppCompatEditText) ViewFinder.findView(R.id.edtBankCity, rootView);
      if (edtBankCity == null) {
        break missingId;
      }

      id = R.id.edtBankName;
      AppCompatEditText edtBankName = (AppCompatEditText) ViewFinder.findView(R.id.edtBankName, rootView);
      if (edtBankName == null) {
        break missingId;
      }

      id = R.id.edtBankState;
      AppCompatEditText edtBankState = (AppCompatEditText) ViewFinder.findView(R.id.edtBankState, rootView);
      if (edtBankState == null) {
        break missingId;
      }

      id = R.id.edtBranchName;
      AppCompatEditText edtBranchName = (AppCompatEditText) ViewFinder.findView(R.id.edtBranchName, rootView);
      if (edtBranchName == null) {
        break missingId;
      }

      id = R.id.edtConfirmAccountNo;
      AppCompatEditText edtConfirmAccountNo = (AppCompatEditText) ViewFinder.findView(R.id.edtConfirmAccountNo, rootView);
      if (edtConfirmAccountNo == null) {
        break missingId;
      }

      id = R.id.edtIfscCode;
      AppCompatEditText edtIfscCode = (AppCompatEditText) ViewFinder.findView(R.id.edtIfscCode, rootView);
      if (edtIfscCode == null) {
        break missingId;
      }

      id = R.id.incButton;
      View incButton = ViewFinder.findView(R.id.incButton, rootView);
      if (incButton == null) {
        break missingId;
      }
      // The nested binding is created as soon as its include is found, before any later id is
      // checked.
      SubmitButtonBinding binding_incButton = SubmitButtonBinding.bind(incButton);

      // incButton and incButtonAddBank share the SubmitButtonBinding type but are separate includes
      // with separate ids.
      id = R.id.incButtonAddBank;
      View incButtonAddBank = ViewFinder.findView(R.id.incButtonAddBank, rootView);
      if (incButtonAddBank == null) {
        break missingId;
      }
      SubmitButtonBinding binding_incButtonAddBank = SubmitButtonBinding.bind(incButtonAddBank);

      id = R.id.incToolbar;
      View incToolbar = ViewFinder.findView(R.id.incToolbar, rootView);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_incToolbar = ToolbarBinding.bind(incToolbar);

      id = R.id.llAddBankDetails;
      LinearLayoutCompat llAddBankDetails = (LinearLayoutCompat) ViewFinder.findView(R.id.llAddBankDetails, rootView);
      if (llAddBankDetails == null) {
        break missingId;
      }

      id = R.id.llBankOtherInfo;
      LinearLayoutCompat llBankOtherInfo = (LinearLayoutCompat) ViewFinder.findView(R.id.llBankOtherInfo, rootView);
      if (llBankOtherInfo == null) {
        break missingId;
      }

      // This cast runs only after the ten lookups above have succeeded, so a root of another type
      // fails here with ClassCastException rather than with the missing-view error.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.llManageBank;
      LinearLayoutCompat llManageBank = (LinearLayoutCompat) ViewFinder.findView(R.id.llManageBank, rootView);
      if (llManageBank == null) {
        break missingId;
      }

      id = R.id.rvBankList;
      RecyclerView rvBankList = (RecyclerView) ViewFinder.findView(R.id.rvBankList, rootView);
      if (rvBankList == null) {
        break missingId;
      }

      // Every argument is non-null here, since each lookup above either returned a view or broke
      // out of the block.
      return new AddBankBinding(rootView2, edtAccountHolderName, edtAccountNo, edtBankCity,
          edtBankName, edtBankState, edtBranchName, edtConfirmAccountNo, edtIfscCode,
          binding_incButton, binding_incButtonAddBank, binding_incToolbar, llAddBankDetails,
          llBankOtherInfo, llManageBank, rvBankList);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
