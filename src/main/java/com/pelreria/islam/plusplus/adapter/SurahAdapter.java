/*
 * Shows the surahs in a RecyclerView, lets callers narrow the list with a text filter, and
 * forwards row clicks. The constructor stores the given list in a static field, which rows are
 * bound from and which all instances share, and keeps a private full copy. Each filter pass
 * searches that copy, then refills the static list in place, so the caller's list object ends up
 * holding the filtered result and every row redraws. Row clicks go from the view holder to the
 * listener set by SetOnItemClickListener.
 */
package com.pelreria.islam.plusplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.Interface.OnItemClickListener;
import com.pelreria.islam.plusplus.R;
import com.pelreria.islam.plusplus.model.Surah;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SurahAdapter extends RecyclerView.Adapter<SurahAdapter.SurahViewHolder> implements Filterable {
    /**
     * Null until SetOnItemClickListener is called; clicks are ignored while it is null.
     */
    OnItemClickListener mItemClickListener;
    private Context context;
    /**
     * Full copy taken in the constructor; both filter branches read from this, so a new query
     * never searches only the previous result.
     */
    private List<Surah> surahArrayListFiltered;
    /**
     * Static, so constructing a second adapter replaces the list the first one binds from.
     */
    public static ArrayList<Surah> surahArrayList;

    private Filter surahFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Android runs this on a worker thread; a null or empty query returns every surah.
            List<Surah> filteredList = new ArrayList<>();
            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(surahArrayListFiltered);
            } else {
                // Matches the translated name ignoring case, the id as a substring, or the Arabic
                // name with no case folding; " Al " becomes "al", and "1" matches ids 1, 10, 11
                // and so on.
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (Surah surah : surahArrayListFiltered) {
                    if (surah.getNameTranslate().toLowerCase().contains(filterPattern) ||
                            surah.getId().toString().contains(filterPattern) || surah.getNameArabic().contains(filterPattern)) {
                        filteredList.add(surah);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the UI thread; refills the shared list in place, then redraws all rows
            // because any position may have shifted.
            surahArrayList.clear();
            surahArrayList.addAll((Collection<Surah>)filterResults.values);
            SurahAdapter.this.notifyDataSetChanged();

        }
    };

    /**
     * Inner rather than static so its click handler can reach the adapter's listener.
     */
    public class SurahViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView translateTextView,  arabicTextView, surah_idTextView;
        public RelativeLayout row_surah;
        public SurahViewHolder(View itemView) {
            super(itemView);
            this.translateTextView = itemView.findViewById(R.id.translate_textView);
            this.arabicTextView  = itemView.findViewById(R.id.arabic_textView);
            this.surah_idTextView  = itemView.findViewById(R.id.surah_idTextView);
            this.row_surah = itemView.findViewById(R.id.row_surah);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // Passes the layout position, which indexes the currently filtered list.
                mItemClickListener.onItemClick(view, getLayoutPosition());
            }
        }


    }

    public SurahAdapter(ArrayList<Surah> surahArrayList, Context context) {
        SurahAdapter.surahArrayList = surahArrayList;
        this.context = context;
        surahArrayListFiltered = new ArrayList<>();
        surahArrayListFiltered.addAll(surahArrayList);
    }

    @Override
    public SurahViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_surah, viewGroup, false);
        SurahViewHolder surahViewHolder = new SurahViewHolder(itemView);
        return surahViewHolder;
    }

    @Override
    public void onBindViewHolder(SurahViewHolder surahViewHolder, int i) {
        Surah currentSurah = surahArrayList.get(i);
        surahViewHolder.surah_idTextView.setText(currentSurah.getId()+".");
        surahViewHolder.translateTextView.setText(currentSurah.getNameTranslate());
        surahViewHolder.arabicTextView.setText(currentSurah.getNameArabic());

        // Stripes rows by position: positions 0, 2, 4 get mushaf3 and positions 1, 3 get mushaf2,
        // so after filtering the stripes follow the new positions.
        if (i%2==0) {
            surahViewHolder.row_surah.setBackgroundColor(ContextCompat.getColor(context, R.color.mushaf3));
        } else
            surahViewHolder.row_surah.setBackgroundColor(ContextCompat.getColor(context, R.color.mushaf2));
    }

    // Use the surah id as the item id
    @Override
    public long getItemId(int i) {
        // Uses the surah id instead of the position, so a surah keeps the same id when filtering
        // moves it.
        return surahArrayList.get(i).getId();
    }

    // Return the item object at a position
    public Object getItem(int i) {
        return surahArrayList.get(i);
    }

    @Override
    public int getItemCount() {
        return surahArrayList.size();
    }

    /**
     * Replaces any earlier listener; passing null turns click reporting off.
     */
    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public Filter getFilter() {
        // Hands out the same Filter object on each call.
        return surahFilter;
    }


}
