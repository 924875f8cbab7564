/*
 * Shows a list of CustomModel cards in a RecyclerView, each with a name, a quantity counter and a
 * score, and lets the user step the quantity down or up, rename a card, or delete it through a
 * popup menu. Each quantity step is worth 10 points, so after a button press a card's score equals
 * its quantity times 10. Every score change updates the adapter's running total, the static totals
 * and toolbar text in Muhasba_Main, and then writes Muhasba_Main.input as Gson JSON plus the
 * totals to SharedPreferences.
 */
package com.pelreria.islam.plusplus.Muhasba;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.R;
import com.google.gson.Gson;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

    /**
     * Static, so it is shared by every adapter instance and by any code that reads
     * CustomAdapter.values. The constructor assigns the caller's list to this field rather than
     * copying it.
     */
    public static ArrayList<CustomModel> values = new ArrayList<>();
    /**
     * Holds the running custom total for this adapter only; it starts at the sum of the cards'
     * scores.
     */
    private CustomModel customModel=new CustomModel();


    /**
     * Stores the caller's list and adds each card's score to the fresh running total. Example:
     * cards scored 20 and 30 add 50.
     */
    public CustomAdapter(ArrayList<CustomModel> myDataset) {
        values = myDataset;
        for (CustomModel model : myDataset) {
            customModel.setCustom_total(customModel.getCustom_total() + model.getScore());
        }
    }

   /**
    * Caches the views of one inflated card. grand_total holds the total most recently computed by
    * this card's listeners before it is saved.
    */
   public class ViewHolder extends RecyclerView.ViewHolder {
       public View layout;
       public TextView tv,counter_value,card_score;
       public ImageView increment,decrement,more;
       private int score;
       public int grand_total=0,counter=0;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            tv = v.findViewById(R.id.textViewName);
            counter_value = v.findViewById(R.id.counter);
            increment = v.findViewById(R.id.increment);
            decrement = v.findViewById(R.id.decrement);
            more = v.findViewById(R.id.morebtn);
            card_score = v.findViewById(R.id.custom_cards_score);

        }
    }

    @Override
    public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_cards_layout, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;

    }

    /**
     * Fills the card's texts from values at this position and wires the menu, decrement and
     * increment listeners. Each listener reads and writes the entry at the position this card was
     * bound with.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tv.setText(values.get(position).getName());
        holder.counter_value.setText(String.valueOf(values.get(position).getQuantity()));
        holder.card_score.setText(String.valueOf(values.get(position).getScore()));
        holder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The popup is anchored to the card's more button and inflated from popup_menu.
                PopupMenu popup = new PopupMenu(v.getContext(), holder.more);
                popup.inflate(R.menu.popup_menu);
                popup.show();
                popup.setOnMenuItemClickListener(
                        new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem item) {
                                // Delete and edit each consume the click by returning true. Any
                                // other item returns false so the event is not consumed.
                                switch (item.getItemId()) {
                                    case R.id.del_menu_btn:

                                        // Deletion asks for confirmation first.
                                        // setCancelable(false) means only Yes or No closes the
                                        // dialog.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                                        builder.setTitle("Are you sure?");
                                        builder.setMessage("You'll not see it longer!")
                                                .setCancelable(false)
                                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {

                                                        // With one card left, the running total is set
                                                        // straight to 0 instead of being reduced by the
                                                        // score. Only customTotal is saved, with no
                                                        // grandTotal.
                                                        if (values.size() == 1) {
                                                            customModel.setCustom_total(0);
                                                            // The score is read before values.remove, because
                                                            // after removal that index no longer holds this
                                                            // card.
                                                            Muhasba_Main.predefined_total -= values.get(position).getScore();
                                                            Muhasba_Main.toolbar_total.setText(String.valueOf(Muhasba_Main.predefined_total));
                                                            values.remove(position);
                                                            notifyItemRangeChanged(position,values.size());
                                                            notifyItemRemoved(position);

                                                            SharedPreferences settings = v.getContext().getSharedPreferences(Muhasba_Main.preference, Context.MODE_PRIVATE);
                                                            SharedPreferences.Editor editor = settings.edit();
                                                            Gson gson = new Gson();
                                                            // The stored JSON is built from Muhasba_Main.input,
                                                            // not from values.
                                                            String json = gson.toJson(Muhasba_Main.input);
                                                            editor.putString("customData", json);
                                                            editor.putInt("customTotal", 0);
                                                            editor.apply();
                                        }
                                        else if (values.size() > 0) {
                                            holder.grand_total = 0;
                                            CustomModel ds_single = values.get(position);
                                            holder.grand_total = customModel.getCustom_total() - (ds_single.getScore());
                                            customModel.setCustom_total(holder.grand_total);
                                            Muhasba_Main.custom_total = holder.grand_total;
                                            Muhasba_Main.predefined_total -= values.get(position).getScore();
                                            Muhasba_Main.toolbar_total.setText(String.valueOf(Muhasba_Main.predefined_total));
                                            values.remove(position);
                                                            // notifyItemRemoved animates the removal. The range
                                                            // change then rebinds the cards that shifted up, so
                                                            // their listeners get their new positions.
                                                            notifyItemRemoved(position);
                                                            notifyItemRangeChanged(position,values.size());

                                                            SharedPreferences settings = v.getContext().getSharedPreferences(Muhasba_Main.preference, Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = settings.edit();
                                                            Gson gson = new Gson();
                                                            String json = gson.toJson(Muhasba_Main.input);
                                                            editor.putString("customData", json);
                                                            editor.putInt("customTotal", Muhasba_Main.custom_total);
                                            editor.putInt("grandTotal", holder.grand_total);
                                            // apply() saves asynchronously and does not report
                                            // failure.
                                            editor.apply();
                                        }
                                                    }
                                                })
                                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                                    public void onClick(final DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                    }
                                                });
                                        AlertDialog alert = builder.create();
                                        alert.show();

                                        return true;

                                    case R.id.edit_menu_btn:

                                        // The edit dialog uses the edit_popup layout, with the
                                        // field prefilled with the current name and focused.
                                        final AlertDialog dialogBuilder = new AlertDialog.Builder(v.getContext()).create();
                                        LayoutInflater inflater = LayoutInflater.from(v.getContext());
                                        View dialogView = inflater.inflate(R.layout.edit_popup, null);
                                        final EditText edt = dialogView.findViewById(R.id.et_1);
                                        edt.setText(values.get(position).getName());
                                        edt.requestFocus();
                                        edt.setFocusableInTouchMode(true);
                                        InputMethodManager imm = (InputMethodManager) dialogView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                        // Forces the soft keyboard open so typing can start
                                        // without first tapping the field.
                                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                                        Button bt = dialogView.findViewById(R.id.buttonSubmit);
                                        bt.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                String str = edt.getText().toString().trim();
                                                // Trimmed, so text made only of spaces is refused.
                                                if (str.isEmpty()) {
                                                    Toast.makeText(v.getContext(), "You can't enter empty spaces", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    // Renames the in-memory entry, and
                                                    // notifyDataSetChanged rebinds every card so the new
                                                    // name shows. The keyboard is then hidden using the
                                                    // submit button's window token.
                                                    values.get(position).setName(str);
                                                    CustomAdapter.this.notifyDataSetChanged();
                                                    dialogBuilder.dismiss();
                                                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                                                }
                                            }
                                        });
                                        dialogBuilder.setView(dialogView);
                                        dialogBuilder.show();
                                        return true;

                                    default:
                                        return false;
                                }

                            }
                        });
            }
        });

        // Lowers the quantity by one, with 0 as the floor.
        holder.decrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    int value = values.get(position).getQuantity();
                    // At zero a toast is shown and no total, score or preference changes.
                    if (value == 0) {
                        Toast.makeText(v.getContext(), "Can't add less than 0", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        value = value - 1;
                        holder.counter_value.setText(String.valueOf(value));
                        // Score is recomputed from the new quantity rather than adjusted. Example:
                        // quantity 3 becomes 2, the score becomes 20, and the totals drop by 10.
                        int score = value * 10;
                        holder.grand_total = 0;
                        holder.card_score.setText(String.valueOf(score));

                            // The running total moves by exactly one step of 10, matching the
                            // score change.
                            holder.grand_total = customModel.getCustom_total() - 10;
                        customModel.setCustom_total(holder.grand_total);
                        Muhasba_Main.custom_total = holder.grand_total;


                        values.get(position).setQuantity(value);
                        values.get(position).setScore(score);

                        // predefined_total, shown in the toolbar, also moves by the same 10
                        // points.
                        Muhasba_Main.predefined_total-=10;
                        Muhasba_Main.toolbar_total.setText(String.valueOf(Muhasba_Main.predefined_total));

                        // The JSON list and both totals are saved after every step, so a restart
                        // reloads the latest counts.
                        SharedPreferences settings = v.getContext().getSharedPreferences(Muhasba_Main.preference, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        Gson gson = new Gson();
                        String json = gson.toJson(Muhasba_Main.input);
                        editor.putString("customData", json);
                        editor.putInt("customTotal", Muhasba_Main.custom_total);
                        editor.putInt("grandTotal", holder.grand_total);
                        editor.apply();
                    }
                }

        });
        // Raises the quantity by one, with no upper bound in this adapter. Example: quantity 2
        // becomes 3, the score becomes 30, and the totals rise by 10.
        holder.increment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                            holder.decrement.setEnabled(true);
                            int value = values.get(position).getQuantity();
                            value = value + 1;
                            holder.counter_value.setText(String.valueOf(value));
                            holder.grand_total = 0;
                            int score = value * 10;
                            holder.card_score.setText(String.valueOf(score));

                                // The running total is read before customModel is updated, so it
                                // reflects every earlier press on any card.
                                holder.grand_total = customModel.getCustom_total() + 10;
                            values.get(position).setQuantity(value);
                            values.get(position).setScore(score);
                            // Rebinds every card so the shown counter and score come from the
                            // updated model.
                            notifyDataSetChanged();
                            customModel.setCustom_total(holder.grand_total);
                            Muhasba_Main.custom_total = holder.grand_total;

                        // The toolbar total rises by the same 10 points as the card's score.
                        Muhasba_Main.predefined_total+=10;
                        Muhasba_Main.toolbar_total.setText(String.valueOf(Muhasba_Main.predefined_total));

                            SharedPreferences settings = v.getContext().getSharedPreferences(Muhasba_Main.preference, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = settings.edit();
                            Gson gson = new Gson();
                            String json = gson.toJson(Muhasba_Main.input);
                            editor.putString("customData", json);
                            editor.putInt("customTotal", Muhasba_Main.custom_total);
                            editor.putInt("grandTotal", holder.grand_total);
                            editor.apply();
                        }
                });
            }

    @Override
    public int getItemCount() {
        // The count follows the static list, so any outside change to that list needs a notify
        // call to keep the rows in step.
        return values.size();
    }

    private void closeKeyboard() {

    }

}
