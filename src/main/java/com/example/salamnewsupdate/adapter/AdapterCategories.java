/*
 * Fills a category list whose first row means all categories and whose other rows map to the given
 * categories one place down. A tap on a row hands a slug and a display name to the fragment at
 * page 1 of the shared StaticVariables.adapter, but only if that fragment implements
 * OnItemClickCategory. A tap sets the shared StaticVariables.isOnClicked flag, and a Handler
 * clears it 200 ms later, so taps across adapters that read the same flag are spaced out.
 */
package com.example.salamnewsupdate.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.api.data.dto.CategoryDto;
import com.example.salamnewsupdate.interfaces.OnItemClickCategory;
import com.example.salamnewsupdate.utilits.StaticVariables;

import java.util.ArrayList;

public class AdapterCategories  extends RecyclerView.Adapter<AdapterCategories.ViewHolder> {

    private FragmentActivity activity;
    private Context context;
    /**
     * The constructor keeps this reference. getItemCount reads its size on every call, so a change
     * to the list shows only after a notify call on this adapter.
     */
    private ArrayList<CategoryDto> categories;

    public AdapterCategories(FragmentActivity activity, Context context, ArrayList<CategoryDto> categories){
        this.context = context;
        this.activity = activity;
        this.categories = categories;
    }
    @NonNull
    @Override
    public AdapterCategories.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_categories, parent, false);
        return new AdapterCategories.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterCategories.ViewHolder holder, int position) {
        // The first row stands for all categories, the rest are shifted by one
        if(holder.getAdapterPosition() == 0){
            holder.categoryName.setText(context.getResources().getString(R.string.all_categories));
        }else {
            holder.categoryName.setText(categories.get(holder.getAdapterPosition() -1).getVal());
        }
        // The listener is attached only when no tap is in progress at the moment the row binds.
        if(!StaticVariables.isOnClicked){
            holder.mainLay.setOnClickListener(v -> {
                // A tap while a data change is pending or the row is being removed has no row to
                // pick, and with no pager adapter nothing receives the pick; the flag stays clear.
                if(holder.getAdapterPosition() == RecyclerView.NO_POSITION || StaticVariables.adapter == null) return;
                StaticVariables.isOnClicked = true;
                // Page index 1 is the only page asked for, and a fragment that does not implement
                // OnItemClickCategory gets no call.
                Fragment item = StaticVariables.adapter.getItem(1);
                if(item instanceof OnItemClickCategory){
                    String slug = null;
                    String name = context.getResources().getString(R.string.all_categories);
                    // Row 0 keeps slug null and the all-categories name. Row 3, for example, reads
                    // categories index 2 for both its slug and its name.
                    if(holder.getAdapterPosition() != 0){
                        slug = categories.get(holder.getAdapterPosition() - 1).getSlug();
                        name = categories.get(holder.getAdapterPosition() - 1).getVal();
                    }
                    ((OnItemClickCategory) item).onClickCategory(slug, name);
                }
                // Handler() binds to the looper of the current thread, which is the main thread
                // for a click, so the flag clears there 200 ms later.
                new Handler().postDelayed(() -> {
                    StaticVariables.isOnClicked = false;
                }, 200);
            });
        }


    }

    @Override
    public int getItemCount() {
        // One extra row holds the all-categories entry: 5 categories give 6 rows, and an empty
        // list gives 1.
        return categories.size() + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView categoryName;
        private SwitchCompat switchCompat;
        private LinearLayout mainLay;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.category_name);
            switchCompat = itemView.findViewById(R.id.switch_compat);
            mainLay = itemView.findViewById(R.id.main_lay);
        }
    }
}
