/*
 * Shows sub-category chips and keeps at most one selected, reporting each pick to the owning
 * FragmentOneCategory. The per-position flags in click[], the last tapped position lastClick and
 * the last selected view lastView are shared between binds and taps. In type 0 a tap sets the
 * fragment's sub-category slug and calls getLastNews, and tapping the selected chip again clears
 * it. In type 1 a tap sets the fragment's category id and calls getTender, and the chosen chip is
 * disabled so it cannot be re-tapped. After every tap the fragment's again and setRecyclerLastNews
 * are called.
 */
package com.example.salamnewsupdate.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.api.data.other.SubCategory;
import com.example.salamnewsupdate.fragments.FragmentOneCategory;
import com.example.salamnewsupdate.utilits.VerticalSeekBar;

import java.util.ArrayList;

public class AdapterSubCtg extends RecyclerView.Adapter<AdapterSubCtg.ViewHolder> {

    /**
     * One flag per position: 1 when that chip is selected, 0 otherwise.
     */
    private final int[] click;
    private Context context;
    /**
     * Position of the last tapped chip; null until the first tap or, in type 1, the first bind of
     * position 0.
     */
    private Integer lastClick;
    /**
     * Chip view now drawn as selected, or null after the selected chip is tapped again and
     * cleared.
     */
    TextView lastView;
    private ArrayList<SubCategory> subCtgies;
    private FragmentActivity activity;
    private FragmentOneCategory fragment;
    /**
     * 0 filters news by sub-category slug; 1 filters tenders by id and locks the chosen chip.
     */
    private int type;

    public AdapterSubCtg(FragmentOneCategory fragment, FragmentActivity activity, Context context, ArrayList<SubCategory> subCtgies, int type) {
        this.context = context;
        this.activity = activity;
        this.subCtgies = subCtgies;
        this.fragment = fragment;
        this.type = type;
        // Sized once from the list given here; getItemCount returns 0 for a null list, which gives
        // an empty array.
        click = new int[getItemCount()];

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new AdapterSubCtg.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sub_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.subCtg.setText(subCtgies.get(holder.getAdapterPosition()).getVal());
        // The last chip gets 20 dp through the third margin argument; every other chip is reset to
        // zero margins, since views are recycled.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            VerticalSeekBar.StaticMethods.setMargins(holder.itemView, 0, 0, VerticalSeekBar.StaticMethods.dpToPx(20, context), 0);
        } else {
            VerticalSeekBar.StaticMethods.setMargins(holder.itemView, 0, 0, 0, 0);
        }

        // Views are recycled, so each bind sets the chip's look and enabled state from click[]; a
        // selected chip's view becomes lastView, which the next tap resets.
        if (click[holder.getAdapterPosition()] == 1) {
            holder.subCtg.setBackgroundResource(R.drawable.background_add_category);
            holder.subCtg.setTextColor(context.getResources().getColor(R.color.white));
            lastView = holder.subCtg;
        } else {
            TypedValue v = new TypedValue();
            context.getTheme().
                    resolveAttribute(com.salamnews_update.R.attr.textFillColor, v, true);
            holder.subCtg.setBackgroundResource(R.drawable.bacground_sub_cat_item_no_select);
            holder.subCtg.setTextColor(v.data);
        }
        holder.subCtg.setEnabled(type != 1 || click[holder.getAdapterPosition()] == 0);

        // In type 1 the first chip starts selected and disabled, so it cannot be tapped again; only
        // on its first bind, before any tap, so a later bind keeps the user's pick.
        if (type == 1 && holder.getAdapterPosition() == 0 && lastClick == null) {
            click[0] = 1;
            holder.subCtg.setBackgroundResource(R.drawable.background_add_category);
            holder.subCtg.setTextColor(context.getResources().getColor(R.color.white));
            holder.subCtg.setEnabled(false);
            lastView = holder.subCtg;
            lastClick = 0;
        }

        holder.subCtg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TypedValue v = new TypedValue();
                context.getTheme().
                        resolveAttribute(com.salamnews_update.R.attr.textFillColor, v, true);
                // The previous chip is redrawn unselected first; if the same chip was tapped, the
                // branch below draws it again as needed.
                if (lastView != null) {
                    lastView.setBackgroundResource(R.drawable.bacground_sub_cat_item_no_select);
                    lastView.setTextColor(v.data);
                }
                // A second tap on the same chip toggles it outside type 1: tapping chip 2 twice
                // sees click[2] == 1 and clears it, and a third tap sees 0 and selects it again.
                if (lastClick != null && holder.getAdapterPosition() == lastClick && type != 1) {
                    if (click[holder.getAdapterPosition()] == 1) {

                        holder.subCtg.setBackgroundResource(R.drawable.bacground_sub_cat_item_no_select);
                        holder.subCtg.setTextColor(v.data);
                        lastView = null;
                        // The slug is cleared and getLastNews is called with an empty slug.
                        fragment.subCtg = "";
                        fragment.getLastNews("", 1);
                        click[holder.getAdapterPosition()] = 0;
                    } else {
                        click[holder.getAdapterPosition()] = 1;
                        holder.subCtg.setBackgroundResource(R.drawable.background_add_category);
                        holder.subCtg.setTextColor(context.getResources().getColor(R.color.white));
                        switch (type) {
                            case 0:
                                fragment.subCtg = subCtgies.get(holder.getAdapterPosition()).getSlug();
                                fragment.getLastNews(subCtgies.get(holder.getAdapterPosition()).getSlug(), 1);
                                break;
                            case 1:
                                fragment.category = subCtgies.get(holder.getAdapterPosition()).getId();
                                fragment.getTender(fragment.category, 1);
                                break;
                        }
                    }
                } else {
                    // The earlier pick is no longer selected.
                    if (lastClick != null) {
                        click[lastClick] = 0;
                    }
                    click[holder.getAdapterPosition()] = 1;
                    if (lastView != null) {
                        // In type 1 the previous chip was disabled when chosen, so it is enabled
                        // again now that it is no longer selected.
                        lastView.setEnabled(true);
                    }
                    holder.subCtg.setBackgroundResource(R.drawable.background_add_category);
                    holder.subCtg.setTextColor(context.getResources().getColor(R.color.white));
                    switch (type) {
                        case 0:
                            fragment.subCtg = subCtgies.get(holder.getAdapterPosition()).getSlug();
                            fragment.getLastNews(subCtgies.get(holder.getAdapterPosition()).getSlug(), 1);
                            break;
                        case 1:
                            fragment.category = subCtgies.get(holder.getAdapterPosition()).getId();
                            fragment.getTender(fragment.category, 1);
                            // The chosen chip is disabled so tapping it again sends no second
                            // request.
                            holder.subCtg.setEnabled(false);
                            break;
                    }
                }
                // These two calls run after every tap, whichever branch was taken.
                fragment.again();
                fragment.setRecyclerLastNews();
                lastView = holder.subCtg;
                // Kept so the next tap can clear click[lastClick] or spot a second tap on the same
                // chip.
                lastClick = holder.getAdapterPosition();
            }
        });

    }

    @Override
    public int getItemCount() {
        return subCtgies == null ? 0 : subCtgies.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView subCtg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            subCtg = itemView.findViewById(R.id.sub_ctg_name);

        }
    }
}
