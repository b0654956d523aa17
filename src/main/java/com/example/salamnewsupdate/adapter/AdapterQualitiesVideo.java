/*
 * Shows five video quality labels in a RecyclerView and switches the playing stream when one is
 * tapped. A tap pauses the player held in StaticVariables.exoPlayer, saves its position, rotates
 * the settings icon back to 0 and hides the quality panel. createSimplePlayer then releases that
 * player and builds a new one on url plus "-" + quality + ".mp4", resuming at the saved position.
 * The fields chosen and lastClicked track which label is red, so binds and taps agree on the
 * highlighted row.
 */
package com.example.salamnewsupdate.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

public class AdapterQualitiesVideo extends RecyclerView.Adapter<AdapterQualitiesVideo.ViewHolder> {

    private Context context;
    /**
     * Label now drawn in red as the current quality; the next tap turns it white before it marks
     * its own row.
     */
    private TextView lastClicked;
    private PlayerView playerView;
    private String url;
    private ImageView setting;
    private LinearLayout layQuality;
    private String[] qualities;
    /**
     * Index of the quality now playing; starts at 1 ("480"), the file the player opens with.
     */
    private int chosen = 1;

    public AdapterQualitiesVideo(Context context, ImageView setting, LinearLayout layQuality, String url, PlayerView playerView) {

        this.context = context;
        this.setting = setting;
        this.layQuality = layQuality;
        // Order matters: a row's index picks its label here and its file suffix on click; index 1
        // ("480") is the one shown as selected until another is chosen.
        qualities = new String[]{"720", "480", "360", "240", "144"};
        this.url = url;
        this.playerView = playerView;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_qualitis, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The chosen row is marked as current on every bind and the others are reset, because
        // rows are recycled.
        holder.q.setText(qualities[holder.getAdapterPosition()]);
        if (holder.getAdapterPosition() == chosen) {
            lastClicked = holder.q;
            holder.q.setTextColor(context.getResources().getColor(R.color.red_df2f));
        } else {
            holder.q.setTextColor(context.getResources().getColor(R.color.white));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Playback is paused before the position is read, so the saved position is where
                // the old stream stopped.
                StaticVariables.exoPlayer.pause();
                if (lastClicked != null) {
                    lastClicked.setTextColor(context.getResources().getColor(R.color.white));
                }
                holder.q.setTextColor(context.getResources().getColor(R.color.red_df2f));
                StaticVariables.exoPlayer.getCurrentPosition();
                // Read before createSimplePlayer releases the old player; the new player seeks
                // here, so the new quality resumes at the same point.
                long position = StaticVariables.exoPlayer.getCurrentPosition();
                setting.animate().setDuration(200).rotation(0);
                layQuality.setVisibility(View.GONE);
                // For a base url U, tapping the third row gives U + "-360.mp4".
                createSimplePlayer("-" + qualities[holder.getAdapterPosition()] + ".mp4", position);
                lastClicked = holder.q;
                // Stored so a later bind draws this row red and every other row white.
                chosen = holder.getAdapterPosition();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at five, matching the length of qualities.
        return 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView q;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            q = itemView.findViewById(R.id.name);
        }
    }

    private void createSimplePlayer(String url2play, long position) {

        // A new player replaces the shared one each time; the old instance is released first.
        StaticVariables.exoPlayer.release();
        StaticVariables.exoPlayer = new SimpleExoPlayer.Builder(context).build();
        try {
            MediaItem m = MediaItem.fromUri(Uri.parse(url + url2play));
            // The media item, play-when-ready flag and seek are all set before prepare, so loading
            // starts at the saved position and plays once ready.
            playerView.setPlayer(StaticVariables.exoPlayer);
            StaticVariables.exoPlayer.addMediaItem(m);
            StaticVariables.exoPlayer.setPlayWhenReady(true);
            StaticVariables.exoPlayer.seekTo(position);
            StaticVariables.exoPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
