/*
 * Backs an expandable list in which each group row is a club from the shared parent list and each
 * child row is one of that club's courses. Courses are loaded lazily. Expanding a group requests
 * that club's courses through the scorecard API, stores them on the club and refreshes the list.
 * Collapsing clears them, so the next expansion fetches again. Tapping a course records its index
 * on the club, requests the course detail, totals par over the first tee's holes, and may open
 * AddGolferActivity with the detail and the club as extras.
 */
package com.quareren.scorecard.adapters;

import android.app.Activity;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.quareren.R;
import com.quareren.scorecard.activities.AddGolferActivity;
import com.quareren.scorecard.activities.GPSBasedScoreCardClubsActivity;
import com.quareren.scorecard.models.CourseDetail;
import com.quareren.scorecard.models.Holes;
import com.quareren.scorecard.models.Tees;
import com.quareren.scorecard.models.from.mobilehub.Club;
import com.quareren.scorecard.models.from.mobilehub.Course;
import com.quareren.shared.api.Api;
import com.quareren.shared.api.Callback;
import com.quareren.shared.reusableclasses.IconIncreaseDecrease;
import com.quareren.shared.utils.PersistentStorage;
import com.quareren.shared.utils.UtilityMethods;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.List;

import retrofit2.Response;

public class ExpListViewAdapterForGPSClubs extends BaseExpandableListAdapter {
    /**
     * When true, each group row also shows the club's distance in kilometres; the four-argument
     * constructor is the only one that sets it.
     */
    private boolean isKilometerTextViewEnabled, isAddButtonEnable;
    private Activity context;
    /**
     * Club list behind the groups. It shares its name with the ViewGroup parameter of the view
     * methods, which is why those methods write this.parent.
     */
    private List<Club> parent;
    /**
     * Last course list received in onGroupExpanded, whichever group it was for.
     */
    private List<Course> courseList;
    private LayoutInflater inflater;
    /**
     * currentSelectedNode holds the index of the group most recently passed to onGroupExpanded
     * while online.
     */
    private int currentSelectedNode, currentSelectedChildNode;

    /**
     * This constructor leaves isKilometerTextViewEnabled false, so group rows show no distance.
     */
    public ExpListViewAdapterForGPSClubs(Activity context, List<Club> parent, boolean isAddButtonEnable) {
        this.isAddButtonEnable = isAddButtonEnable;
        this.parent = parent;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public ExpListViewAdapterForGPSClubs(Activity context, List<Club> parent, boolean isAddButtonEnable, boolean isKilometerTextViewEnable) {
        this.isKilometerTextViewEnabled = isKilometerTextViewEnable;
        this.isAddButtonEnable = isAddButtonEnable;
        this.parent = parent;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Sums par over holes 1 to 9, or over fewer if the list is shorter. For example, 18 holes of
     * par 4 give "36", five holes of par 4 give "20", and an empty list gives "0".
     */
    private String calculateParIn(List<Holes> listHole) {
        Integer parIn = 0;
        for (int i = 0; i < 9 && i < listHole.size(); i++) {
            parIn += listHole.get(i).getPar();
        }
        return parIn.toString();
    }

    /**
     * Sums par over holes 10 to 18 (indexes 9 to 17). A list of nine holes or fewer gives "0", and
     * 12 holes of par 4 give "12", taken from holes 10 to 12 only.
     */
    private String calculateParOut(List<Holes> listHole) {
        Integer parout = 0;
        int size = listHole.size();
        if (size > 9) {
            for (int i = 9; i < 18 && i < size; i++) {
                parout += listHole.get(i).getPar();
            }
            return parout.toString();
        }
        return "0";
    }

    @Override
    public int getGroupCount() {
        // A null club list shows as an empty list rather than failing.
        if (parent == null)
            return 0;
        return parent.size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return parent.get(groupPosition).getCourses().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Courses stay null until onGroupExpanded loads them and become null again on collapse, so
        // such a group reports no children.
        if (parent.get(groupPosition).getCourses() == null) {
            return 0;
        }
        return parent.get(groupPosition).getCourses().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the club's name, not the Club object.
        return parent.get(groupPosition).getName();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        View rowView = view;
        // Inflates only when there is no recycled row to reuse.
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.expandable_list_parent_item, parent, false);
        }

        TextView textView = rowView.findViewById(R.id.tvParentListItem);
        String clubTitle = this.parent.get(groupPosition).getName();
        // Names of 30 characters or more become their first 27 characters plus "...". A
        // 35-character name therefore shows as 30 characters.
        if (clubTitle.length() >= 30)
            clubTitle = clubTitle.substring(0, 27) + "...";
        textView.setText(clubTitle);

        IconIncreaseDecrease expandableIcon = rowView.findViewById(R.id.iconIncreaseDecrease);

        if (isKilometerTextViewEnabled) {

            // The "##.#" pattern keeps at most one fractional digit, so a distance of 3.46
            // displays as "3.5 Km".
            DecimalFormat df = new DecimalFormat("##.#");

            double dst = this.parent.get(groupPosition).getDistanceToCurrentLoc();

            String strdst = df.format(dst);
            TextView kilometerTextView = rowView.findViewById(R.id.tvKiloMeter);
            kilometerTextView.setText(strdst + " Km");

            kilometerTextView.setVisibility(View.VISIBLE);
        }

        return rowView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        View rowView = view;
        // Any exception while binding is only printed, and the view as it stands at that point is
        // returned.
        try {
            if (rowView == null) {
                rowView = inflater.inflate(R.layout.expandable_list_child_item, parent, false);
            }
            TextView txtListChild = rowView.findViewById(R.id.list_item_text_child);
            txtListChild.setText(this.parent.get(groupPosition).getCourses().get(childPosition).getName());
            // A new listener is attached on every bind, so it always uses this call's group and
            // child positions.
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    final Club club = ExpListViewAdapterForGPSClubs.this.parent.get(groupPosition);
                    // indexOf returns the first course equal to the tapped one. That is
                    // childPosition unless an earlier entry in the list is equal to it.
                    int courseIndex = club.getCourses().indexOf(club.getCourses().get(childPosition));
                    // The index is stored on the club so that the request below, and the screen
                    // receiving the club extra, can find the chosen course.
                    club.setSelectedCourseIndex(courseIndex);
                    Callback<String> courseDetailCallback = new Callback<String>(context, context.getResources().getString(R.string.loadCourseInfo), true) {
                        @Override
                        public void onSuccess(Response<String> response, String body) {
                            super.onSuccess(response, body);
                            // The body goes through UtilityMethods.removeSSSNull before Gson
                            // parses it into a CourseDetail.
                            String coursesDetailResponse = UtilityMethods.removeSSSNull(body);
                            Gson gson = new Gson();
                            // A parse failure, a null tee list or an empty tee list (get(0)
                            // throws) all end in the generic error dialog instead of navigation.
                            try {
                                CourseDetail courseDetail = gson.fromJson(coursesDetailResponse, CourseDetail.class);
                                List<Tees> listTees = courseDetail.getTees();
                                // Par totals come from the first tee only.
                                Tees tees = listTees.get(0);
                                List<Holes> listHole = tees.getHoles();
                                String parin = calculateParIn(listHole);
                                courseDetail.setParin(parin);
                                String parout = calculateParOut(listHole);
                                courseDetail.setParout(parout);
                                Intent intent = new Intent();
                                intent.putExtra("courseDetailObject", courseDetail);
                                intent.putExtra("selectedClubObject", club);
                                String actionForClickingFavClub = PersistentStorage.getActionForClickingFavClub(context);
                                // The next screen opens only when the stored action equals
                                // "ScorecardTabActivity", ignoring case. For any other value,
                                // nothing further happens after the detail loads.
                                if (actionForClickingFavClub.equalsIgnoreCase("ScorecardTabActivity")) {
                                    intent.setClass(context, AddGolferActivity.class);
                                    context.startActivity(intent);
                                }

                            } catch (Exception e) {
                                UtilityMethods.showCancelableOKDialog(context, context.getResources().getString(R.string.error));
                                e.printStackTrace();
                            }
                        }
                    };

                    // The request sends the club's guid and the guid of the course at the index
                    // just stored.
                    Api.getScorecard(context).settingsForResource(club.getGuid(), club.getCourses().get(club.getSelectedCourseIndex()).getGuid())
                            .enqueue(courseDetailCallback);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Returns the adapter's own list, so changing it changes what the adapter shows.
     */
    public List<Club> getParent() {
        return parent;
    }

    /**
     * Swaps the club list without notifying, so the caller must call notifyDataSetChanged for the
     * view to update.
     */
    public void setParent(List<Club> parent) {
        this.parent = parent;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        // Dropping the courses makes the collapsed group report zero children and forces a fresh
        // fetch on the next expansion.
        parent.get(groupPosition).setCourses(null);
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(final int groupPosition) {
        // With no connection, a dialog is shown on context.getParent() and the method returns
        // before super.onGroupExpanded runs.
        if (!UtilityMethods.isInternetAvailable(context)) {
            UtilityMethods.showCancelableOKDialog(context.getParent(), context.getResources().getString(R.string.netErr));
            return;
        }

        currentSelectedNode = groupPosition;
        try {
            // The cast fails for any other Activity type. The exception is caught and printed, so
            // the keyboard is simply left open.
            UtilityMethods.hideKeyboard((GPSBasedScoreCardClubsActivity) context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is asynchronous and super.onGroupExpanded runs straight away. The children
        // appear only once the callback stores them and calls notifyDataSetChanged.
        Api.getScorecard(context).coursesForClub(parent.get(groupPosition).getGuid())
                .enqueue(new Callback<List<Course>>(context.getParent(), context.getResources().getString(R.string.loadClubCourse), true) {
                    @Override
                    public void onSuccess(Response<List<Course>> response, List<Course> body) {
                        super.onSuccess(response, body);
                        courseList = body;
                        parent.get(groupPosition).setCourses(body);
                        // An empty result is still stored on the club. The user gets a no-resource
                        // dialog and the list is not refreshed.
                        if (courseList.size() == 0) {
                            try {
                                UtilityMethods.showCancelableOKDialog(context.getParent(), context.getResources().getString(R.string.noResource));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else
                            notifyDataSetChanged();
                    }
                });
        super.onGroupExpanded(groupPosition);
    }
}
