/*
 * A mutable bean for one game entry: id, name, type, two status texts, result, a
 * market-open-for-yesterday flag, three bid limits, a selection flag and a Setting of four
 * strings. Every field is private and reached through one getter and one setter. The string fields
 * and setting start null, the booleans false. The bid limits start at 1, 5000 and 5000, so an
 * entry whose limits are never set accepts bids from 1 up to 5000.
 */
package com.bratelin.model.home.bottomMenu.home;

public class HomeGameListModel {
    private String id;
    private String name;
    private String type;
    private String status;
    private String newStausText;
    private String result;
    /**
     * The getter is isMarketOpenForYesterday() and the setter setMarketOpenForYesterday(), so bean
     * tools name this property marketOpenForYesterday, while the field keeps the is-prefix.
     */
    private boolean isMarketOpenForYesterday;
    /**
     * These three initial values hold only until a setter or a filled field replaces them. For
     * example, if only maximumBidAmount is set to 2000, the range becomes 1 to 2000 and the
     * single-digit cap stays 5000.
     */
    private int minimumBidAmount = 1;
    private int singleBidDigitMaxAmount = 5000;
    private int maximumBidAmount = 5000;
    /**
     * Reached as isSelected()/setSelected(), so the bean property name is selected. It starts
     * false.
     */
    private boolean isSelected;
    /**
     * This stays null until setSetting is called, so callers of getSetting() must handle null.
     */
    private Setting setting;

    public String getId() { return id; }
    public void setId(String value) { id = value; }
    public String getName() { return name; }
    public void setName(String value) { name = value; }
    public String getType() { return type; }
    public void setType(String value) { type = value; }
    public String getStatus() { return status; }
    public void setStatus(String value) { status = value; }
    public String getNewStausText() { return newStausText; }
    public void setNewStausText(String value) { newStausText = value; }
    public String getResult() { return result; }
    public void setResult(String value) { result = value; }
    public boolean isMarketOpenForYesterday() { return isMarketOpenForYesterday; }
    public void setMarketOpenForYesterday(boolean value) { isMarketOpenForYesterday = value; }
    public int getMinimumBidAmount() { return minimumBidAmount; }
    public void setMinimumBidAmount(int value) { minimumBidAmount = value; }
    public int getSingleBidDigitMaxAmount() { return singleBidDigitMaxAmount; }
    public void setSingleBidDigitMaxAmount(int value) { singleBidDigitMaxAmount = value; }
    public int getMaximumBidAmount() { return maximumBidAmount; }
    public void setMaximumBidAmount(int value) { maximumBidAmount = value; }
    public boolean isSelected() { return isSelected; }
    public void setSelected(boolean value) { isSelected = value; }
    public Setting getSetting() { return setting; }
    public void setSetting(Setting value) { setting = value; }
}
