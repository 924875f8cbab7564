/*
 * Binds a list of CategoriesModel items to cards in a RecyclerView, each showing a name, a
 * description and an image. Tapping a card's image starts the Duas activity with that card's
 * position as the category index. The adapter holds the list passed to its constructor itself, not
 * a copy.
 */
package com.pelreria.islam.plusplus.Supplications;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.R;

import java.util.ArrayList;

class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.MyViewHolder> {

    private  ArrayList<CategoriesModel> dataSet;

    public CategoriesAdapter(ArrayList<CategoriesModel> dataSet) {
        this.dataSet = dataSet;
    }
    /**
     * Finds the three card views once for each inflated card, so binding only sets their values.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textViewName,textViewName2;
        ImageView imageViewIcon;

        public MyViewHolder(View v) {
            super(v);

            this.textViewName = v.findViewById(R.id.dua_category);
            this.textViewName2 = v.findViewById(R.id.some_jsutification);
            this.imageViewIcon = v.findViewById(R.id.bg_image);

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent gives the card correct layout params, while attachToRoot is false
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cardslayout, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int listPosition) {

        TextView textViewName = holder.textViewName;
        TextView textViewName2=holder.textViewName2;
        ImageView imageView = holder.imageViewIcon;

        textViewName.setText(dataSet.get(listPosition).getName());
        textViewName2.setText((dataSet.get(listPosition).getJustification()));
        imageView.setImageResource(dataSet.get(listPosition).getImage());

        // The listener is set again on every bind, so a recycled card opens the category for its
        // current position. For example, a card rebound at position 2 opens the prayer list.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(v.getContext(), Duas.class).putExtra("index", listPosition));
                // The intent carries the index, so the screen keeps its category when it is
                // recreated in a new process. Duas.index is set too; indexOf returns the first
                // equal element, which is this listPosition, since CategoriesModel keeps the
                // default identity equality.
                Duas.index=dataSet.indexOf(dataSet.get(listPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card per list element; an empty list shows no cards.
        return dataSet.size();
    }


}
