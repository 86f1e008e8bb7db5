package com.bratelin.ui.activity.dashboard.sideMenu.chart.pana

import com.google.gson.reflect.TypeToken
import com.bratelin.model.base.ResponseObjectWrapper
import com.bratelin.model.home.sideMenu.chart.daily.ChartSJModel

/** The daily chart reply: one ChartSJModel per result date. */
class GameListTypeToken : TypeToken<ResponseObjectWrapper<ArrayList<ChartSJModel>>>()
