/*
 * An int digit paired with a text form and with points as text. Both strings start empty under the
 * no-argument constructor. gameDigitString is set independently of gameDigit, not derived from it,
 * so callers fill both when they build or change an entry.
 */
package com.bratelin.model.home.sugGame;

public class TriplePanaGameModel {
    private int gameDigit;
    private String gameDigitString = "";
    private String gamePoint = "";

    public TriplePanaGameModel() {}

    public TriplePanaGameModel(int gameDigit, String gameDigitString, String gamePoint) {
        this.gameDigit = gameDigit;
        this.gameDigitString = gameDigitString;
        this.gamePoint = gamePoint;
    }

    public int getGameDigit() { return gameDigit; }
    public void setGameDigit(int value) { gameDigit = value; }
    public String getGameDigitString() { return gameDigitString; }
    public void setGameDigitString(String value) { gameDigitString = value; }
    public String getGamePoint() { return gamePoint; }
    public void setGamePoint(String value) { gamePoint = value; }
}
