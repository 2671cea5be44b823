/*
 * Serializable tee set exposing its list of Holes, which has no setter.
 */
package com.quareren.scorecard.models;

import java.io.Serializable;
import java.util.List;

public class Tees implements Serializable {
    private List<Holes> holes;

    public List<Holes> getHoles() {
        return holes;
    }
}
