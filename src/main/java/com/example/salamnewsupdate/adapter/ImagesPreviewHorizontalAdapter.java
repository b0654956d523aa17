/*
 * Shows a horizontal strip of image thumbnails kept in step with a ViewPager2: tapping a cell
 * moves the pager to that index, and each page change scrolls the strip and re-marks the selected
 * cell. A cell is marked as selected by hiding its frame view, and the shared field lastClicked
 * remembers which frame is hidden so the next tap can show it again. Every bound holder registers
 * its own page-change callback on the pager, so one page change runs the callbacks of all bound
 * holders.
 */
package com.example.salamnewsupdate.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.api.data.Network;

import java.util.ArrayList;

public class ImagesPreviewHorizontalAdapter extends RecyclerView.Adapter<ImagesPreviewHorizontalAdapter.ViewHolder> {

    private Context context;
    private ArrayList<String> imagePaths;

    private ViewPager2 viewPager;
    private int itemVisSize;
    private RecyclerView recyclerView;
    /**
     * Frame currently hidden as the selection mark; it stays null until a bind matches the pager's
     * current item or a cell is tapped.
     */
    private FrameLayout lastClicked;


    public ImagesPreviewHorizontalAdapter(Context context, ArrayList<String> imagePaths, ViewPager2 viewPager, int itemVisSize, RecyclerView recyclerView) {
        this.context=context;
        this.imagePaths = imagePaths;
        this.viewPager = viewPager;
        this.itemVisSize = itemVisSize;
        this.recyclerView = recyclerView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.image_horizontal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,  final int positionBind) {
        try {

            // Holders are recycled, so the frame is made visible first and hidden again only when
            // this cell is the pager's current page; otherwise a reused holder could keep an old
            // mark.
            holder.frame.setVisibility(View.VISIBLE);
            if (holder.getAdapterPosition()==viewPager.getCurrentItem() ){
                holder.frame.setVisibility(View.GONE);
                lastClicked=holder.frame;
            }
            Log.e("ImagesURL", "onBindViewHolder: "+Network.BASE_URL+"api/media/"+imagePaths.get(holder.getAdapterPosition())+"-300.jpg" );
            // The thumbnail URL joins the base URL, a media path, the stored image path and a
            // "-300.jpg" suffix, and the primary color shows until the image loads. Any exception
            // here is printed, and the click and callback setup below still runs.
            Glide.with(context).load(Network.BASE_URL+"/api/media"+imagePaths.get(holder.getAdapterPosition())+"-300.jpg").placeholder(R.color.colorPrimary).into(holder.img);

        }catch (Exception e){
            e.printStackTrace();
        }


        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The earlier frame is shown again before this one is hidden, so only one cell
                // carries the mark at a time.
                if (lastClicked!=null){
                    lastClicked.setVisibility(View.VISIBLE);
                }
                holder.frame.setVisibility(View.GONE);
                lastClicked=holder.frame;

                viewPager.setCurrentItem(holder.getAdapterPosition());

            }
        });

        // Each bind replaces the holder's callback from its earlier bind, so there is one callback
        // per holder however often cells are bound again.
        if (holder.callback != null) {
            viewPager.unregisterOnPageChangeCallback(holder.callback);
        }
        holder.callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The strip scrolls unless both tests fail; with itemVisSize 4 and 10 items,
                // position 2 scrolls because 10-2=8 exceeds 4, and position 8 scrolls because 8
                // exceeds 4.
                if (itemVisSize<position || getItemCount()-position>itemVisSize) {
                    recyclerView.smoothScrollToPosition(position);
                }

                Log.d("lastClicked","onPageSelected: "+positionBind+lastClicked+holder.getAdapterPosition()+position+viewPager.getCurrentItem());

                holder.frame.setVisibility(View.VISIBLE);
                if (holder.getAdapterPosition()==position ){
                    holder.frame.setVisibility(View.GONE);

                }

                 // Rebinds every cell, which replaces each holder's callback in turn.
                 notifyDataSetChanged();
            }
        };
        viewPager.registerOnPageChangeCallback(holder.callback);


    }





    @Override
    public int getItemCount() {
        return imagePaths.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout container;
        private FrameLayout frame;
        private ImageView img;
        private ViewPager2.OnPageChangeCallback callback;

        public ViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.img);
            frame = itemView.findViewById(R.id.frame);
            container = itemView.findViewById(R.id.containerHorizontalImage);

        }
    }

}
