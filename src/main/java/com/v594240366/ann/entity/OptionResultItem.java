/*
 * Built in code by one of three constructors; the fields a constructor skips keep their Java
 * defaults, and only selector can change later, through setSelector.
 */
package com.v594240366.ann.entity;

/**
 * One entry of an option grid: the grid type it belongs to, an id, a name and the selected state.
 */
public class OptionResultItem {

    private int type;
    private int id;
    private String name;
    private boolean selector;

    public OptionResultItem(int type, int id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }

    /**
     * Leaves type and id at 0 and selector false.
     */
    public OptionResultItem(String name) {
        this.name = name;
    }

    /**
     * Leaves type at 0, so such an item can't be told by type from one made with type 0.
     */
    public OptionResultItem(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
