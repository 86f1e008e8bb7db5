/*
 * Handles the response of an OTP verification request and decides where VerificationOtpActivity
 * goes next. Errors and progress are handled as in SendOtpCallback. On status 1 the countdown
 * stops and userId is copied from userInfo. Source screen 2 then always leads to
 * MPinRegistrationActivity, while other sources branch on userInfo.isRegistered, which is kept in
 * otpState. Any other status shows the server message and clears the entered PIN for a retry.
 */
package app.auth.callback

import com.bratelin.ui.activity.dashboard.sideMenu.profile.PartialProfileCollectActivity
import android.content.Intent
import com.androidnetworking.error.ANError
import com.google.gson.Gson
import com.bratelin.model.auth.verifyOtp.VerifyOtpModel
import com.bratelin.ui.activity.auth.MPinRegistrationActivity
import com.bratelin.ui.activity.auth.VerificationOtpActivity
import com.bratelin.ui.activity.auth.login.MPinLoginActivity
import app.network.NetworkCallback
import app.backcallback.setUserId
import app.network2.ErrorBodyParser
import app.network2.ErrorHandler
import ui.pointer.ProgressHelper

class VerifyOtpCallback(
    val activity: VerificationOtpActivity,
) : NetworkCallback {
    override fun onError(anError: ANError) {
        if (anError.errorCode == 400 || anError.errorCode == 401) {
            val errorMessage = ErrorBodyParser.parseErrorMessage(activity, anError)
            activity.showError(errorMessage)
        } else {
            ErrorHandler.handleApiError(activity, activity, anError)
        }
    }

    override fun onStart() {
        ProgressHelper.showProgress(activity)
    }

    override fun onFinish() {
        ProgressHelper.hideProgress(activity)
    }

    override fun onSuccess(result: String) {
        val viewModel = Gson().fromJson(result, VerifyOtpModel::class.java)


        activity.apply {
            if (viewModel.status == 1) {
                // A verified code ends the resend cycle: the timer is cancelled, 0 is passed to
                // showCountdown and loading is turned off before any navigation.
                resendTimer?.cancel()
                showCountdown(0L)
                toggleLoading(false)

                // When userInfo is null, userId keeps whatever value the activity already held.
                if(viewModel.userInfo!=null){
                    viewModel.userInfo?.let {
                        userId = it._id
                    }

                }

                // Screen opened with source 2 goes straight to MPIN registration
                if (whereFromScreen == 2) {
                    ProgressHelper.showMessage(activity, viewModel.message)

                    // The next screen gets the same countryCode, phoneNumber, userId and source,
                    // and finish() drops this screen from the back stack.
                    startActivity(
                        Intent(this@VerifyOtpCallback.activity, MPinRegistrationActivity::class.java)
                            .putExtra("countryCode", countryCode)
                            .putExtra("phoneNumber", phoneNumber)
                            .putExtra("userId", userId)
                            .putExtra("KEY_WHERE_FROM", whereFromScreen)
                    )
                    finish()

                } else {

                    if(viewModel.userInfo!=null){

                        viewModel.userInfo?.let {
                            // otpState is overwritten only when userInfo is present. Otherwise the
                            // activity's earlier value picks the branch, and a value outside 1 to
                            // 4 navigates nowhere.
                            otpState= it.isRegistered
                        }
                    }

                    // 1 saves userId with setUserId and opens MPIN login; finishAffinity clears
                    // the task, so Back cannot return to OTP entry.
                    if (otpState == 1) {
                        setUserId(activity,userId)
                        startActivity(Intent(this@VerifyOtpCallback.activity, MPinLoginActivity::class.java))
                        this@VerifyOtpCallback.activity.finishAffinity()
                    } else if (otpState == 2) {
                        // 2 and 3 both call navigateToMPinRegistration; 3 shows the server message
                        // first.
                        VerificationOtpActivity.navigateToMPinRegistration(this@VerifyOtpCallback.activity)

                    } else if (otpState == 3) {
                        ProgressHelper.showMessage(activity, viewModel.message)
                        VerificationOtpActivity.navigateToMPinRegistration(this@VerifyOtpCallback.activity)

                    } else if (otpState == 4) {

                        // 4 shows the message and opens PartialProfileCollectActivity with the
                        // same four extras as the source-2 path.
                        if(viewModel.userInfo!=null){

                            viewModel.userInfo?.let {
                                userId = it._id
                            }
                        }
                        ProgressHelper.showMessage(activity, viewModel.message)

                        startActivity(
                            Intent(
                                this@VerifyOtpCallback.activity,
                                PartialProfileCollectActivity::class.java
                            )
                                .putExtra("countryCode", countryCode)
                                .putExtra("phoneNumber", phoneNumber)
                                .putExtra("userId", userId)
                                .putExtra("KEY_WHERE_FROM", whereFromScreen)
                        )
                        finish()

                    }
                }

            } else {
                showError(viewModel.message)
                // Both the stored otp and the pin view are cleared, so they stay in step for the
                // next attempt.
                otp = ""
                binding.verifyOtp.pinView.setText("")
            }
        }

    }

}
