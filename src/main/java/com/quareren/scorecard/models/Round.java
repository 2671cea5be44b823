/*
 * Serializable record of one round: the course identifiers, combination and description, the
 * golfer, date, round id, type and active flag, a lat/lang coordinate pair, the players as a
 * RoundPlayer list, and the options as StatisticsSettings. Flags and coordinates are all held as
 * text. The constructor fills every field except isUpploaded, and the getters and setters give
 * plain access to each one.
 */
package com.quareren.scorecard.models;

import com.quareren.scorecard.models.internal.RoundPlayer;
import com.quareren.usermanagement.models.from.mobilehub.StatisticsSettings;

import java.io.Serializable;
import java.util.List;

public class Round implements Serializable {

    /**
     * With an explicit UID, Java serialization keeps accepting stored rounds after compatible
     * changes to the class. Changing the number makes earlier serialized rounds fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 7488149796291594342L;
    /**
     * Flags are the strings "true" and "false", not booleans. The only constructor always assigns
     * isEdsOn, so its "true" initializer is overwritten every time. isUpploaded keeps "false"
     * until setIsUpploaded is called.
     */
    private String courseCombo,
            courseDescription,
            courseGUID,
            courseID,
            golferID,
            isEdsOn = "true",
            isUpploaded = "false",
            roundActive,
            roundDate,
            roundID,
            roundType,
            lat, lang;
    private List<RoundPlayer> roundPlayer;
    private StatisticsSettings roundOption;

    /**
     * The parameter order differs from the field order, and lat and lang come last, so check
     * positions when calling. The player list and options are stored by reference, not copied.
     */
    public Round(String roundDate, String golferID, String courseID,
                 String courseCombo, String courseGUID, String courseDescription,
                 List<RoundPlayer> roundPlayer, StatisticsSettings roundOption,
                 String isEdsOn, String roundActive, String roundType, String roundID,String lat,String lang) {
        super();
        this.roundDate = roundDate;
        this.golferID = golferID;
        this.courseID = courseID;
        this.courseCombo = courseCombo;
        this.courseGUID = courseGUID;
        this.courseDescription = courseDescription;

        this.roundPlayer = roundPlayer;
        this.roundOption = roundOption;

        // Passing null here leaves isEdsOn null despite its declared default.
        this.isEdsOn = isEdsOn;
        this.roundActive = roundActive;
        this.roundType = roundType;
        this.roundID = roundID;
        this.lat=lat;
        this.lang=lang;
    }


    public String getCourseCombo() {
        return courseCombo;
    }

    public void setCourseCombo(String courseCombo) {
        this.courseCombo = courseCombo;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
    }

    public String getCourseGUID() {
        return courseGUID;
    }

    public void setCourseGUID(String courseGUID) {
        this.courseGUID = courseGUID;
    }

    public String getCourseID() {
        return courseID;
    }

    public void setCourseID(String courseID) {
        this.courseID = courseID;
    }

    public String getGolferID() {
        return golferID;
    }

    public void setGolferID(String golferID) {
        this.golferID = golferID;
    }

    public String getIsEdsOn() {
        return isEdsOn;
    }

    public void setIsEdsOn(String isEdsOn) {
        this.isEdsOn = isEdsOn;
    }

    public String getIsUpploaded() {
        return isUpploaded;
    }

    public void setIsUpploaded(String isUpploaded) {
        this.isUpploaded = isUpploaded;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getRoundActive() {
        return roundActive;
    }

    public void setRoundActive(String roundActive) {
        this.roundActive = roundActive;
    }

    public String getRoundDate() {
        return roundDate;
    }

    public void setRoundDate(String roundDate) {
        this.roundDate = roundDate;
    }

    public String getRoundID() {
        return roundID;
    }

    public void setRoundID(String roundID) {
        this.roundID = roundID;
    }

    public StatisticsSettings getRoundOption() {
        return roundOption;
    }

    public void setRoundOption(StatisticsSettings roundOption) {
        this.roundOption = roundOption;
    }

    public List<RoundPlayer> getRoundPlayer() {
        return roundPlayer;
    }

    public void setRoundPlayer(List<RoundPlayer> roundPlayer) {
        this.roundPlayer = roundPlayer;
    }

    public String getRoundType() {
        return roundType;
    }

    public void setRoundType(String roundType) {
        this.roundType = roundType;
    }

    /**
     * Lists every field, including the nested players and options through their own toString.
     */
    @Override
    public String toString() {
        return "Round{" +
                "roundDate='" + roundDate + '\'' +
                ", golferID='" + golferID + '\'' +
                ", courseID='" + courseID + '\'' +
                ", courseCombo='" + courseCombo + '\'' +
                ", courseGUID='" + courseGUID + '\'' +
                ", courseDescription='" + courseDescription + '\'' +
                ", roundPlayer=" + roundPlayer +
                ", roundOption=" + roundOption +
                ", isUpploaded='" + isUpploaded + '\'' +
                ", isEdsOn='" + isEdsOn + '\'' +
                ", roundActive='" + roundActive + '\'' +
                ", roundType='" + roundType + '\'' +
                ", roundID='" + roundID + '\'' +
                ", lat='" + lat + '\'' +
                ", lang='" + lang + '\'' +
                '}';
    }

    /**
     * Exposes the serialization UID through a static getter.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
