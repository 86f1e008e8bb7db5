/*
 * Captures the full generic type of a wrapped ChartSJModel list so Gson can deserialise it despite
 * erasure.
 */
package com.bratelin.ui.activity.dashboard.sideMenu.chart.pana

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.sideMenu.chart.daily.ChartSJModel

class ChartSJListTypeToken : TypeToken<ResponseObjectWrapper<List<ChartSJModel>>>()
