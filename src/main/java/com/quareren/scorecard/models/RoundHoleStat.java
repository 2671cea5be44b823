/*
 * Per-hole statistics container: every statistic is a String starting at a fixed default.
 * clubChoice starts null and clubPosition, an int, starts at 0.
 */
package com.quareren.scorecard.models;

import java.io.Serializable;

public class RoundHoleStat implements Serializable {
	/**
	 * FB, GB, GIR, Hazard, SS, fairway and putts all start as "2", and penalty as "0", so a new
	 * instance carries these values until its setters run.
	 */
	private String FB = "2";
	private String GB = "2";
	private String GIR = "2";
	private String Hazard = "2";
	private String SS = "2";
	private String clubChoice;
	private int clubPosition = 0;
	private String fairway = "2";
	private String penalty = "0";
	private String putts = "2";

	public String getClubChoice() {
		return clubChoice;
	}

	public void setClubChoice(String clubChoice) {
		this.clubChoice = clubChoice;
	}

	public int getClubPosition() {
		return clubPosition;
	}

	public void setClubPosition(int clubPosition) {
		this.clubPosition = clubPosition;
	}

	public String getFB() {
		return FB;
	}

	public void setFB(String fB) {
		FB = fB;
	}

	public String getFairway() {
		return fairway;
	}

	public void setFairway(String fairway) {
		this.fairway = fairway;
	}

	public String getGB() {
		return GB;
	}

	public void setGB(String gB) {
		GB = gB;
	}

	public String getGIR() {
		return GIR;
	}

	public void setGIR(String gIR) {
		GIR = gIR;
	}

	public String getHazard() {
		return Hazard;
	}

	public void setHazard(String hazard) {
		Hazard = hazard;
	}

	public String getPenalty() {
		return penalty;
	}

	public void setPenalty(String penalty) {
		this.penalty = penalty;
	}

	public String getPutts() {
		return putts;
	}

	public void setPutts(String putts) {
		this.putts = putts;
	}

	public String getSS() {
		return SS;
	}

	public void setSS(String sS) {
		SS = sS;
	}

}
