/*
 * Loads a media image as a Bitmap off the main thread and reports back through two abstract hooks.
 * A subclass is executed with a media id, and only the first argument is used. doInBackground
 * builds the URL and blocks until Glide has decoded the image. onPostExecute then calls onSuccess
 * with the bitmap, or calls error when loading threw and null came back.
 */
package com.example.salamnewsupdate.utilits;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.example.salamnewsupdate.api.data.Network;

public abstract class GetBitmapToUrl extends AsyncTask<String, Void, Bitmap> {
    Context context;

    public GetBitmapToUrl(Context context) {
        this.context = context;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            onSuccess(bitmap);
        } else {
            error();
        }
    }

    @Override
    protected Bitmap doInBackground(String... strings) {
        try {
            FutureTarget<Bitmap> futureTarget =
                    Glide.with(context)
                            .asBitmap()
                            .load(Network.BASE_URL + "/api/media/" + strings[0] + "-300.jpg")
                            .submit();

            return futureTarget.get();
        } catch (Exception ex) {
            Log.e("ErrorGetBitmap: ", ex.getMessage());
        }

        return null;
    }

    public abstract void onSuccess(Bitmap result);

    public abstract void error();
}
