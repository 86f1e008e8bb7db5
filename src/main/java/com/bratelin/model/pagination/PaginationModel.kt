/*
 * A page number with a selection flag, 0 and false by default.
 */
package com.bratelin.model.pagination

data class PaginationModel(var pageNo: Int = 0, var isSelection: Boolean = false)
