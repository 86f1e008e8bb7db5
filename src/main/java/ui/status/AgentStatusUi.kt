/*
 * Maps a support-chat agent's status string to a label, a drawable and a pulsing ripple. The
 * private constructor leaves the companion's updateStatus as the only way in. Both "online" and
 * "stopTyping" count as online, and "typing" has its own label but still pulses. "offline", "away"
 * and any unknown status hide the ripple.
 */
package ui.status

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import app.binding.SupportChatBinding
import com.bratelin.ui.activity.dashboard.support.SupportChatActivity
import com.papa888.R

class AgentStatusUi private constructor() {
    companion object StatusUpdater {
        fun updateStatus(activity: SupportChatActivity, status: String, bindingChat: SupportChatBinding) {

            var statusText: String
            var statusColor: Int
            var viewRipple = bindingChat.viewRipple
            val isOnline = status == "online" || status == "stopTyping"
            // The ripple is shown while the agent is online or typing
            val showRipple = isOnline || status == "typing"
            when {
                isOnline -> {
                    statusText = activity.getString(R.string.agent_status_online)
                    statusColor = R.drawable.bg_chat_agent_online
                }
                status == "offline" -> {
                    statusText = activity.getString(R.string.agent_status_off_online)
                    statusColor = R.drawable.bg_chat_agent_off_line
                }
                status == "away" -> {
                    statusText = activity.getString(R.string.agent_status_away)
                    statusColor = R.drawable.bg_chat_agent_away
                }
                status == "typing" -> {
                    statusText = activity.getString(R.string.agent_status_typing)
                    statusColor = R.drawable.bg_chat_agent_typing
                }
                else -> {
                    // An unrecognised status, including an empty one, blanks the label but keeps
                    // the online drawable. showRipple stays false, so no ripple is shown.
                    statusText = ""
                    statusColor = R.drawable.bg_chat_agent_online
                }
            }

            bindingChat.ivAgentStatus.text = statusText
            bindingChat.ivAgentMarkStatus.setImageResource(statusColor)
            // Set ripple background color based on status
            viewRipple.setBackgroundResource(statusColor)
            if (showRipple) {
                viewRipple.visibility = View.VISIBLE
            } else {
                viewRipple.visibility = View.GONE
            }
            // Apply pulse/glow animation
            viewRipple.clearAnimation()
            // The clearAnimation above ends any earlier infinite pulse, so a new status neither
            // stacks animations nor leaves a hidden ripple animating.
            if (showRipple) {
                // Scales from 1x to 2.5x around the view's centre (pivot 0.5 of its own size), so
                // a 20dp dot grows to 50dp each cycle.
                val scaleAnim = ScaleAnimation(
                    1f, 2.5f, 1f, 2.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                scaleAnim.duration = 1500
                scaleAnim.repeatCount = Animation.INFINITE
                scaleAnim.interpolator = AccelerateDecelerateInterpolator()

                // Fades from 60% to transparent over the same 1500 ms, so the ripple disappears as
                // it reaches full size and then restarts.
                val alphaAnim = AlphaAnimation(0.6f, 0.0f)
                alphaAnim.duration = 1500
                alphaAnim.repeatCount = Animation.INFINITE
                alphaAnim.interpolator = AccelerateDecelerateInterpolator()

                // false lets each child keep its own interpolator instead of sharing one from the
                // set.
                val animSet = AnimationSet(false)
                animSet.addAnimation(scaleAnim)
                animSet.addAnimation(alphaAnim)

                viewRipple.startAnimation(animSet)
            }
        }

    }
}
