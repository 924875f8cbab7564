/*
 * Binds user-made tasbeehs to cards showing name, target, current count and a bracketed set count,
 * and handles two actions per card. Delete asks for confirmation, removes the item from the static
 * userValues list and saves FirstFragment.input as JSON under "userTasbeehs" in the preference1
 * file. When that was the only item, it also restarts the Tasbeeh activity. Tapping a card puts
 * the target and index into UserTasbeehHome's static fields before starting it, and that activity
 * relies on them to update the same list entry.
 */
package com.pelreria.islam.plusplus.Tasbeeh;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.R;
import com.google.gson.Gson;

import java.util.ArrayList;

public class UserTasbeehAdapter extends RecyclerView.Adapter<UserTasbeehAdapter.ViewHolder> {

    /**
     * Static and replaced by each constructor call, so the newest adapter's list is the one
     * UserTasbeehHome and the delete handler work on.
     */
    public static ArrayList<UserTasbeehModel> userValues = new ArrayList<>();

    public UserTasbeehAdapter(ArrayList<UserTasbeehModel> mdata) {
        userValues = mdata;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.users_tasbeeh_design, parent, false);
        ViewHolder ui_holder = new ViewHolder(v);
        return ui_holder;
    }

    /**
     * Looks up the card's views once so binding can reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        public TextView name;
        public TextView count;
        public TextView sets;
        public TextView total_counts;
        public ImageView delete;
        LinearLayout linearLayout;

        public ViewHolder(View vv) {
            super(vv);
            layout = vv;
            name = vv.findViewById(R.id.textViewName);
            total_counts = vv.findViewById(R.id.totals);
            sets = vv.findViewById(R.id.set);
            count = vv.findViewById(R.id.p_counts);
            delete = vv.findViewById(R.id.delbtn);
            linearLayout = vv.findViewById(R.id.card_layout);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(userValues.get(position).getU_name());
        // The target is stored as a String, so it is set as text directly; the int count below
        // needs String.valueOf, since setText with an int would be read as a resource id.
        holder.total_counts.setText(userValues.get(position).getU_total_counts());
        holder.count.setText(String.valueOf(userValues.get(position).getU_counts()));
        // Holders are reused, so a row with 0 sets hides what an earlier tasbeeh showed there.
        if (userValues.get(position).getU_sets() != 0) {
            holder.sets.setVisibility(View.VISIBLE);
            holder.sets.setText(String.valueOf("[" + userValues.get(position).getU_sets() + "]"));
        } else {
            holder.sets.setVisibility(View.GONE);
        }


        holder.delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                // The dialog closes on either button; only Yes changes the list and preferences.
                new AlertDialog.Builder(view.getContext())
                        .setIcon(R.drawable.ic_sad)
                        .setTitle("Delete !")
                        .setMessage("Do you want to Delete your Tasbeeh ?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                int size_btn = UserTasbeehAdapter.userValues.size();
                                // Exactly one item, so after removal the list is empty.
                                if (size_btn == 1) {
                                    userValues.remove(position);
                                    notifyItemRemoved(position);
                                    // Rows after the removed one shift up by one, so their bound
                                    // positions are refreshed.
                                    notifyItemRangeChanged(position, userValues.size());


                                    SharedPreferences sPrefsUserData = view.getContext().getSharedPreferences(Tasbeeh.preference1, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sPrefsUserData.edit();
                                    Gson gson = new Gson();
                                    // Serialises FirstFragment.input as a whole and overwrites the
                                    // previous "userTasbeehs" value; apply writes in the
                                    // background.
                                    String json = gson.toJson(FirstFragment.input);
                                    editor.putString("userTasbeehs", json);
                                    editor.apply();
                                    // the last entry is gone, so the screen is reopened
                                    Intent i_user = new Intent(view.getContext(), Tasbeeh.class);
                                    view.getContext().startActivity(i_user);


                                } else if (size_btn > 0) {
                                    userValues.remove(position);
                                    notifyItemRemoved(position);
                                    notifyItemRangeChanged(position, userValues.size());


                                    SharedPreferences sPrefsUserData = view.getContext().getSharedPreferences(Tasbeeh.preference1, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sPrefsUserData.edit();
                                    Gson gson = new Gson();
                                    String json = gson.toJson(FirstFragment.input);
                                    editor.putString("userTasbeehs", json);
                                    editor.apply();
                                }
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();
            }
        });

        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Integer.parseInt throws NumberFormatException if the stored target is not a
                // plain integer, so the activity would not start.
                UserTasbeehHome.target_value = Integer.parseInt(userValues.get(position).getU_total_counts());
                // UserTasbeehModel does not override equals, so indexOf matches by identity and
                // returns position itself, unless the same object appears earlier in the list.
                UserTasbeehHome.userIndex = userValues.indexOf(userValues.get(position));
                Intent tasbeehHome = new Intent(view.getContext(), UserTasbeehHome.class);
                // UserTasbeehHome reads only the counts, sets and tasbeehname extras; counter_text
                // and set_text are not read there.
                tasbeehHome.putExtra("counter_text", userValues.get(position).getU_counts());
                tasbeehHome.putExtra("set_text", String.valueOf(0));
                tasbeehHome.putExtra("tasbeehname", userValues.get(position).getU_name());
                tasbeehHome.putExtra("counts", userValues.get(position).getU_counts());
                tasbeehHome.putExtra("sets", userValues.get(position).getU_sets());
                view.getContext().startActivity(tasbeehHome);
            }
        });

    }

    @Override
    public int getItemCount() {
        return userValues.size();
    }

}
