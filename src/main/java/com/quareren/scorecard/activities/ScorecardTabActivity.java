/*
 * Records "ScorecardTabActivity" as the stored favourite-club action, then hosts
 * GPSBasedScoreCardClubsActivity as its only tab, tagged "clubs".
 */
package com.quareren.scorecard.activities;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.quareren.shared.utils.PersistentStorage;

public class ScorecardTabActivity extends TabActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PersistentStorage.setActionForClickingFavClub(this, "ScorecardTabActivity");
        // Copies every extra of the launching intent, so the clubs tab receives "clubList"
        // unchanged.
        Intent clubsIntent = new Intent(this, GPSBasedScoreCardClubsActivity.class).putExtras(getIntent());
        TabHost tabHost = getTabHost();
        tabHost.addTab(tabHost.newTabSpec("clubs").setIndicator("Clubs").setContent(clubsIntent));
    }
}
