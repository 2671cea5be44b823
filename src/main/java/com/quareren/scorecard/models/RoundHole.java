/*
 * Serializable and field-free; RoundTest serializes two inside a RoundScoreCard.
 */
package com.quareren.scorecard.models;

import java.io.Serializable;

public class RoundHole implements Serializable {
}
