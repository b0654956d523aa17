/*
 * Plays a video full screen with ExoPlayer, taking url, posterName and uuid from the launching
 * intent. onCreate finds custom controls inside the player view's controller, wires their
 * listeners, builds the player for the 480 variant of the url and fills the quality list. The
 * player, the volume seekbar and the audio MediaPlayer are shared through StaticVariables. Audio
 * is paused on entry and resumed on exit only when currentAudioStatus is 1, and the player is
 * released on leaving. Rotation is handled by hand: a button toggles a locked orientation, and
 * back in landscape returns to portrait instead of closing.
 */
package com.example.salamnewsupdate.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.adapter.AdapterQualitiesVideo;
import com.example.salamnewsupdate.databinding.ActivityVideoPlayerBinding;
import com.example.salamnewsupdate.utilits.StaticVariables;
import com.example.salamnewsupdate.utilits.VerticalSeekBar;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerControlView;

public class ActivityVideoPlayer extends AppCompatActivity {
    private ActivityVideoPlayerBinding binding;
    /**
     * Set together with StaticVariables.exoPlayer when a player is built here; playback, pausing
     * and release all go through the static field.
     */
    private SimpleExoPlayer simpleExoPlayer;
    /**
     * Filled from intent extras in initComponents; url is a base path that gets a quality suffix
     * appended.
     */
    private String url, namePoster, uuid;
    private SeekBar seekBarVolume;
    private AudioManager audioManager;
    private TextView name;
    private TextView createdAt;
    private ImageView setting;
    private LinearLayout layQuality, contentControl;
    private RecyclerView recQ;
    private FrameLayout btnBack;
    private ImageView volume;
    private ImageView avatar;
    private ImageView rotate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);
        // System bars are made transparent with light icons. Padding from the stored bar heights
        // is applied in onResume and on rotation.
        VerticalSeekBar.StaticMethods.initSystemUIViewListeners(binding.rootContainer);
        VerticalSeekBar.StaticMethods.transparentStatusAndNavigation(this);
        VerticalSeekBar.StaticMethods.clearLightStatusBar(this);

        VerticalSeekBar.setNavBarIconsWhite(this, getApplicationContext());
        // Views are looked up before the listeners, the player and the quality list use them.
        initComponents();
        initListeners();
        // Playback starts at position 0 with the 480 file.
        createSimplePlayer(0);
        setRecyclerQuality();
    }

    private void releasePlayer() {
        // Stops and releases the shared player and nulls the static field. The next
        // createSimplePlayer then builds a fresh player, and ActivityMain's push receiver sees no
        // player.
        if (StaticVariables.exoPlayer != null) {
            StaticVariables.exoPlayer.stop();
            StaticVariables.exoPlayer.release();
            StaticVariables.exoPlayer = null;
        }
    }

    private void initListeners() {
        // Audio on the shared MediaPlayer is paused so it doesn't play over the video;
        // onBackPressed restarts it.
        if (StaticVariables.mediaPlayer != null) {
            StaticVariables.mediaPlayer.pause();
        }
        btnBack.setOnClickListener(view -> {
            onBackPressed();
        });
        rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open panels are closed before the layout switches.
                closeOptions();
                int orientation = getResources().getConfiguration().orientation;
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Going from portrait, the back button is hidden, the bar heights become left and
                // right padding, and the quality panel is placed above the controls and after the
                // toolbar before landscape is locked.
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    btnBack.setVisibility(View.GONE);
                    VerticalSeekBar.StaticMethods.setPadding(binding.playerView, StaticVariables.statusBarHeight, 0, StaticVariables.navigationBarHeight, 0);
                    layoutParams.addRule(RelativeLayout.ABOVE, R.id.content_controller);
                    layoutParams.addRule(RelativeLayout.END_OF, R.id.tool_bar);
                    layoutParams.leftMargin = VerticalSeekBar.StaticMethods.dpToPx(10, getApplicationContext());
                    layQuality.setLayoutParams(layoutParams);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                } else {
                    btnBack.setVisibility(View.VISIBLE);
                    VerticalSeekBar.StaticMethods.setPadding(binding.playerView, 0, StaticVariables.statusBarHeight, 0, StaticVariables.navigationBarHeight);
                    layoutParams.addRule(RelativeLayout.ABOVE, R.id.tool_bar);
                    layoutParams.leftMargin = VerticalSeekBar.StaticMethods.dpToPx(10, getApplicationContext());
                    layQuality.setLayoutParams(layoutParams);
                    // Portrait is locked, as landscape is above, so it holds even while the
                    // device is held sideways.
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });

        // Opening the volume bar closes the quality panel; a second tap hides the bar again.
        volume.setOnClickListener(view -> {
            layQuality.setVisibility(View.GONE);
            if (seekBarVolume.getVisibility() == View.GONE) {
                seekBarVolume.setVisibility(View.VISIBLE);
            } else {
                seekBarVolume.setVisibility(View.GONE);
            }
        });

        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seekBarVolume.setVisibility(View.GONE);
                if (layQuality.getVisibility() == View.VISIBLE) {
                    // Over 200 ms the gear turns to 90 degrees when the panel opens and back to 0
                    // when it closes, so its angle matches the panel state.
                    setting.animate().setDuration(200).rotation(0);
                    layQuality.setVisibility(View.GONE);
                } else {
                    setting.animate().setDuration(200).rotation(90);
                    layQuality.setVisibility(View.VISIBLE);
                }
            }
        });

        seekBarListeners();

        // Any change in controller visibility, whether showing or hiding, closes both panels.
        binding.playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
                closeOptions();
            }
        });

    }

    private void closeOptions() {
        layQuality.setVisibility(View.GONE);
        seekBarVolume.setVisibility(View.GONE);
    }

    private void seekBarListeners() {
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        // Progress starts at the current music volume step; for example, 7 gives progress 7. Each
        // change below writes the progress back as the stream volume without sound or vibration.
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        seekBarVolume.setProgress(volume);
        seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, seekBar.getProgress(), AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the thumb hides the bar.
                seekBarVolume.setVisibility(View.GONE);
            }
        });
    }


    private void initComponents() {
        url = getIntent().getStringExtra("url");
        namePoster = getIntent().getStringExtra("posterName");
        uuid = getIntent().getStringExtra("uuid");

        // These views are part of the player view's controller layout, so they are looked up
        // through binding.playerView.
        setting = binding.playerView.findViewById(R.id.settings);
        layQuality = binding.playerView.findViewById(R.id.lay_qualities);
        btnBack = binding.playerView.findViewById(R.id.btn_back);
        name = binding.playerView.findViewById(R.id.name);
        contentControl = binding.playerView.findViewById(R.id.content_controller);
        createdAt = binding.playerView.findViewById(R.id.time);
        recQ = binding.playerView.findViewById(R.id.rec_qualities);
        seekBarVolume = binding.playerView.findViewById(R.id.seekbar_volume);
        rotate = binding.playerView.findViewById(R.id.exo_rotate);
        // Shared so onKeyDown can show and move the bar; onDestroy sets it back to null.
        StaticVariables.seekBar = seekBarVolume;
        volume = binding.playerView.findViewById(R.id.exo_volume);
        int orientation = getResources().getConfiguration().orientation;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The quality panel's position follows the orientation at creation. In portrait it sits
        // above the toolbar; in landscape it sits above the controls and after the toolbar. Both
        // cases get a 10 dp left margin.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.tool_bar);
        } else {
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.content_controller);
            layoutParams.addRule(RelativeLayout.END_OF, R.id.tool_bar);
        }
        layoutParams.leftMargin = VerticalSeekBar.StaticMethods.dpToPx(10, getApplicationContext());
        layQuality.setLayoutParams(layoutParams);
        name.setText(namePoster);
    }

    private void setRecyclerQuality() {
        recQ.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        // The adapter receives the base url, the gear, the panel and the player view.
        recQ.setAdapter(new AdapterQualitiesVideo(getApplicationContext(), setting, layQuality, url, binding.playerView));
    }

    private void createSimplePlayer(long pos) {
        // An existing shared player is reused. A new one is built, and stored both here and in
        // StaticVariables, only when none exists.
        if (StaticVariables.exoPlayer == null) {
            StaticVariables.exoPlayer = simpleExoPlayer = new SimpleExoPlayer.Builder(getApplicationContext()).build();
        }
        try {
            Log.e("VideoPath", "createSimplePlayer: " + url + "-480.mp4");
            // The suffix is appended to the base url; for example, video/abc becomes
            // video/abc-480.mp4.
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url + "-480.mp4"));
            binding.playerView.setPlayer(StaticVariables.exoPlayer);
            // On a reused player, addMediaItem appends to the existing playlist. playWhenReady and
            // the seek are set before prepare, so playback begins at pos once the player is ready.
            StaticVariables.exoPlayer.addMediaItem(mediaItem);
            StaticVariables.exoPlayer.setPlayWhenReady(true);
            StaticVariables.exoPlayer.seekTo(pos);
            StaticVariables.exoPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each volume key moves the music stream one step from its current value; for example, 7
        // becomes 6 or 8. When the shared seekbar exists, the controller and the bar are shown,
        // the bar moves by one and the change is silent. Otherwise the system volume UI is shown.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            if (StaticVariables.seekBar != null) {
                binding.playerView.showController();
                StaticVariables.seekBar.setVisibility(View.VISIBLE);
                int progress = StaticVariables.seekBar.getProgress();
                StaticVariables.seekBar.setProgress(--progress);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current - 1, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current - 1, AudioManager.FLAG_SHOW_UI);
            }


        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (StaticVariables.seekBar != null) {
                binding.playerView.showController();
                StaticVariables.seekBar.setVisibility(View.VISIBLE);
                int progress = StaticVariables.seekBar.getProgress();
                StaticVariables.seekBar.setProgress(++progress);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current + 1, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, current + 1, AudioManager.FLAG_SHOW_UI);
            }
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        // Returning true marks every key as handled. Volume keys therefore skip the system's own
        // handling, and back is handled only by the onBackPressed call above.
        return true;
    }

    @Override
    public void onBackPressed() {
        int orientation = getResources().getConfiguration().orientation;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // In portrait, back leaves: the player is released, audio whose status is 1 resumes, and
        // the activity finishes. In landscape, back only restores the portrait padding and panel
        // position, shows the back button and locks portrait.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            releasePlayer();
            if (StaticVariables.mediaPlayer != null && StaticVariables.currentAudioStatus == 1) {
                StaticVariables.mediaPlayer.start();
            }
            finish();
        } else {
            VerticalSeekBar.StaticMethods.setPadding(binding.playerView, 0, StaticVariables.statusBarHeight, 0, StaticVariables.navigationBarHeight);
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.tool_bar);
            layoutParams.leftMargin = VerticalSeekBar.StaticMethods.dpToPx(10, getApplicationContext());
            layQuality.setLayoutParams(layoutParams);
            btnBack.setVisibility(View.VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The shared player is paused with the activity and played again in onResume.
        if (StaticVariables.exoPlayer != null) {
            StaticVariables.exoPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the insets of the current orientation on every resume, as the rotate listener sets them.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            VerticalSeekBar.StaticMethods.setPadding(binding.playerView, 0, StaticVariables.statusBarHeight, 0, StaticVariables.navigationBarHeight);
        } else {
            VerticalSeekBar.StaticMethods.setPadding(binding.playerView, StaticVariables.statusBarHeight, 0, StaticVariables.navigationBarHeight, 0);
        }
        if (StaticVariables.exoPlayer != null) {
            StaticVariables.exoPlayer.play();
        }
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        // Clearing the static seekbar after the release drops the shared reference to this
        // activity's view.
        StaticVariables.seekBar = null;
        super.onDestroy();
    }
}
