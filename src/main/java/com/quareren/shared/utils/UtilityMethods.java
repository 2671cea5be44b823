/*
 * Static helpers for JSON cleanup, OK dialogs, connectivity checks and hiding the soft keyboard.
 */
package com.quareren.shared.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.inputmethod.InputMethodManager;

public class UtilityMethods {

    /** Removes the "SSS":null members, with the comma that joins each to its neighbour, from a JSON text. */
    public static String removeSSSNull(String json) {
        // Example: in {"a":1,"SSS":null,"b":2} the first alternative fails at the comma and the
        // second removes ,"SSS":null, giving {"a":1,"b":2}; in {"SSS":null,"a":1} the first
        // removes "SSS":null, giving {"a":1}.
        return json.replaceAll("\"SSS\"\\s*:\\s*null\\s*,|,?\\s*\"SSS\"\\s*:\\s*null", "");
    }

    public static void showCancelableOKDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null here, and so false.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token covers the whole window, so the keyboard hides whichever view has
        // focus.
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
