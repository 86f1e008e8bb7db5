package results

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import logging.ViewFinder

/** Result of a screen the dashboard starts (kind 5: add money); the balance arrives by broadcast. */
class ActivityResultListener(private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        ViewFinder.log("tagDashboard", "result of launcher $kind: ${result.resultCode}")
    }
}
