/*
 * Serialises any value to JSON with a default Gson; null becomes "null".
 */
package extensions

import com.google.gson.Gson

fun toJsonString(model: Any?): String = Gson().toJson(model)
