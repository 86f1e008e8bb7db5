/*
 * The TriplePanaGameModel shape plus a selection flag: an int digit, a separately stored text
 * form, points as text, and isSelected.
 */
package com.bratelin.model.home.sugGame.jackpot;

public class JackpotDigitModel {
    private int gameDigit;
    private String gameDigitString = "";
    private String gamePoint = "";
    /**
     * Reached through isSelected()/setSelected(), so bean tools name this property selected. It is
     * false after the no-argument constructor; the four-argument constructor sets it directly.
     */
    private boolean isSelected;

    public JackpotDigitModel() {}

    public JackpotDigitModel(int gameDigit, String gameDigitString, String gamePoint, boolean isSelected) {
        this.gameDigit = gameDigit;
        this.gameDigitString = gameDigitString;
        this.gamePoint = gamePoint;
        this.isSelected = isSelected;
    }

    public int getGameDigit() { return gameDigit; }
    public void setGameDigit(int value) { gameDigit = value; }
    public String getGameDigitString() { return gameDigitString; }
    public void setGameDigitString(String value) { gameDigitString = value; }
    public String getGamePoint() { return gamePoint; }
    public void setGamePoint(String value) { gamePoint = value; }
    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean value) { isSelected = value; }
}
