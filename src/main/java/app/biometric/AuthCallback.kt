package app.biometric

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricPrompt

/**
 * Keeps the activity only for showAlert; errors and failed attempts show a dialog, and success
 * runs the action.
 */
class AuthCallback(
    private val listener: Action,
    private val helper: BiometricHelper,
    private val activity: AppCompatActivity
) : BiometricPrompt.AuthenticationCallback() {

    // This method is called when an authentication error occurs.
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Errors include the user cancelling, so cancelling also shows a dialog with the system's
        // message.
        super.onAuthenticationError(errorCode, errString)
        // Show an error message to the user.
        helper.showAlert(activity, errString.toString())
    }

    // This method is called when authentication fails, such as when the biometric does not match.
    override fun onAuthenticationFailed() {
        // Called for each rejected attempt while the prompt stays open, so the dialog can appear
        // more than once.
        super.onAuthenticationFailed()
        // Notify the user about the failed authentication attempt.
        helper.showAlert(activity, "We couldn't verify your identity. Please try again.")
    }

    // This method is called when the biometric authentication is successful.
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        // Perform the action that requires authentication.
        listener.perform()
    }
}
