package bank

import logging.ViewFinder

/** Gets the holder name after its spaces are normalised (kind 0) and logs it for the add-bank trace. */
class AddBankInputCallback(private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) = ViewFinder.i("tagAddBank", "holder name ($kind): $text")
}
