/*
 * Carries one label chip's text, plus an id when it is built from a server label.
 */
package com.v594240366.ann.entity;

/**
 * A label chip: its text and, for labels from the server, their id.
 */
public class ParadropTipBean {

    private int id;
    private String values;

    public ParadropTipBean(int id, String values) {
        this.id = id;
        this.values = values;
    }

    /**
     * Text-only chips leave id at its default of 0.
     */
    public ParadropTipBean(String values) {
        this.values = values;
    }

    public String getValues() {
        return values;
    }
}
