package com.quareren.scorecard.activities;

import android.app.Activity;

/** Adds the golfers of a round on the course picked in the clubs list (extras courseDetailObject, selectedClubObject). */
public class AddGolferActivity extends Activity {
}
