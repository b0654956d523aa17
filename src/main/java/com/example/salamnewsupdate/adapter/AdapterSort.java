/*
 * Shows four fixed sort choices (day, week, month, year) as rows and passes a tapped choice on as
 * a slug and a display title. Labels come from string resources chosen by row position. On a tap,
 * the title and slug are worked out again from the position. They go to the fragment at index 1 of
 * the shared StaticVariables.adapter, if that fragment implements OnClickSort.
 */
package com.example.salamnewsupdate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.interfaces.OnClickSort;
import com.example.salamnewsupdate.utilits.StaticVariables;

public class AdapterSort extends RecyclerView.Adapter<AdapterSort.ViewHolder> {

    private Context context;

    public AdapterSort(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_categories, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Positions 0 to 3 map to day, week, month and year; the click handler repeats the same
        // mapping, so both switches must change together.
        switch (holder.getAdapterPosition()) {
            case 0:
                holder.title.setText(context.getResources().getString(R.string.for_day));
                break;
            case 1:
                holder.title.setText(context.getResources().getString(R.string.for_week));
                break;
            case 2:
                holder.title.setText(context.getResources().getString(R.string.for_month));

                break;
            case 3:
                holder.title.setText(context.getResources().getString(R.string.for_year));
                break;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both stay null if the position matches no case, for example -1 when a row is
                // tapped during a data change; the nulls are then passed on unchanged.
                String title = null;
                String slug = null;
                switch (holder.getAdapterPosition()) {
                    case 0:
                        title = context.getResources().getString(R.string.for_day);
                        slug = "day";
                        break;
                    case 1:
                        title = context.getResources().getString(R.string.for_week);
                        slug = "week";
                        break;
                    case 2:
                        title = context.getResources().getString(R.string.for_month);
                        slug = "month";
                        break;
                    case 3:
                        title = context.getResources().getString(R.string.for_year);
                        slug = "year";
                        break;
                }
                // The choice goes only to the page at index 1 of StaticVariables.adapter, and only
                // when that fragment implements OnClickSort; otherwise the tap has no further
                // effect.
                Fragment f = StaticVariables.adapter.getItem(1);
                if (f instanceof OnClickSort) {
                    ((OnClickSort) f).onClickSort(slug, title);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Four rows, one for each case in the switches above.
        return 4;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private ImageView circle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.category_name);
            circle = itemView.findViewById(R.id.circle);

        }
    }
}
