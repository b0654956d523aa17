/*
 * Lists photo items, each showing its first image at the 700 size and its title, and opens a photo
 * pager over all of that item's images on tap. Taps are spaced by the shared
 * StaticVariables.isOnClicked flag: a tap sets it, and it is cleared 200 ms later. The row layout
 * also holds a play button, which this adapter hides in every row.
 */
package com.example.salamnewsupdate.adapter;

import android.content.Context;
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
import com.example.salamnewsupdate.FragmentHelper;
import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.api.data.Network;
import com.example.salamnewsupdate.api.data.dto.PhotoDTO;
import com.example.salamnewsupdate.fragments.FragmentPhotoPager;
import com.example.salamnewsupdate.utilits.StaticVariables;

import java.util.ArrayList;

public class AdapterPhotos extends RecyclerView.Adapter<AdapterPhotos.ViewHolder> {
    private FragmentActivity activity;
    private Context context;
    private ArrayList<PhotoDTO> photos;

    public AdapterPhotos(FragmentActivity activity, Context context, ArrayList<PhotoDTO> photos){
        this.context = context;
        this.activity = activity;
        this.photos = photos;
    }
    @NonNull
    @Override
    public AdapterPhotos.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_media, parent, false);
        return new AdapterPhotos.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterPhotos.ViewHolder holder, int position) {
        // Each item needs at least one image for get(0) to succeed.
        Glide.with(context).load(Network.BASE_URL +
                "/api/media" +
                photos.get(holder.getAdapterPosition()).getImages().get(0)
                + "-700.jpg").into(holder.imageView);
        holder.title.setText(photos.get(holder.getAdapterPosition()).getTitle());
        // A row bound while the shared flag is set gets no new listener during this bind.
        if(!StaticVariables.isOnClicked){
            holder.mainLay.setOnClickListener(v -> {
                StaticVariables.isOnClicked = true;
                // The pager receives the item's whole image list, so it can page through every
                // image of that one item.
                FragmentHelper.addFragment(activity.getSupportFragmentManager(),
                        R.id.fragment_container_main,
                        new FragmentPhotoPager(photos.get(holder.getAdapterPosition()).getImages()));
                // Clears the shared flag on the main thread after 200 ms, so this adapter and any
                // other that reads the flag accept taps again.
                new Handler().postDelayed(() -> {
                    StaticVariables.isOnClicked = false;
                }, 200);
            });
        }
    }


    @Override
    public int getItemCount() {
        // One row per photo item; the list is read afresh on each call.
        return photos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView imageView;
        private LinearLayout mainLay;
        private FrameLayout playBtn;
        private TextView title;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            mainLay = itemView.findViewById(R.id.main_lay);
            playBtn = itemView.findViewById(R.id.play_btn);
            title = itemView.findViewById(R.id.title_main);
            // Hidden once at creation. No bind shows it again, so recycled rows keep it hidden.
            playBtn.setVisibility(View.GONE);
        }
    }
}
