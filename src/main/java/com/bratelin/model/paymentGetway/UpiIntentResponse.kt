/*
 * Turns text of &-joined key=value parts into a map.
 */
package com.bratelin.model.paymentGetway

fun parseUpiIntentResponse(response: String): Map<String, String> =
    response.split('&').mapNotNull { pair ->
        val i = pair.indexOf('=')
        // Parts with no '=' or with '=' first are dropped. The split happens at the first '=', so
        // "a=b=c" maps a to "b=c", and a later duplicate key wins.
        if (i <= 0) null else pair.substring(0, i).trim() to pair.substring(i + 1).trim()
    }.toMap()
