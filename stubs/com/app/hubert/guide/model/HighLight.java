package com.app.hubert.guide.model;

/*
 * Stand-in for NewbieGuide's HighLight (com.app.hubert.guide.model): the shape cut around a
 * highlighted view.
 */
public interface HighLight {

    enum Shape {
        ROUND_RECTANGLE
    }
}
