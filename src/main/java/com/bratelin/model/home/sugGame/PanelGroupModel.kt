/*
 * Holds a single pana number as text, empty by default.
 */
package com.bratelin.model.home.sugGame

data class PanelGroupModel(var panaNo: String = "")
