/*
 * Shows a fixed number of rows built from the item_help layout. The rows carry no data, so the
 * count passed in alone sets the list's length.
 */
package com.example.salamnewsupdate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.salamnewsupdate.R;

public class AdapterHelp extends RecyclerView.Adapter<AdapterHelp.ViewHolder> {
    private FragmentActivity activity;
    private Context context;
    /**
     * The row count is fixed at construction; zero gives an empty list.
     */
    int size;
    public AdapterHelp(FragmentActivity activity, Context context, int size){
        this.context = context;
        this.activity = activity;
        this.size = size;
    }
    @NonNull
    @Override
    public AdapterHelp.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent so it gets layout params, but it is not attached,
        // because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_help, parent, false);
        return new AdapterHelp.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterHelp.ViewHolder holder, int position) {
        holder.mainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the size given at construction, with no backing list behind it.
        return size;
    }

    /**
     * Holds the row's text view and its clickable layout, both found by id in item_help.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView text;
        private LinearLayout mainLay;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            mainLay = itemView.findViewById(R.id.main_lay);
        }
    }
}
