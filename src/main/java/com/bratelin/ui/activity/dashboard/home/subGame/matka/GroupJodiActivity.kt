/*
 * Checks a typed two-digit jodi and its points, expands the jodi into a group and hands the group
 * to GroupJodiSubmitCoroutine as one comma-joined string, launched in the lifecycle scope. Each
 * digit is paired with its cut digit ((d + 5) % 10), and every pairing is taken in both orders.
 * MatkaBidActivity supplies the toolbar, the queued-bid list and the submit bar. gameId is set to
 * the checked points before the launch. refreshBidList and updateBidList both only refresh the
 * submit bar.
 */
package com.bratelin.ui.activity.dashboard.home.subGame.matka

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.binding.GroupDigitActivityBinding
import app.game.callbacks.GroupJodiCallbacks
import app.game.callbacks.GroupJodiClickListener
import app.game.callbacks.GroupJodiSubmitCoroutine
import app.stub.GameType
import bid.BidSubmitSummary
import com.papa888.R
import kotlinx.coroutines.launch

/**
 * "Group Jodi": one typed jodi places its whole group, the jodis made of each digit or its cut
 * digit (digit + 5), in both orders, each at the typed points.
 */
class GroupJodiActivity : MatkaBidActivity() {
    lateinit var binding: GroupDigitActivityBinding
    override val submitBar get() = binding.bidSubmit
    override val bidsTitle get() = binding.bidsTitle
    override val bidActionKind = 7
    val bidSubmitList get() = bidList
    val adapter get() = bidAdapter
    val bidSummary = BidSubmitSummary()
    val bidLimit = GameType.JODI_DIGIT
    var bidAlertShown = false
    val gameDate get() = pickupDateModel?.date ?: ""
    val gameCode get() = starLineGameId
    val gameSession get() = betType ?: ""
    val providerType get() = gameModel?.type ?: ""
    val sessionId get() = whereMainGame

    /** Points per jodi of the entry being added. */
    var gameId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GroupDigitActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Presetting the session lets the session check in checkedPoints pass, and new bids carry
        // "Open" as their session.
        betType = "Open"
        setupGameScreen(binding.toolbar, binding.sdtPanaList, GroupJodiCallbacks(this))
        setupUi()
        // Until a pickup date is chosen, checkedPoints refuses every entry with the pickup-date
        // message.
        loadPickupDates(providerId, gameName, GroupJodiCallbacks(this))
    }

    fun setupUi() {
        addBidPointWatcher(binding.jodiDigitGame.edtPoint, bidLimit)
        binding.toolbar.backLayout.setOnClickListener(GroupJodiClickListener(this, 1))
        binding.addMoreButton.setOnClickListener(GroupJodiClickListener(this, 0))
    }

    fun onActionClick() {
        val jodi = binding.jodiDigitGame.edtJodiDigit.text.toString().trim()
        // The jodi is indexed below only after checkedPoints returns non-null, and that needs
        // isDigits(jodi, 2), so jodi[0] and jodi[1] always exist there.
        gameId = checkedPoints(isDigits(jodi, 2), R.string.please_enter_valid_jodi,
            binding.jodiDigitGame.edtPoint.text.toString(), bidLimit) ?: return
        // Each digit and its cut digit: for "12", a is [1, 6] and b is [2, 7].
        val a = listOf(jodi[0] - '0', (jodi[0] - '0' + 5) % 10)
        val b = listOf(jodi[1] - '0', (jodi[1] - '0' + 5) % 10)
        // Insertion order is kept and repeats are dropped. "12" yields 12, 21, 17, 71, 62, 26, 67,
        // 76 (eight jodis), while "55" yields only 55, 50, 05, 00.
        val group = LinkedHashSet<String>()
        for (x in a) for (y in b) { group.add("$x$y"); group.add("$y$x") }
        // The group reaches the coroutine as one string, e.g. "12,21,17,71,62,26,67,76" for the
        // typed jodi "12".
        lifecycleScope.launch { GroupJodiSubmitCoroutine(group.joinToString(","), this@GroupJodiActivity) }
    }

    fun refreshBidList() = setupBidSubmit()

    fun updateBidList() = setupBidSubmit()
}
