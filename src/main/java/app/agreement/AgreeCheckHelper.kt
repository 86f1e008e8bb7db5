package app.agreement

import app.binding.LayoutCheckBoxAgreeBinding

/** Holds the terms check box of a form and whether the user has ticked it. */
class AgreeCheckHelper {
    lateinit var checkBinding: LayoutCheckBoxAgreeBinding
    var checked: Boolean = false
}
