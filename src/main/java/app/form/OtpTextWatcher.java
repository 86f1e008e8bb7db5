/*
 * Watches a code input field and reacts to every edit in onTextChanged by comparing the trimmed
 * text length with codeLength. Mode 0 pushes the text into the verification activity held by the
 * callback and starts verification once the code is complete. Any other mode reports a complete
 * code through onPinEntered and partial input through onPinChanged. The other two TextWatcher
 * methods do nothing.
 */
package app.form;

import android.text.Editable;
import android.text.TextWatcher;

import com.bratelin.ui.activity.auth.VerificationOtpActivity;

import app.callback.MPinCallback;

import app.auth.callback.OtpActivityCallback;

//code verification
public final class OtpTextWatcher implements TextWatcher {

    public final int codeLength;
    public final MPinCallback listener;
    public final int mode;

    /**
     * The length check is exact equality, so longer text counts as incomplete. For example, a
     * pasted 7-character string with codeLength 6 goes to the partial branch.
     */
    public OtpTextWatcher(int codeLength, MPinCallback listener, int mode) {
        this.codeLength =codeLength;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mode == 0) {
            // Mode 0 requires the listener to be an OtpActivityCallback; any other MPinCallback
            // throws ClassCastException here.
            VerificationOtpActivity activity = ((OtpActivityCallback) listener).activity;
            // Trimming drops surrounding spaces, so " 1234" with codeLength 4 counts as complete.
            String code = String.valueOf(s).trim();
            if (code.length() == codeLength) {
                // The code is stored first and verification starts after. Partial input is stored
                // too, so the activity's value follows every edit.
                activity.setOtp(code);
                activity.verifyOtp();
            } else {
                activity.setOtp(code);
            }

        } else {
            String otp = String.valueOf(s).trim();
            if (otp.length() == codeLength) {
                // This fires on every edit that leaves the length at codeLength, so replacing one
                // digit of a complete code reports it again.
                listener.onPinEntered(otp);
            } else {
                listener.onPinChanged(otp);
            }

        }
    }

    private void notifyChangeStart(int start, int before, int count, CharSequence s) {

    }

    private void notifyChangeEnd(int start, int before, int count, CharSequence s) {


    }

    private void onFirstInput(Editable s) {

    }

    private void onInputCleared(Editable s) {

    }
}
