/*
 * Robolectric tests for the clubs tab of ScorecardTabActivity, run against MobileHubStub on the
 * port of R.string.apiUrl. launch builds the launcher and then the clubs tab from its tab intent;
 * expandClub opens club 0 and waitForHub idles the main looper until the progress dialog is gone.
 * Tests then read row text, tap a course row and inspect the intent it started, or read the latest
 * alert's message.
 */
package com.quareren.scorecard.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.quareren.R;
import com.quareren.scorecard.models.CourseDetail;
import com.quareren.scorecard.models.from.mobilehub.Club;
import com.quareren.shared.utils.PersistentStorage;
import com.quareren.stubs.MobileHubStub;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScorecardTabActivityTest {
    private static MobileHubStub mobileHub;
    private Context app;
    private Club club;
    private ExpandableListView clubsList;

    @Before
    public void startMobileHub() throws Exception {
        app = RuntimeEnvironment.getApplication();
        if (mobileHub == null) {
            mobileHub = new MobileHubStub();
            // R.string.apiUrl must carry an explicit port, since URI.getPort gives -1 otherwise
            // and InetSocketAddress rejects it.
            mobileHub.start(URI.create(app.getString(R.string.apiUrl)).getPort());
        }
        // The default club that expandClub opens; a test may replace it before calling expandClub.
        club = new Club("club-1", "Quareren Golf Club", 3.54);
    }

    @AfterClass
    public static void stopMobileHub() {
        mobileHub.stop();
    }

    /** Starts the launcher, then does its TabHost's part: starts the clubs tab with the launcher as parent. */
    private void launch(Club... clubs) {
        Intent intent = new Intent(app, ScorecardTabActivity.class)
                .putParcelableArrayListExtra("clubList", new ArrayList<Club>(Arrays.asList(clubs)));
        // setup() takes the activity through create, start and resume, so onCreate has stored the
        // action and added the clubs tab.
        ScorecardTabActivity launcher = Robolectric.buildActivity(ScorecardTabActivity.class, intent).setup().get();
        Intent tabIntent = shadowOf(shadowOf(launcher.getTabHost()).getSpecByTag("clubs")).getContentAsIntent();
        ActivityController<GPSBasedScoreCardClubsActivity> clubsTab = Robolectric.buildActivity(GPSBasedScoreCardClubsActivity.class, tabIntent);
        // Makes getParent() in the clubs activity return the launcher, as inside a real TabHost.
        shadowOf(clubsTab.get()).setParent(launcher);
        ViewGroup content = clubsTab.setup().get().findViewById(android.R.id.content);
        clubsList = (ExpandableListView) content.getChildAt(0);
    }

    /** Idles the main looper until the hub's answer has dismissed the progress dialog. */
    private static void waitForHub() throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 s: the hub's answer arrives off the main thread and
        // its callback is posted to the main looper, which idle() runs. With no progress dialog
        // showing, the loop ends at once.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() instanceof ProgressDialog
                && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // ProgressDialog extends AlertDialog, so it is excluded to return only message dialogs.
        return dialog == null || dialog instanceof ProgressDialog ? null : shadowOf(dialog).getMessage().toString();
    }

    private void expandClub() throws InterruptedException {
        launch(club);
        clubsList.expandGroup(0);
        waitForHub();
    }

    private String textOf(int row, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        // Rows are visible children: with club 0 expanded, row 0 is the club and rows 1 to 4 are
        // its courses.
        return ((TextView) clubsList.getChildAt(row).findViewById(id)).getText().toString();
    }

    private Intent tapCourse(int childPosition) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // childPosition 2 clicks row 3, because row 0 is the expanded club itself.
        clubsList.getChildAt(1 + childPosition).performClick();
        waitForHub();
        // Gives null when nothing was started and consumes the intent it returns, so successive
        // taps each see their own.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void clubsTabShowsEachClubWithItsDistance() {
        launch(club, new Club("club-3", "The Royal and Ancient Golf Club of St Andrews", 12.0));
        assertEquals("ScorecardTabActivity", PersistentStorage.getActionForClickingFavClub(app));
        assertEquals("Quareren Golf Club", textOf(0, R.id.tvParentListItem));
        // 3.54 is expected as "3.5 Km" and 12.0 as "12 Km": one decimal at most, with no trailing
        // zero.
        assertEquals("3.5 Km", textOf(0, R.id.tvKiloMeter));
        // The long club name is expected cut short and ended with " ...".
        assertEquals("The Royal and Ancient Golf ...", textOf(1, R.id.tvParentListItem));
        assertEquals("12 Km", textOf(1, R.id.tvKiloMeter));
    }

    @Test
    public void expandingClubListsItsCoursesFromTheHub() throws Exception {
        expandClub();
        assertEquals(4, clubsList.getExpandableListAdapter().getChildrenCount(0));
        assertEquals("Championship", textOf(1, R.id.list_item_text_child));
        assertEquals("Practice Loop", textOf(3, R.id.list_item_text_child));
    }

    @Test
    public void collapsingClubDropsItsCourses() throws Exception {
        expandClub();
        clubsList.collapseGroup(0);
        // Collapsing is expected to empty the group's children, not just hide them.
        assertEquals(0, clubsList.getExpandableListAdapter().getChildrenCount(0));
    }

    @Test
    public void tappingCourseStartsAddGolferWithItsPars() throws Exception {
        expandClub();
        Intent started = tapCourse(0);
        assertEquals(AddGolferActivity.class.getName(), started.getComponent().getClassName());
        CourseDetail detail = (CourseDetail) started.getSerializableExtra("courseDetailObject");
        assertEquals("36", detail.getParin());
        assertEquals("37", detail.getParout());
        Club selected = started.getParcelableExtra("selectedClubObject");
        assertEquals("club-1", selected.getGuid());
        assertEquals(0, selected.getSelectedCourseIndex());
    }

    @Test
    public void shortCoursesAddOnlyTheHolesTheyHave() throws Exception {
        expandClub();
        CourseDetail detail = (CourseDetail) tapCourse(1).getSerializableExtra("courseDetailObject");
        assertEquals("34", detail.getParin());
        assertEquals("12", detail.getParout());
        detail = (CourseDetail) tapCourse(2).getSerializableExtra("courseDetailObject");
        assertEquals("18", detail.getParin());
        // Course 2 expects parout "0", a zero rather than an empty string or null.
        assertEquals("0", detail.getParout());
    }

    @Test
    public void courseDetailThatCannotBeReadShowsError() throws Exception {
        expandClub();
        // Course 3's detail is expected to start nothing and to show R.string.error rather than
        // netErr.
        assertNull(tapCourse(3));
        assertEquals(app.getString(R.string.error), latestDialogMessage());
    }

    @Test
    public void otherStoredActionStartsNothing() throws Exception {
        expandClub();
        // Set after expandClub, because launch stores "ScorecardTabActivity" in onCreate and would
        // overwrite an earlier value.
        PersistentStorage.setActionForClickingFavClub(app, "FavouriteClubsActivity");
        assertNull(tapCourse(0));
        assertNull(latestDialogMessage());
    }

    @Test
    public void expandingWithoutNetworkShowsNetErrAndAsksNothing() throws Exception {
        // A null active network makes UtilityMethods.isInternetAvailable return false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        expandClub();
        assertEquals(app.getString(R.string.netErr), latestDialogMessage());
        // getShownDialogs counts progress dialogs too, so a total of one means no progress dialog
        // was opened.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void clubWithNoCoursesShowsNoResource() throws Exception {
        club = new Club("club-2", "Empty Club", 1.0);
        expandClub();
        // club-2 is expected to yield R.string.noResource and no child rows.
        assertEquals(app.getString(R.string.noResource), latestDialogMessage());
        assertEquals(0, clubsList.getExpandableListAdapter().getChildrenCount(0));
    }
}
