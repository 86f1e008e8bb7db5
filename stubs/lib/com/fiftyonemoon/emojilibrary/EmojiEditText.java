// Stand-in for the emoji library com.fiftyonemoon.emojilibrary, which Maven Central does not serve.
package com.fiftyonemoon.emojilibrary;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.fiftyonemoon.emojilibrary.category.Emoji;

/** An EditText that takes emojis picked from a panel at the cursor. */
public class EmojiEditText extends AppCompatEditText {
    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Replaces the selection (or inserts at the cursor) with the emoji's text. */
    public void input(Emoji emoji) {
        Editable text = getText();
        if (emoji == null || text == null) {
            return;
        }
        int start = Math.max(0, Math.min(getSelectionStart(), getSelectionEnd()));
        int end = Math.max(0, Math.max(getSelectionStart(), getSelectionEnd()));
        text.replace(start, end, emoji.getEmoji());
    }
}
