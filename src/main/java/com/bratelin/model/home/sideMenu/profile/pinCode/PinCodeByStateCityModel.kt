/*
 * Pairs a state with a city, both nullable and both ChooseStateCityModel values.
 */
package com.bratelin.model.home.sideMenu.profile.pinCode

import com.bratelin.model.home.sideMenu.profile.ChooseStateCityModel

data class PinCodeByStateCityModel(var state: ChooseStateCityModel? = null, var city: ChooseStateCityModel? = null)
