/*
 * A club with its distance and courses, carried between activities as a Parcelable in the
 * "clubList" and "selectedClubObject" extras. writeToParcel and the Parcel constructor must stay
 * in step: both handle guid, name, distance and selected course index in that same order, so a
 * field added to one needs the same place in the other.
 */
package com.quareren.scorecard.models.from.mobilehub;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Club implements Parcelable {
    private String guid, name;
    private double distanceToCurrentLoc;
    private List<Course> courses;
    /**
     * Zero-based position in courses; 0 until setSelectedCourseIndex is called.
     */
    private int selectedCourseIndex;

    public Club(String guid, String name, double distanceToCurrentLoc) {
        this.guid = guid;
        this.name = name;
        this.distanceToCurrentLoc = distanceToCurrentLoc;
    }

    /**
     * courses is not in the parcel, so a Club read back from an Intent has null courses until
     * setCourses is called.
     */
    protected Club(Parcel in) {
        guid = in.readString();
        name = in.readString();
        distanceToCurrentLoc = in.readDouble();
        selectedCourseIndex = in.readInt();
    }

    public static final Creator<Club> CREATOR = new Creator<Club>() {
        @Override
        public Club createFromParcel(Parcel in) {
            return new Club(in);
        }

        @Override
        public Club[] newArray(int size) {
            return new Club[size];
        }
    };

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public double getDistanceToCurrentLoc() {
        return distanceToCurrentLoc;
    }

    public List<Course> getCourses() {
        return courses;
    }

    public void setCourses(List<Course> courses) {
        this.courses = courses;
    }

    public int getSelectedCourseIndex() {
        return selectedCourseIndex;
    }

    public void setSelectedCourseIndex(int selectedCourseIndex) {
        this.selectedCourseIndex = selectedCourseIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guid);
        dest.writeString(name);
        dest.writeDouble(distanceToCurrentLoc);
        dest.writeInt(selectedCourseIndex);
    }
}
