/*
 * Field-free Serializable player; RoundTest puts one in a Round and checks that it comes back.
 */
package com.quareren.scorecard.models.internal;

import java.io.Serializable;

public class RoundPlayer implements Serializable {
}
