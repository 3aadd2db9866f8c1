/*
 * Holds one clue entry: number, title text, startId and two flags, with plain getters and setters.
 * The @Parcel annotation lets Parceler generate Question$$Parcelable, which reads and writes these
 * package-private fields directly and creates instances through the no-argument constructor.
 */
package com.jalterex.ttsalkitab.model;

import org.parceler.Parcel;

@Parcel
public class Question {
    int number;
    String title;
    int startId;
    boolean menurun;
    boolean middle;

    public Question() {
    }

    /**
     * menurun keeps its default of false here.
     */
    public Question(int number, String title, int startId, boolean middle) {
        this.number = number;
        this.title = title;
        this.startId = startId;
        this.middle = middle;
    }

    public Question(int number, String title, int startId, boolean menurun, boolean middle) {
        this.number = number;
        this.title = title;
        this.startId = startId;
        this.menurun = menurun;
        this.middle = middle;
    }

    public boolean isMiddle() {
        return middle;
    }

    public void setMiddle(boolean middle) {
        this.middle = middle;
    }

    public int getStartId() {
        return startId;
    }

    public void setStartId(int startId) {
        this.startId = startId;
    }

    public boolean isMenurun() {
        return menurun;
    }

    public void setMenurun(boolean menurun) {
        this.menurun = menurun;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
