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

/**
 * Lists fixed video qualities and, on tap, rebuilds the shared player on the chosen quality's
 * file, resuming at the old position.
 */
public class AdapterQualitiesVideo extends RecyclerView.Adapter<AdapterQualitiesVideo.ViewHolder> {

    private Context context;
    private TextView lastClicked;
    private PlayerView playerView;
    private String url;
    private ImageView setting;
    private LinearLayout layQuality;
    private String[] qualities;

    public AdapterQualitiesVideo(Context context, ImageView setting, LinearLayout layQuality, String url, PlayerView playerView) {

        this.context = context;
        this.setting = setting;
        this.layQuality = layQuality;
        // Order matters: a row's index picks its label here and its file suffix on click, so index
        // 1 ("480") is the one shown as selected on first bind.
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

        // Row 1 is marked as current on every bind, so a rebound row 1 takes the highlight back
        // even after another quality was chosen.
        holder.q.setText(qualities[holder.getAdapterPosition()]);
        if (holder.getAdapterPosition() == 1) {
            lastClicked = holder.q;
            holder.q.setTextColor(context.getResources().getColor(R.color.red_df2f));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                StaticVariables.exoPlayer.pause();
                if (lastClicked != null) {
                    lastClicked.setTextColor(context.getResources().getColor(R.color.white));
                }
                holder.q.setTextColor(context.getResources().getColor(R.color.red_df2f));
                StaticVariables.exoPlayer.getCurrentPosition();
                // Read the position before the player is replaced, so the new stream resumes where
                // the old one was paused.
                long position = StaticVariables.exoPlayer.getCurrentPosition();
                setting.animate().setDuration(200).rotation(0);
                layQuality.setVisibility(View.GONE);
                // The file name is the base url plus "-" plus the quality, e.g. "-360.mp4" for row
                // 2.
                createSimplePlayer("-" + qualities[holder.getAdapterPosition()] + ".mp4", position);
                lastClicked = holder.q;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Must match the length of qualities; a larger count would index past the array.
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

        // A new player replaces the shared one each time; the old instance is only paused here,
        // not released.
        StaticVariables.exoPlayer = new SimpleExoPlayer.Builder(context).build();
        try {
            MediaItem m = MediaItem.fromUri(Uri.parse(url + url2play));
            playerView.setPlayer(StaticVariables.exoPlayer);
            StaticVariables.exoPlayer.addMediaItem(m);
            StaticVariables.exoPlayer.setPlayWhenReady(true);
            // The seek is set before prepare so playback starts at the saved position.
            StaticVariables.exoPlayer.seekTo(position);
            StaticVariables.exoPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
