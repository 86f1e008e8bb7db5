/*
 * Three session flags, openSession, closeSession and marketTimeOpen. Each is false on construction
 * and read through a get-prefixed getter, not an is-prefixed one, with a matching setter.
 */
package com.bratelin.model.home.jackpot.subGame;

public class GameTypeModel {
    private boolean openSession;
    private boolean closeSession;
    private boolean marketTimeOpen;

    public boolean getOpenSession() { return openSession; }
    public void setOpenSession(boolean value) { openSession = value; }
    public boolean getCloseSession() { return closeSession; }
    public void setCloseSession(boolean value) { closeSession = value; }
    public boolean getMarketTimeOpen() { return marketTimeOpen; }
    public void setMarketTimeOpen(boolean value) { marketTimeOpen = value; }
}
