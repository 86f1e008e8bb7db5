/*
 * Text input callback: one method receives each updated Editable and the other signals that the
 * input was cleared.
 */
package app.form;

import android.text.Editable;

public interface TextInputListener {

    void onTextUpdated(Editable text);

    void onClear();
}
