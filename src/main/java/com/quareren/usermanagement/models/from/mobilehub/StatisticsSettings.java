/*
 * Field-free Serializable settings; RoundTest passes one to a Round and expects it back non-null.
 */
package com.quareren.usermanagement.models.from.mobilehub;

import java.io.Serializable;

public class StatisticsSettings implements Serializable {
}
