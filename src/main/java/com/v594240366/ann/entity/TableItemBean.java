/*
 * Holds one table row of inflow, outflow and net flow strings, plus a list of the same three
 * values in that order for code that walks the columns by index.
 */
package com.v594240366.ann.entity;

import java.util.ArrayList;

public class TableItemBean {

    private String flowIn;
    private String flowOut;
    private String netFlow;
    private ArrayList<String> lists = new ArrayList<>();

    /**
     * Builds lists once, as index 0 flowIn, 1 flowOut, 2 netFlow; the three setters later change
     * only their field, so lists keeps the constructor values unless replaced through setLists.
     */
    public TableItemBean(String flowIn, String flowOut, String netFlow) {

        this.flowIn = flowIn;
        lists.add(flowIn);
        this.flowOut = flowOut;
        lists.add(flowOut);
        this.netFlow = netFlow;
        lists.add(netFlow);
    }

    public String getFlowIn() {
        return flowIn;
    }

    public void setFlowIn(String flowIn) {
        this.flowIn = flowIn;
    }

    public String getFlowOut() {
        return flowOut;
    }

    public void setFlowOut(String flowOut) {
        this.flowOut = flowOut;
    }

    public String getNetFlow() {
        return netFlow;
    }

    public void setNetFlow(String netFlow) {
        this.netFlow = netFlow;
    }

    public ArrayList<String> getLists() {
        return lists;
    }

    public void setLists(ArrayList<String> lists) {
        this.lists = lists;
    }
}
