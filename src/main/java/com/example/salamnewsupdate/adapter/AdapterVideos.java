/*
 * Lists videos as rows with a thumbnail and a title, and opens ActivityVideoPlayer for the tapped
 * video. Thumbnails load through Glide from a URL built from Network.BASE_URL and the video's
 * image path. Taps are guarded by the shared flag StaticVariables.isOnClicked, which is set on a
 * tap and cleared 200 ms later. A tap that arrives while the flag is set is dropped.
 */
package com.example.salamnewsupdate.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.activity.ActivityVideoPlayer;
import com.example.salamnewsupdate.api.data.Network;
import com.example.salamnewsupdate.api.data.dto.VideoDTO;
import com.example.salamnewsupdate.utilits.StaticVariables;

import java.util.ArrayList;

public class AdapterVideos extends RecyclerView.Adapter<AdapterVideos.ViewHolder> {

    private Context context;
    private ArrayList<VideoDTO> videos;
    private FragmentActivity activity;

    public AdapterVideos(FragmentActivity activity, Context context, ArrayList<VideoDTO> videos) {
        this.context = context;
        this.activity = activity;
        this.videos = videos;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_media, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        // Thumbnail URL is BASE_URL + "/api/media" + image path + "-300.jpg", so an image path P
        // loads P-300.jpg under the media path.
        Glide.with(context)
                .load(Network.BASE_URL + "/api/media" + videos.get(holder.getAbsoluteAdapterPosition()).getImagePath() + "-300.jpg")
                .into(holder.imageView);


        holder.title.setText(videos.get(holder.getAdapterPosition()).getTitle());

        // The listener is attached only when the shared flag is false at bind time; a row bound
        // during the 200 ms window keeps whatever listener it had.
        if (!StaticVariables.isOnClicked) {
            holder.mainLay.setOnClickListener(view -> {
                // A second tap inside the 200 ms window is dropped, and so is a tap while a data
                // change is pending, which has no row to open.
                if (StaticVariables.isOnClicked || holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Set before the activity starts and cleared 200 ms later on a Handler of the
                // current thread, so taps in that window are dropped by the check above.
                StaticVariables.isOnClicked = true;
                Intent intent = new Intent(context, ActivityVideoPlayer.class);
                // The player gets the first entry of the video's paths, prefixed with BASE_URL and
                // "/api/media", and the title as posterName.
                intent.putExtra("url", Network.BASE_URL + "/api/media" + videos.get(holder.getAdapterPosition()).getVideos().get(0));
                intent.putExtra("posterName", videos.get(holder.getAdapterPosition()).getTitle());
                activity.startActivity(intent);

                new Handler().postDelayed(() -> StaticVariables.isOnClicked = false, 200);
            });
        }


    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor.
        return videos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView title;
        private LinearLayout mainLay;
        private FrameLayout playBtn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image);
            mainLay = itemView.findViewById(R.id.main_lay);
            playBtn = itemView.findViewById(R.id.play_btn);
            title = itemView.findViewById(R.id.title_main);


        }
    }
}
