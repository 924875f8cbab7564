/*
 * Binds a list of PopularTasbeehModel rows to RecyclerView items, showing text, serial number,
 * target, count and any completed sets. The list lives in a static field, so the list from the
 * latest constructor call is the one PopularTasbeehHome edits directly through datalist. A row tap
 * first sets PopularTasbeehHome's static target and index. It then starts that activity with the
 * row's count, sets and Arabic text as extras.
 */
package com.pelreria.islam.plusplus.Tasbeeh;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.R;

import java.util.ArrayList;

public class PopularTasbeehAdapter extends RecyclerView.Adapter<PopularTasbeehAdapter.ViewHolder>{

    /**
     * Static and replaced by each constructor call, so every adapter instance shares the most
     * recently passed list; PopularTasbeehHome reads and writes items in it by index.
     */
    public static ArrayList<PopularTasbeehModel> datalist=new ArrayList<PopularTasbeehModel>();

    public PopularTasbeehAdapter(ArrayList<PopularTasbeehModel> datalist) {
        PopularTasbeehAdapter.datalist = datalist;
    }

    @NonNull
    @Override
    public PopularTasbeehAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.popular_tasbeeh_design, parent, false);
        PopularTasbeehAdapter.ViewHolder vh = new PopularTasbeehAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull PopularTasbeehAdapter.ViewHolder holder, final int position) {
        holder.eng_name.setText(datalist.get(position).getEng_zikar());
        holder.arabic_name.setText(datalist.get(position).getArabic_zikar());
        // Shown as a dot followed by the number, for example serial 3 displays as ".3".
        holder.p_sr_no.setText(String.valueOf("."+datalist.get(position).getSr_no()));
        holder.p_total_counts.setText(String.valueOf(datalist.get(position).getP_totals()));
        holder.p_count.setText(String.valueOf(datalist.get(position).getP_counts()));

        // A recycled row that once showed sets hides them again when sets is 0.
        if( datalist.get(position).getP_sets() != 0 ){
            holder.p_sets.setVisibility(View.VISIBLE);
            holder.p_sets.setText(String.valueOf("["+datalist.get(position).getP_sets()+"]"));

        } else {
            holder.p_sets.setVisibility(View.GONE);
        }

        // The listener captures the position as it was at bind time.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopularTasbeehHome.popular_target_value = datalist.get(position).getP_totals();
                // The model does not override equals, so indexOf matches by identity; it returns
                // position unless the same object also sits earlier in the list.
                PopularTasbeehHome.popular_index = datalist.indexOf(datalist.get(position));
                final Intent intent = new Intent(v.getContext(), PopularTasbeehHome.class);
                // These extra keys must match what PopularTasbeehHome reads: "pcounts", "psets"
                // and "ptasbeehname".
                intent.putExtra("pcounts", datalist.get(position).getP_counts());
                intent.putExtra("psets", datalist.get(position).getP_sets());
                intent.putExtra("ptasbeehname", datalist.get(position).arabic_zikar);
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    /**
     * Looks up each row's views once per holder, so rebinding only sets text, visibility and the
     * click listener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        public View layout;
        public TextView  arabic_name,eng_name,p_total_counts,p_sr_no,p_count,p_sets;
        LinearLayout linearLayout;

        public ViewHolder(View v) {
            super(v);
            layout=v;
            arabic_name = itemView.findViewById(R.id.arabic_zikar);
            eng_name= itemView.findViewById(R.id.english_zikar);
            p_total_counts = itemView.findViewById(R.id.totals);
            p_sr_no = itemView.findViewById(R.id.sr_no);
            p_count = itemView.findViewById(R.id.p_counts);
            p_sets = itemView.findViewById(R.id.popular_sets);
            // The whole row area receives the tap that opens the counter screen.
            linearLayout = itemView.findViewById(R.id.ll1);


        }
    }
}
