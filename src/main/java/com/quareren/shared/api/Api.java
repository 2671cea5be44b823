/*
 * Builds a Retrofit client for the score-card service at the base URL in R.string.apiUrl, with
 * callbacks handed to the main thread. Each getScorecard call creates a new Retrofit instance and
 * service proxy.
 */
package com.quareren.shared.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.quareren.R;
import com.quareren.scorecard.models.from.mobilehub.Course;

import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;

public class Api {

    /** The mobile hub's score-card service. */
    public interface Scorecard {
        @GET("clubs/{clubGuid}/courses")
        Call<List<Course>> coursesForClub(@Path("clubGuid") String clubGuid);

        /**
         * Returns the raw response text, because ScalarsConverterFactory claims Call<String>
         * before Gson sees it.
         */
        @GET("clubs/{clubGuid}/courses/{courseGuid}")
        Call<String> settingsForResource(@Path("clubGuid") String clubGuid, @Path("courseGuid") String courseGuid);
    }

    public static Scorecard getScorecard(Context context) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(context.getResources().getString(R.string.apiUrl))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build()
                .create(Scorecard.class);
    }
}
