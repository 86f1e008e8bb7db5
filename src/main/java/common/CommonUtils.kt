package common

import android.widget.EditText
import com.google.gson.Gson
import java.lang.reflect.Type

/** Form and JSON helpers of the profile screens. */
object CommonUtils {
    fun getTrimmedText(editText: EditText): String = editText.text?.toString()?.trim().orEmpty()

    fun parseJson(json: String, type: Type, @Suppress("UNUSED_PARAMETER") label: String): Any = Gson().fromJson(json, type)
}
