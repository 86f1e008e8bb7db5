/*
 * Exposes a ProfileViewBinder as cache and a fixed log tag.
 */
package app.audio

import app.profile.ProfileViewBinder

class ReplayController {

    val cache = ProfileViewBinder()

    companion object {
        const val TAG = "tagReplay"
    }

}
