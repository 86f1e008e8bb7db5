/*
 * Wraps an optional list of chart rows, which is null when not set.
 */
package com.bratelin.model.home.sideMenu.chart

data class ChartDataModel(var dataList: ArrayList<ChartListModel>? = null)
