/*
 * Tracks paging for a list, with page starting at 1 and totalPages at 0.
 */
package com.bratelin.model.support.messageHistory

data class PaginationInfo(var page: Int = 1, var totalPages: Int = 0)
