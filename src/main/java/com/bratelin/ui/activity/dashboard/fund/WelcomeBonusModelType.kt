/*
 * Gson TypeToken that captures WelcomeBonusModel for deserialization.
 */
package com.bratelin.ui.activity.dashboard.fund

import com.google.gson.reflect.TypeToken
import com.bratelin.model.home.bottomMenu.fund.withdraw.WelcomeBonusModel

class WelcomeBonusModelType : TypeToken<WelcomeBonusModel>()
