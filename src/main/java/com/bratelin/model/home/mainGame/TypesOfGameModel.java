/*
 * Pairs a MainGameType with a Boolean selection that can be null, set by the constructor and
 * changed through setSelected.
 */
package com.bratelin.model.home.mainGame;

import gametype.MainGameType;

public class TypesOfGameModel {
    private MainGameType mainGameType;
    private Boolean selected;

    public TypesOfGameModel(MainGameType mainGameType, Boolean selected) {
        this.mainGameType = mainGameType;
        this.selected = selected;
    }

    public MainGameType getMainGameType() { return mainGameType; }
    public Boolean getSelected() { return selected; }
    /**
     * Null counts as unselected. Only Boolean.TRUE returns true, so null and false both give
     * false, while getSelected still returns the raw value.
     */
    public boolean isSelected() { return Boolean.TRUE.equals(selected); }
    public void setSelected(Boolean value) { selected = value; }
}
