/*
 * Serializable scorecard for one golfer in a round. It holds a key id, the golfer id and guid, the
 * tee, in and out totals for par, length and ats, and the list of RoundHole entries. Every total
 * is kept as a String, so callers parse the values themselves.
 */
package com.quareren.scorecard.models;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or removing a
 * field makes earlier serialized instances unreadable.
 */
public class RoundScoreCard implements Serializable{

	/**
	 * Lists every field, including the hole list through each RoundHole's own toString.
	 */
	@Override
	public String toString() {
		return "RoundScoreCard [keyid=" + keyid + ", atsOut=" + atsOut
				+ ", golferguid=" + golferguid + ", parIn=" + parIn + ", atsIn=" + atsIn
				+ ", tee=" + tee + ", lengthIn=" + lengthIn
				+ ", parOut=" + parOut + ", lengthOut=" + lengthOut
				+ ", golferid=" + golferid + ", hole=" + hole + "]";
	}
	
	/**
	 * Each total and identifier stays null until its setter runs, because no constructor or
	 * default sets them.
	 */
	private String keyid;
	private String atsOut;
	private String atsIn;
	private String tee;
	private String lengthIn;
	private String parOut;
	private String lengthOut;
	private String golferid;
	private String golferguid;
	private String parIn;
	
	public String getKeyid() {
		return keyid;
	}
	public void setKeyid(String keyid) {
		this.keyid = keyid;
	}
	public String getAtsOut() {
		return atsOut;
	}
	public void setAtsOut(String atsOut) {
		this.atsOut = atsOut;
	}
	public String getGolferguid() {
		return golferguid;
	}
	public void setGolferguid(String golferguid) {
		this.golferguid = golferguid;
	}
	public String getParIn() {
		return parIn;
	}
	public void setParIn(String parIn) {
		this.parIn = parIn;
	}
	public String getAtsIn() {
		return atsIn;
	}
	public void setAtsIn(String atsIn) {
		this.atsIn = atsIn;
	}
	public String getTee() {
		return tee;
	}
	public void setTee(String tee) {
		this.tee = tee;
	}
	public String getLengthIn() {
		return lengthIn;
	}
	public void setLengthIn(String lengthIn) {
		this.lengthIn = lengthIn;
	}
	public String getParOut() {
		return parOut;
	}
	public void setParOut(String parOut) {
		this.parOut = parOut;
	}
	public String getLengthOut() {
		return lengthOut;
	}
	public void setLengthOut(String lengthOut) {
		this.lengthOut = lengthOut;
	}
	public String getGolferid() {
		return golferid;
	}
	public void setGolferid(String golferid) {
		this.golferid = golferid;
	}
	public List<RoundHole> getHole() {
		return hole;
	}
	public void setHole(List<RoundHole> hole) {
		this.hole = hole;
	}
	/**
	 * Serializing this object also serializes the list, so each RoundHole in it must itself be
	 * serializable, or writing fails with NotSerializableException.
	 */
	private List<RoundHole> hole;
	
	
}
