/*
 * An int digit with its points held as text. The no-argument constructor leaves gamePoint as an
 * empty string, while the two-argument constructor stores whatever string it is given.
 */
package com.bratelin.model.home.sugGame;

public class SingleDigitModel {
    private int gameDigit;
    private String gamePoint = "";

    public SingleDigitModel() {}

    public SingleDigitModel(int gameDigit, String gamePoint) {
        this.gameDigit = gameDigit;
        this.gamePoint = gamePoint;
    }

    public int getGameDigit() { return gameDigit; }
    public void setGameDigit(int value) { gameDigit = value; }
    public String getGamePoint() { return gamePoint; }
    public void setGamePoint(String value) { gamePoint = value; }
}
