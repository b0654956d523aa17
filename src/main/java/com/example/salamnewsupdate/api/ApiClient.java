package com.example.salamnewsupdate.api;

import android.os.Handler;
import android.os.Looper;

import com.example.salamnewsupdate.api.data.Network;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. The base URL is read from Network.BASE_URL on every call, so a run
 * can point the app at another server at any time; only the HTTP client is shared.
 */
public class ApiClient {

    /**
     * One client, so every service shares its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Callbacks are posted to the main thread, where the views they touch live.
     */
    private static final Executor mainThread = new Executor() {
        @Override
        public void execute(Runnable command) {
            // A new Handler per command is enough. All post to the main looper's single queue, so
            // callbacks keep their order.
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    /**
     * Service on the server root, for the paths without a language, e.g. "api/get-temp".
     */
    public static <T> T create(Class<T> service) {
        // The "/" is appended because Retrofit rejects a base URL that does not end in a slash.
        return build(Network.BASE_URL + "/").create(service);
    }

    /**
     * Service on the language path of Network.getBaseUrl(), e.g. ".../api/ru/".
     */
    public static <T> T createRequest(Class<T> service) {
        return build(Network.getBaseUrl()).create(service);
    }

    /**
     * A new Retrofit for each service, so a changed base URL takes effect on the next create.
     */
    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(mainThread)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
