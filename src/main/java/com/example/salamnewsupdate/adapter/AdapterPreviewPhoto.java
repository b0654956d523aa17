/*
 * Shows a list of images given as media paths, loaded at the 700 size. The isOpenedImage flag
 * picks the target view. When it is false, images load into a plain ImageView with Zoomy pinch
 * zoom and the PhotoView is hidden; when it is true, images load into the PhotoView.
 */
package com.example.salamnewsupdate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ablanco.zoomy.Zoomy;
import com.bumptech.glide.Glide;
import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.api.data.Network;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

public class AdapterPreviewPhoto extends RecyclerView.Adapter<AdapterPreviewPhoto.ViewHolder> {
    private FragmentActivity activity;
    private Context context;
    /**
     * Fixed at construction and read both by bind and by each ViewHolder, which sees this
     * adapter's value because it is an inner class.
     */
    private boolean isOpenedImage;
    /**
     * Each entry is a media path that gets the API prefix and the "-700.jpg" suffix when loaded.
     */
    private ArrayList<String> url;

    public AdapterPreviewPhoto(FragmentActivity activity, Context context, ArrayList<String> url, boolean isOpenedImage, int startPosition) {
        this.context = context;
        this.activity = activity;
        this.url = url;
        this.isOpenedImage = isOpenedImage;
    }

    @NonNull
    @Override
    public AdapterPreviewPhoto.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterPreviewPhoto.ViewHolder holder, int position) {
        // Both branches build the same URL; only the target view differs.
        if(!isOpenedImage){
            Glide.with(context).load(
                    Network.BASE_URL +
                            "/api/media" +
                            url.get(holder.getAdapterPosition()) +
                            "-700.jpg").into(holder.img);

            // Zoomy gives the plain ImageView pinch zoom. The PhotoView branch registers none,
            // because PhotoView handles zoom itself.
            new Zoomy.Builder(activity)
                    .target(holder.img)
                    .enableImmersiveMode(false)
                    .animateZooming(false)
                    .register();
        }else{
            Glide.with(context).load(
                    Network.BASE_URL +
                            "/api/media" +
                            url.get(holder.getAdapterPosition()) +
                            "-700.jpg").into(holder.photoView);
        }

    }

    @Override
    public int getItemCount() {
        // One row per path in the list.
        return url.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private PhotoView photoView;
        private ImageView img;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photo_view);
            img = itemView.findViewById(R.id.image);
            // When isOpenedImage is true, both views keep the visibility they were inflated with
            // from item_photo.
            if(!isOpenedImage){
                photoView.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
            }
        }
    }
}
