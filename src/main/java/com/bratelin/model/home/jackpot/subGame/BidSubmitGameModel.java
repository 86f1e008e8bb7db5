/*
 * Holds one bid to submit: user, provider, game, date, digit, type, session and session-name
 * strings, plus an int amount and an int whereMainGame. It can be built empty and filled through
 * setters, or filled at once through the ten-argument constructor. getSPdPtPDigit derives a single
 * digit from bidDigit, so bidDigit must hold the bid before that call.
 */
package com.bratelin.model.home.jackpot.subGame;

public class BidSubmitGameModel {
    /**
     * The strings start empty, not null. So a bid built with the no-argument constructor gets 0
     * from getSPdPtPDigit instead of a null failure.
     */
    private String userId = "";
    private String providerId = "";
    private String providerGameId = "";
    private String bidDate = "";
    private int amount;
    private String bidDigit = "";
    private String providerType = "";
    private String gameSession = "";
    private String sessionName = "";
    private int whereMainGame;

    public BidSubmitGameModel() {}

    /**
     * Stores each argument as given. A null bidDigit passed here would leave getSPdPtPDigit with
     * nothing to iterate.
     */
    public BidSubmitGameModel(String userId, String providerId, String providerGameId, String bidDate, int amount,
                              String bidDigit, String providerType, String gameSession, String sessionName, int whereMainGame) {
        this.userId = userId;
        this.providerId = providerId;
        this.providerGameId = providerGameId;
        this.bidDate = bidDate;
        this.amount = amount;
        this.bidDigit = bidDigit;
        this.providerType = providerType;
        this.gameSession = gameSession;
        this.sessionName = sessionName;
        this.whereMainGame = whereMainGame;
    }

    public String getUserId() { return userId; }
    public void setUserId(String value) { userId = value; }
    public String getProviderId() { return providerId; }
    public void setProviderId(String value) { providerId = value; }
    public String getProviderGameId() { return providerGameId; }
    public void setProviderGameId(String value) { providerGameId = value; }
    public String getBidDate() { return bidDate; }
    public void setBidDate(String value) { bidDate = value; }
    public int getAmount() { return amount; }
    public void setAmount(int value) { amount = value; }
    public String getBidDigit() { return bidDigit; }
    public void setBidDigit(String value) { bidDigit = value; }
    public String getProviderType() { return providerType; }
    public void setProviderType(String value) { providerType = value; }
    public String getGameSession() { return gameSession; }
    public void setGameSession(String value) { gameSession = value; }
    public String getSessionName() { return sessionName; }
    public void setSessionName(String value) { sessionName = value; }
    public int getWhereMainGame() { return whereMainGame; }
    public void setWhereMainGame(int value) { whereMainGame = value; }

    /**
     * Adds up the digit characters of bidDigit, skips any other character, and returns the last
     * digit of the sum. For example, "123" gives 6, "789" gives 24 and so 4, "1a2" gives 3, and ""
     * gives 0.
     */
    public int getSPdPtPDigit() {
        int sum = 0;
        for (char c : bidDigit.toCharArray()) if (Character.isDigit(c)) sum += c - '0';
        // The sum is never negative, so the modulo keeps the result between 0 and 9.
        return sum % 10;
    }
}
