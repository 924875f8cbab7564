/*
 * Binds DuasModel entries to rows of the duas_design layout, filling five text views per row. The
 * holder finds those views once per inflated row, and onBindViewHolder copies the five strings for
 * the position RecyclerView requests.
 */
package com.pelreria.islam.plusplus.Supplications;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.R;

import java.util.ArrayList;

class DuasAdapter extends RecyclerView.Adapter<DuasAdapter.MyViewHolder> {
    private ArrayList<DuasModel> mydata;
    public DuasAdapter(ArrayList<DuasModel> mydata) {
        this.mydata = mydata;
    }
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        TextView eng_name,urdu_name,arabic_text,urdu_text,eng_text;

        public MyViewHolder(View v) {
            super(v);
            this.eng_name=v.findViewById(R.id.duaname_eng);
            this.urdu_name=v.findViewById(R.id.duaname_urdu);
            this.arabic_text=v.findViewById(R.id.duatext_arabic);
            this.urdu_text=v.findViewById(R.id.duatrans_urdu);
            this.eng_text=v.findViewById(R.id.duatrans_eng);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.duas_design,parent,false);
        MyViewHolder myViewHolder=new MyViewHolder(view);
        return  myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // All five views are set on every bind, so a recycled row never keeps text from the entry
        // it showed before.
        holder.eng_name.setText(mydata.get(position).getDuaeng_name());
        holder.urdu_name.setText(mydata.get(position).getDuaurdu_name());
        holder.arabic_text.setText(mydata.get(position).getDuatext_arabic());
        holder.urdu_text.setText(mydata.get(position).getDuatrans_urdu());
        holder.eng_text.setText(mydata.get(position).getDuatrans_eng());
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size; an empty list gives an empty screen.
        return mydata.size();
    }

}
