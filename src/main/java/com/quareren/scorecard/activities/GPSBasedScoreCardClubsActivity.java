/*
 * Shows the clubs from the intent's "clubList" extra as groups of an ExpandableListView built in
 * code, with no layout resource; the adapter gets this activity as its context.
 */
package com.quareren.scorecard.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ExpandableListView;

import com.quareren.scorecard.adapters.ExpListViewAdapterForGPSClubs;
import com.quareren.scorecard.models.from.mobilehub.Club;

import java.util.ArrayList;

public class GPSBasedScoreCardClubsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null here, and that null goes to the adapter as is.
        ArrayList<Club> clubs = getIntent().getParcelableArrayListExtra("clubList");
        ExpandableListView clubsListView = new ExpandableListView(this);
        clubsListView.setAdapter(new ExpListViewAdapterForGPSClubs(this, clubs, false, true));
        setContentView(clubsListView);
    }
}
