/*
 * Pairs a title with a float speed, both given at construction and replaceable through setters. No
 * range check is made, so any float, including 0 or a negative value, is stored as given.
 */
package com.bramenia.tvcat.ui.bean;

public class SpeedPlayBean {
    private String title;
    private float speed;

    public SpeedPlayBean(String title, float speed) {
        this.title = title;
        this.speed = speed;
    }

    public float getSpeed() {
        return this.speed;
    }

    public String getTitle() {
        return this.title;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
