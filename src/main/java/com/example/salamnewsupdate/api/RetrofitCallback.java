package com.example.salamnewsupdate.api;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Callback that hands only the parsed body to onResponse. A status outside 2xx, or a response
 * without a body, goes to onFailure like a network error, so the screens show their retry view.
 * Callers that need the status code use retrofit2.Callback directly.
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    public abstract void onResponse(T response);

    public abstract void onFailure(Throwable t);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Checking for a body first keeps null from reaching onResponse, as with a 204 answer.
        if (response.isSuccessful() && response.body() != null) {
            onResponse(response.body());
        } else {
            // The exception carries the response, so onFailure can read the status through
            // HttpException.code().
            onFailure(new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onFailure(t);
    }
}
