/*
 * Holds a list of SupportChannelModel entries, empty by default.
 */
package com.bratelin.model.home.bottomMenu.support.base

import com.bratelin.model.support.SupportChannelModel

data class SupportDataModel(var dataList: ArrayList<SupportChannelModel> = ArrayList())
