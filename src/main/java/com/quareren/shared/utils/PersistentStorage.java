/*
 * Reads and writes the favourite-club click action as one string in the app's private shared
 * preferences file.
 */
package com.quareren.shared.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PersistentStorage {
    private static final String PREFERENCES = "QuarerenPreferences";
    private static final String ACTION_FOR_CLICKING_FAV_CLUB = "actionForClickingFavClub";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static String getActionForClickingFavClub(Context context) {
        // Gives an empty string when nothing has been stored.
        return getPreferences(context).getString(ACTION_FOR_CLICKING_FAV_CLUB, "");
    }

    public static void setActionForClickingFavClub(Context context, String action) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so an
        // immediate get sees the new value.
        getPreferences(context).edit().putString(ACTION_FOR_CLICKING_FAV_CLUB, action).apply();
    }
}
