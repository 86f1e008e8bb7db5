/*
 * Carries four string values, OBT, OBRT, CBT and CBRT. Each starts null and is read and written
 * through the getter and setter of the same spelling, for example getOBT and setOBT.
 */
package com.bratelin.model.home.bottomMenu.home;

public class Setting {
    private String OBT;
    private String OBRT;
    private String CBT;
    private String CBRT;

    public String getOBT() { return OBT; }
    public void setOBT(String value) { OBT = value; }
    public String getOBRT() { return OBRT; }
    public void setOBRT(String value) { OBRT = value; }
    public String getCBT() { return CBT; }
    public void setCBT(String value) { CBT = value; }
    public String getCBRT() { return CBRT; }
    public void setCBRT(String value) { CBRT = value; }
}
