/*
 * Holds what one grid cell needs: its question number, the letter shown, whether it is solved,
 * whether it blocks input, and a middle flag. Stage.getBoxes fills these for a new grid.
 */
package com.jalterex.ttsalkitab.model;

/**
 * One box of the grid. order is the number of the question whose answer starts here, 0 where none.
 */
public class Box {
    private int order;
    private String value;
    private boolean answered;
    /**
     * Walls are the default, so a new box stays blocked until getBoxes clears the flag on each box
     * an answer passes through.
     */
    private boolean wall = true;
    private boolean middle;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public boolean isWall() {
        return wall;
    }

    public void setWall(boolean wall) {
        this.wall = wall;
    }

    public boolean isMiddle() {
        return middle;
    }

    public void setMiddle(boolean middle) {
        this.middle = middle;
    }
}
