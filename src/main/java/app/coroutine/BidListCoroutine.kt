package app.coroutine

import com.bratelin.ui.activity.dashboard.home.subGame.matka.RedBracketGameActivity

/**
 * The red brackets a Red Brackets entry places: all twenty (the ten doubles 00..99 and the ten
 * cut pairs 05, 16, .. 94) when "all" is ticked, else the typed bracket if it is one of them.
 */
class BidListCoroutine(private val activity: RedBracketGameActivity) {
    fun run(): ArrayList<String> {
        if (activity.selectedFlag) return ArrayList(RED_BRACKETS)
        val typed = activity.binding.incGameRedBrackets.digitAutoComplete.text.toString().trim()
        return if (typed in RED_BRACKETS) arrayListOf(typed) else ArrayList()
    }

    companion object {
        val RED_BRACKETS: List<String> = (0..9).map { "$it$it" } + (0..9).map { "$it${(it + 5) % 10}" }
    }
}
