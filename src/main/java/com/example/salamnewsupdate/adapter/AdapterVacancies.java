/*
 * Supplies a RecyclerView with one row per VacancyDTO, each row inflated from vacancy_design. The
 * view holder looks up three text views by id.
 */
package com.example.salamnewsupdate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.salamnewsupdate.R;
import com.example.salamnewsupdate.api.data.dto.VacancyDTO;

import java.util.ArrayList;

public class AdapterVacancies extends RecyclerView.Adapter<AdapterVacancies.ViewHolder> {

    private Context context;
    /**
     * May be null; getItemCount then reports no rows.
     */
    private ArrayList<VacancyDTO> vacancies;

    public AdapterVacancies(Context context, ArrayList<VacancyDTO> vacancies) {
        this.context = context;
        this.vacancies = vacancies;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.vacancy_design, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return vacancies == null ? 0 : vacancies.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView content;
        private TextView ctgName;
        private TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // The view with id title_vacancy is stored as content, and name_vacancy as title.
            content = itemView.findViewById(R.id.title_vacancy);
            title = itemView.findViewById(R.id.name_vacancy);
            ctgName = itemView.findViewById(R.id.category_vacancy);


        }
    }
}
