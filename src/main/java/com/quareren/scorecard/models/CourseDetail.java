/*
 * Serializable course detail holding its tees and the parin and parout strings; it travels in an
 * Intent as the "courseDetailObject" extra, and tees has no setter.
 */
package com.quareren.scorecard.models;

import java.io.Serializable;
import java.util.List;

public class CourseDetail implements Serializable {
    private List<Tees> tees;
    private String parin, parout;

    public List<Tees> getTees() {
        return tees;
    }

    public String getParin() {
        return parin;
    }

    public void setParin(String parin) {
        this.parin = parin;
    }

    public String getParout() {
        return parout;
    }

    public void setParout(String parout) {
        this.parout = parout;
    }
}
