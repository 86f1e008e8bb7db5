/*
 * Chart rows grouped under a single result date; the list is empty by default.
 */
package com.bratelin.model.home.sideMenu.chart.daily

import com.bratelin.model.home.sideMenu.chart.ChartListModel

data class ChartSJModel(var resultDate: String? = null, var data: ArrayList<ChartListModel> = ArrayList())
