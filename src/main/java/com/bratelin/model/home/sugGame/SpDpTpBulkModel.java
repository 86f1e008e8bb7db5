/*
 * A bulk-entry cell with an int digit, a separate display string, int points, a count of selected
 * digits and an extra-box flag. It matches SingleDigitBulkModel plus gameDigitDisplay. The
 * no-argument constructor leaves the display empty and the numbers 0; the five-argument one takes
 * every value as given.
 */
package com.bratelin.model.home.sugGame;

public class SpDpTpBulkModel {
    private int gameDigit;
    /**
     * Set on its own, not derived from gameDigit. Whoever fills it decides the shown text; digit 5
     * with display "05" is stored as given.
     */
    private String gameDigitDisplay = "";
    private int gamePoint;
    private int noOfSelectedDigit;
    private boolean isExtraBox;

    public SpDpTpBulkModel() {}

    public SpDpTpBulkModel(int gameDigit, String gameDigitDisplay, int gamePoint, int noOfSelectedDigit, boolean isExtraBox) {
        this.gameDigit = gameDigit;
        this.gameDigitDisplay = gameDigitDisplay;
        this.gamePoint = gamePoint;
        this.noOfSelectedDigit = noOfSelectedDigit;
        this.isExtraBox = isExtraBox;
    }

    public int getGameDigit() { return gameDigit; }
    public void setGameDigit(int value) { gameDigit = value; }
    public String getGameDigitDisplay() { return gameDigitDisplay; }
    public void setGameDigitDisplay(String value) { gameDigitDisplay = value; }
    public int getGamePoint() { return gamePoint; }
    public void setGamePoint(int value) { gamePoint = value; }
    public int getNoOfSelectedDigit() { return noOfSelectedDigit; }
    public void setNoOfSelectedDigit(int value) { noOfSelectedDigit = value; }
    /**
     * The is-prefixed getter and setExtraBox make bean tools name this boolean property extraBox.
     */
    public boolean isExtraBox() { return isExtraBox; }
    public void setExtraBox(boolean value) { isExtraBox = value; }
}
