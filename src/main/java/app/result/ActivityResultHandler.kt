package app.result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import logging.ViewFinder as AppLog

/** Result of a screen opened from a list (kind 2: a promo screen opened from the notifications). */
class ActivityResultHandler(val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        AppLog.i("tagActivityResult", "kind $kind resultCode ${result.resultCode}")
    }
}
