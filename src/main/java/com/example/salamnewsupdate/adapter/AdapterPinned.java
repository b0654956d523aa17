/*
 * Shows pinned news as large cards with image, category, title, description, author and age, and
 * opens the item's detail fragment on tap. The count given at construction caps the number of
 * cards, and zero means no cap. Age text follows the same rules as the news feed: more than one
 * day shows a local calendar date parsed from the UTC timestamp. Otherwise it shows the largest
 * non-zero unit among days, hours and minutes, or the now string when all are zero.
 */
package com.example.salamnewsupdate.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.salamnewsupdate.FragmentHelper;
import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.api.data.Network;
import com.example.salamnewsupdate.api.data.dto.NewsDto;
import com.example.salamnewsupdate.fragments.FragmentOpenedItem;
import com.example.salamnewsupdate.utilits.StaticVariables;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class AdapterPinned extends RecyclerView.Adapter<AdapterPinned.ViewHolder> {
    private Context context;
    private FragmentActivity activity;
    private ArrayList<NewsDto> news;
    /**
     * Caps how many items are shown. Zero, or any value at least the list size, shows the whole
     * list.
     */
    private int count;

    public AdapterPinned(Context context, FragmentActivity activity, ArrayList<NewsDto> news, int count){
        this.context = context;
        this.activity = activity;
        this.news = news;
        this.count = count;
    }
    @NonNull
    @Override
    public AdapterPinned.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pinned, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterPinned.ViewHolder holder, int position) {
        // Uses the first image at the 700 size, so each item needs at least one image.
        Glide.with(context).load(
                Network.BASE_URL +
                        "/api/media" +
                        news.get(holder.getAdapterPosition()).getImages().get(0) +
                        "-700.jpg").into(holder.mainImage);
        // Falls back to the top category name when there is no sub-category name.
        if(news.get(holder.getAdapterPosition()).getSubCtgName() == null){
            holder.titleCategory.setText(news.get(holder.getAdapterPosition()).getCtgName());
        }else{
            holder.titleCategory.setText(news.get(holder.getAdapterPosition()).getSubCtgName());
        }
        holder.titleNews.setText(news.get(holder.getAdapterPosition()).getTitle());
        holder.description.setText(news.get(holder.getAdapterPosition()).getDesc());
        holder.author.setText(news.get(holder.getAdapterPosition()).getAuthor());
        int days = news.get(holder.getAdapterPosition()).getCreatedAt().getDays();
        int minutes = news.get(holder.getAdapterPosition()).getCreatedAt().getMinutes();
        int hours = news.get(holder.getAdapterPosition()).getCreatedAt().getHours();
        // Example: days 4 shows the parsed date; days 1 shows "1" plus the days string; days 0,
        // hours 0 and minutes 12 shows "12" plus the minutes-ago string.
        if(days > 1){
            String strCurrentDate = news.get(holder.getAdapterPosition()).getoCreatedAt();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            // The server's time is UTC, as its trailing Z says.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Formats in the device's default time zone and locale, so the month name and the day
            // follow the user's settings.
            SimpleDateFormat format2 = new SimpleDateFormat("MMMM d,yyyy");
            Date newDate = null;
            try {
                // Same parse pattern as the news feed; a mismatch leaves the date null, and the
                // day count is shown instead.
                newDate = format.parse(strCurrentDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String currentDate = newDate == null ? days + context.getResources().getString(R.string.days) : format2.format(newDate);
            holder.time.setText(currentDate);
        }else if(days > 0){
            holder.time.setText(days + context.getResources().getString(R.string.days));
        }else if(hours > 0){
            holder.time.setText(hours + context.getResources().getString(R.string.hours_ago));
        }else if(minutes > 0){
            holder.time.setText(minutes + context.getResources().getString(R.string.minutes_ago));
        }else {
            holder.time.setText(context.getResources().getString(R.string.now));
        }
        holder.itemView.setOnClickListener(v -> {
            // Each tap adds a new detail fragment, keyed by the item's sub-category slug and its
            // slug, to the main container.
            FragmentHelper.addFragment(activity.getSupportFragmentManager(), R.id.fragment_container_main,
                    new FragmentOpenedItem(news.get(holder.getAdapterPosition()).getSubCtgSlug(),
                    news.get(holder.getAdapterPosition()).getSlug()
            ));
            // Clears the shared StaticVariables.isOnClicked flag 200 ms after the tap, on the main
            // thread's queue.
            new Handler().postDelayed(() -> {
                StaticVariables.isOnClicked = false;
            }, 200);
        });

    }


    @Override
    public int getItemCount() {
        // A non-zero count limits how many items are shown, to no more than the list holds
        if(count != 0 && count < news.size()){
            return count;
        }else {
            return news.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView time, description, author, titleCategory, titleNews;
        private ImageView mainImage;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mainImage = itemView.findViewById(R.id.img);
            author = itemView.findViewById(R.id.name_author);
            description = itemView.findViewById(R.id.description);
            time = itemView.findViewById(R.id.time);
            titleNews = itemView.findViewById(R.id.title);
            titleCategory = itemView.findViewById(R.id.name_category);
        }
    }
}
