/*
 * Pairs a SupportLevel with an int reaction and a selection flag.
 */
package com.bratelin.model.home.bottomMenu.support

import app.upload.SupportLevel

data class ThankForSupportModel(var thanksForSupportType: SupportLevel, var supportReaction: Int, var isSelected: Boolean = false)
