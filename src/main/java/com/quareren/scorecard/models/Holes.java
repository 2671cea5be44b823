/*
 * Serializable hole holding only a par, which has no setter.
 */
package com.quareren.scorecard.models;

import java.io.Serializable;

public class Holes implements Serializable {
    private int par;

    public int getPar() {
        return par;
    }
}
