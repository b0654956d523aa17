/*
 * Shows a feed of news items, each with a thumbnail, title, category label and age, and opens the
 * item's detail fragment on tap. Data arrives through setData, which replaces the whole list and
 * redraws it. The age text comes from the item's day, hour and minute counts; an item more than a
 * day old shows a calendar date parsed from its raw timestamp instead. A per-adapter isClicked
 * flag blocks a second open within 200 ms of the first.
 */
package com.example.salamnewsupdate.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.salamnewsupdate.FragmentHelper;
import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.api.data.Network;
import com.example.salamnewsupdate.api.data.dto.NewsDto;
import com.example.salamnewsupdate.fragments.FragmentOpenedItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class AdapterNews extends RecyclerView.Adapter<AdapterNews.ViewHolder> {
    private Context context;
    private FragmentActivity activity;
    /**
     * The list starts empty, so getItemCount returns 0 before the first setData.
     */
    private ArrayList<NewsDto> news = new ArrayList<>();
    /**
     * True while a tap may open an item. A tap clears it, and it is set again 200 ms later.
     */
    private boolean isClicked = true;

    public AdapterNews(FragmentActivity activity, Context context) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_popular, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Uses the first image at the 300 size. Each item needs at least one image, or get(0)
        // throws.
        Glide.with(context).load(Network.BASE_URL + "/api/media" +
                news.get(holder.getAdapterPosition()).getImages().get(0) +
                "-300.jpg").into(holder.imageView);
        holder.text.setText(news.get(holder.getAdapterPosition()).getTitle());
        // The sub-category name is shown when present; otherwise the top category name is shown.
        if (news.get(holder.getAdapterPosition()).getSubCtgName() != null) {
            holder.category.setText(news.get(holder.getAdapterPosition()).getSubCtgName());
        } else {
            holder.category.setText(news.get(holder.getAdapterPosition()).getCtgName());
        }
        // The counts are checked largest unit first. Days 1 shows "1" plus the days string, days 0
        // with hours 3 shows "3" plus the hours-ago string, and all zeros show the now string.
        int days = news.get(holder.getAdapterPosition()).getCreatedAt().getDays();
        int minutes = news.get(holder.getAdapterPosition()).getCreatedAt().getMinutes();
        int hours = news.get(holder.getAdapterPosition()).getCreatedAt().getHours();
        // Older items show the full date, newer ones a relative time
        if (days > 1) {
            String strCurrentDate = news.get(holder.getAdapterPosition()).getoCreatedAt();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            // The server's time is UTC, as its trailing Z says.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // This formatter keeps the device's default time zone and locale, so the UTC instant
            // is shown as a local date with a localized month name.
            SimpleDateFormat format2 = new SimpleDateFormat("MMMM d,yyyy");
            Date newDate = null;
            try {
                // On a parse failure newDate stays null, and the day count is shown instead.
                newDate = format.parse(strCurrentDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String currentDate = newDate == null ? days + context.getResources().getString(R.string.days) : format2.format(newDate);
            holder.time.setText(currentDate);
        } else if (days > 0) {
            holder.time.setText(days + context.getResources().getString(R.string.days));
        } else if (hours > 0) {
            holder.time.setText(hours + context.getResources().getString(R.string.hours_ago));
        } else if (minutes > 0) {
            holder.time.setText(minutes + context.getResources().getString(R.string.minutes_ago));
        } else {
            holder.time.setText(context.getResources().getString(R.string.now));
        }
        holder.itemView.setOnClickListener(v -> {
            // A tap while a data change is pending has no row to open.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (isClicked) {
                isClicked = false;
                // The detail fragment is keyed by the item's sub-category slug and its own slug,
                // and is added to the main container.
                FragmentHelper.addFragment(activity.getSupportFragmentManager(), R.id.fragment_container_main,
                        new FragmentOpenedItem(news.get(holder.getAdapterPosition()).getSubCtgSlug(),
                                news.get(holder.getAdapterPosition()).getSlug()
                        ));
                new Handler().postDelayed(() -> {
                    isClicked = true;
                }, 200);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Guards against setData(null), which would leave news null.
        if (news == null) return 0;
        return news.size();
    }

    public void setData(ArrayList<NewsDto> newsList) {
        // The list is stored as given, and notifyDataSetChanged rebinds every visible row.
        news = newsList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mainLay;
        private ImageView imageView;
        private TextView category, time, text, count;
        private CardView cardImage;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.roundedImageView);
            category = view.findViewById(R.id.category);
            time = view.findViewById(R.id.time);
            text = view.findViewById(R.id.text);
            cardImage = view.findViewById(R.id.card_image);
            mainLay = view.findViewById(R.id.main_lay);
        }
    }
}
