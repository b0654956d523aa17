/*
 * Lists tenders as rows showing title, category and a from and to date, and opens a tender's
 * detail screen when its row is tapped. Data arrives through setData, which replaces the list and
 * redraws all rows. setDate fills each date view and hides the point view when a date is missing.
 * Taps read the list at tap time, so they follow the latest data.
 */
package com.example.salamnewsupdate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.salamnewsupdate.FragmentHelper;
import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.api.data.dto.TenderDTO;
import com.example.salamnewsupdate.fragments.FragmentShowTender;

import java.util.ArrayList;

public class AdapterTender extends RecyclerView.Adapter<AdapterTender.ViewHolder> {

    private Context context;
    /**
     * Starts as an empty list, so the adapter shows no rows until setData is called.
     */
    private ArrayList<TenderDTO> tenders = new ArrayList<>();
    private FragmentActivity activity;

    public AdapterTender(Context context, FragmentActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.tender_design, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(tenders.get(holder.getAdapterPosition()).getTitle());

        holder.ctgName.setText(tenders.get(holder.getAdapterPosition()).getCategory());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap while a data change is pending has no row to open.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // FragmentShowTender is given the id of the tender at the tapped position and
                // placed in fragment_container_main through FragmentHelper.addFragment.
                FragmentHelper.addFragment(activity.getSupportFragmentManager(), R.id.fragment_container_main
                        , new FragmentShowTender(tenders.get(holder.getAdapterPosition()).getId()));
            }
        });

        // The point view is hidden if either date is missing; it is shown again first, because rows
        // are recycled.
        holder.point.setVisibility(View.VISIBLE);
        // Both dates go through setDate; if either is null the point view ends up hidden.
        setDate(tenders.get(holder.getAdapterPosition()).getFromDate(), holder.date1, holder);
        setDate(tenders.get(holder.getAdapterPosition()).getToDate(), holder.date2, holder);
    }

    /**
     * Writes the date followed by one space into textView, or empty text when date is null; a null
     * date also hides the row's point view.
     */
    private void setDate(String date, TextView textView, ViewHolder holder) {
        if (date == null) {
            holder.point.setVisibility(View.GONE);
            // Clears the text a recycled row may still show from an earlier tender.
            textView.setText("");
        } else {
            textView.setText(date + " ");
        }
    }

    @Override
    public int getItemCount() {
        return tenders == null ? 0 : tenders.size();
    }

    /**
     * Replaces the whole list, then notifyDataSetChanged rebinds every row; a null list gives zero
     * rows through getItemCount.
     */
    public void setData(ArrayList<TenderDTO> tenders) {
        this.tenders = tenders;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView ctgName;
        private TextView date1;
        private TextView date2;
        private ImageView point;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.txt_tender);
            ctgName = itemView.findViewById(R.id.category_name);
            date1 = itemView.findViewById(R.id.date_1);
            date2 = itemView.findViewById(R.id.date_2);
            point = itemView.findViewById(R.id.point);


        }
    }
}
