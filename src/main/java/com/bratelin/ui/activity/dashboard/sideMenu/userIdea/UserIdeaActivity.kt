/*
 * Lets the user write an idea and share it through the system chooser. A length filter caps the
 * text at MAX_LENGTH characters. Every edit recounts the trimmed length into the counter and
 * enables Submit only when that length is above zero. submit sends the trimmed text as plain text,
 * with the screen title as the subject and the chooser title.
 */
package com.bratelin.ui.activity.dashboard.sideMenu.userIdea

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import androidx.core.widget.doAfterTextChanged
import app.binding.UserIdeaBinding
import app.game.callbacks.BulkBackPressHandler as BackPressFinisher
import com.bratelin.ui.base.BaseActivity
import com.papa888.R

/**
 * The user types an idea (at most [MAX_LENGTH] characters, counted under the field); Submit hands
 * the text to the user's apps with ACTION_SEND, since the app names no server call for ideas.
 */
class UserIdeaActivity : BaseActivity() {

    lateinit var binding: UserIdeaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserIdeaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses go to BackPressFinisher instead of the default handling, and the toolbar
        // arrow goes through the same dispatcher.
        onBackPressedDispatcher.addCallback(this, BackPressFinisher(this, 22))
        binding.toolbar.tvTitle.text = getString(R.string.sm_user_idea)
        binding.toolbar.llBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.edtUserIdea.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        binding.edtUserIdea.doAfterTextChanged { showCount() }
        binding.button.btnAction.text = getString(R.string.user_idea_submit)
        binding.button.btnAction.setOnClickListener { submit() }
        showCount()
    }

    private fun showCount() {
        // Counts the trimmed length, so "  hi  " shows 2 and text made only of spaces keeps Submit
        // disabled.
        val length = binding.edtUserIdea.text?.trim()?.length ?: 0
        binding.tvIdeaLimit.text = getString(R.string.user_idea_limit, length, MAX_LENGTH)
        binding.button.btnAction.isEnabled = length > 0
    }

    private fun submit() {
        val idea = binding.edtUserIdea.text?.trim()?.toString() ?: ""
        // Covers the case where Submit is reached with nothing but whitespace: an error is shown
        // on the field and nothing is sent.
        if (idea.isEmpty()) {
            binding.edtUserIdea.error = getString(R.string.user_idea_empty)
            return
        }
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.sm_user_idea)).putExtra(Intent.EXTRA_TEXT, idea)
        // The chooser lets the user pick which installed app receives the text; nothing is sent to
        // a server from here.
        startActivity(Intent.createChooser(send, getString(R.string.sm_user_idea)))
    }

    companion object {
        const val MAX_LENGTH = 500
    }
}
