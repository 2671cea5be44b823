/*
 * Retrofit callback that can show a ProgressDialog while a call runs and turns a failed call into
 * a cancelable message dialog. The dialog is dismissed on success, on a non-2xx response and on
 * failure; subclasses override onSuccess to use the body.
 */
package com.quareren.shared.api;

import android.app.Activity;
import android.app.ProgressDialog;

import com.quareren.R;
import com.quareren.shared.utils.UtilityMethods;

import retrofit2.Call;
import retrofit2.Response;

public class Callback<T> implements retrofit2.Callback<T> {
    private Activity activity;
    private ProgressDialog progressDialog;

    /**
     * With showProgress set, the dialog appears at once, before the call is enqueued.
     */
    public Callback(Activity activity, String message, boolean showProgress) {
        this.activity = activity;
        if (showProgress) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(message);
            progressDialog.show();
        }
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * An override that doesn't call super leaves the progress dialog showing.
     */
    public void onSuccess(Response<T> response, T body) {
        dismissProgress();
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response, response.body());
        } else {
            dismissProgress();
            UtilityMethods.showCancelableOKDialog(activity, activity.getResources().getString(R.string.error));
        }
    }

    /**
     * Reached on network errors and on exceptions while building the request or converting the
     * response; both show R.string.netErr.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        dismissProgress();
        UtilityMethods.showCancelableOKDialog(activity, activity.getResources().getString(R.string.netErr));
    }
}
