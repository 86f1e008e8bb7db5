/*
 * Trimmed text of an EditText; null text gives an empty string.
 */
package edittext

import android.widget.EditText

fun EditText.getTrimmedText(): String = text?.toString()?.trim().orEmpty()
