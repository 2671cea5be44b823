/*
 * Guid and name of a course, with no setters; Gson fills the private fields from the
 * coursesForClub JSON.
 */
package com.quareren.scorecard.models.from.mobilehub;

public class Course {
    private String guid, name;

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }
}
