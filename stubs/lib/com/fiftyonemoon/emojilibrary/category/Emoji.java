// Stand-in for the emoji library com.fiftyonemoon.emojilibrary, which Maven Central does not serve.
package com.fiftyonemoon.emojilibrary.category;

/** One emoji as its text; a and b are the short names some callers use for fromChar and fromCodePoint. */
public final class Emoji {
    private final String emoji;

    private Emoji(String emoji) {
        this.emoji = emoji;
    }

    public static Emoji fromCodePoint(int codePoint) {
        return new Emoji(new String(Character.toChars(codePoint)));
    }

    public static Emoji fromChar(char ch) {
        return new Emoji(String.valueOf(ch));
    }

    public static Emoji a(char ch) {
        return fromChar(ch);
    }

    public static Emoji b(int codePoint) {
        return fromCodePoint(codePoint);
    }

    public String getEmoji() {
        return emoji;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Emoji && ((Emoji) other).emoji.equals(emoji);
    }

    @Override
    public int hashCode() {
        return emoji.hashCode();
    }

    @Override
    public String toString() {
        return emoji;
    }
}
