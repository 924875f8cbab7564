/*
 * Shows sadqa records in a RecyclerView and lets each row be edited or deleted through a popup
 * menu behind its more icon. The records live in a static list that each constructor call
 * replaces, so every adapter reads and changes the list passed in last. An edit changes the record
 * objects in place and refreshes the rows. A delete removes the entry, notifies the RecyclerView
 * and writes the remaining list as JSON under the "sadqa" key; deleting the only record also
 * restarts SadqaActivity. The field Date links the open edit dialog to chooseDate, which fills it
 * with the picked date.
 */
package com.pelreria.islam.plusplus.SadqaHelper;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.R;
import com.pelreria.islam.plusplus.RamadanItems.SadqaActivity;
import com.pelreria.islam.plusplus.Tasbeeh.Tasbeeh;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class SadqaAdapter extends RecyclerView.Adapter<SadqaAdapter.ViewHolder> {
    /**
     * Static, so all instances share it and it outlives any one adapter; getItemCount and every
     * bind read it.
     */
    public static ArrayList<SadqaModel> userSadqa = new ArrayList<>();
    /**
     * Date view of the edit dialog opened most recently. chooseDate writes the picked date here,
     * so once a second dialog is opened, later picks go to that dialog.
     */
    TextView Date;


    public SadqaAdapter(ArrayList<SadqaModel> userSadqa) {
        // Assigns the static field rather than an instance copy, so the caller's list object is
        // the one that gets edited and removed from.
        SadqaAdapter.userSadqa = userSadqa;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot set to false, RecyclerView adds the row itself; passing parent still
        // applies its layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.sadqa_design, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.sadqaName.setText(userSadqa.get(position).getSadqaName());
        holder.sadqa_totals.setText(userSadqa.get(position).getSadqaTotalAmount());
        holder.sadqa_date.setText(userSadqa.get(position).getSadqaDate());

        // A new listener is set on each bind, so the menu acts on the position passed to that bind
        // call.
        holder.more.setOnClickListener(view -> {
            PopupMenu popupMenu = new PopupMenu(view.getContext(), holder.more);
            popupMenu.inflate(R.menu.more_menu);
            popupMenu.show();

            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    int id = menuItem.getItemId();
                    if (id == R.id.edit_action) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(view.getContext());
                        // The dialog is created first; setView and show are called further down,
                        // after all listeners are attached.
                        AlertDialog dialog = alertDialog.create();
                        View edit_view = LayoutInflater.from(view.getContext()).inflate(R.layout.edit_popup_sadqa, null);


                        Toolbar toolbarEdit = edit_view.findViewById(R.id.toolbar_gradient);
                        toolbarEdit.setTitle("Make Changes");
                        final EditText nameEdit = edit_view.findViewById(R.id.edt_1);
                        final EditText amountEdit = edit_view.findViewById(R.id.edt_2);
                        Date = edit_view.findViewById(R.id.edtDate_2);

                        nameEdit.setText(userSadqa.get(position).getSadqaName());
                        amountEdit.setText(userSadqa.get(position).getSadqaTotalAmount());
                        Date.setText(userSadqa.get(position).getSadqaDate());
                        // Focus goes to the name field and the keyboard is forced open, so editing
                        // can start at once.
                        nameEdit.requestFocus();
                        nameEdit.setFocusableInTouchMode(true);

                        InputMethodManager imgr = (InputMethodManager) edit_view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);


                        AppCompatButton btnU = edit_view.findViewById(R.id.btnChange);

                        btnU.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                String name = nameEdit.getText().toString().trim();
                                // The name and amount are trimmed, so a name of spaces alone is
                                // refused. The date is taken as typed.
                                String amount = amountEdit.getText().toString().trim();
                                String userDate = Date.getText().toString();

                                // Only the name is required here; an empty amount is stored as an
                                // empty string.
                                if (name.isEmpty()) {
                                    Toast.makeText(v.getContext(), "You can't enter empty spaces", Toast.LENGTH_SHORT).show();
                                } else {
                                    // The record object is changed in place, so the list entry and
                                    // anything else that holds the same object see the new values.
                                    userSadqa.get(position).setSadqaName(name);

                                    userSadqa.get(position).setSadqaTotalAmount(amount);
                                    userSadqa.get(position).setSadqaDate(userDate);


                                    // notifyDataSetChanged rebinds every row, which also redraws
                                    // the edited row with the new text.
                                    notifyDataSetChanged();
                                    dialog.dismiss();
                                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    // After the dialog closes, the keyboard is hidden using the
                                    // button's window token.
                                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                                }


                            }
                        });

                        Date.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The popup's context is used, so the date picker opens over the
                                // same screen.
                                chooseDate(view.getContext());

                            }
                        });


                        dialog.setView(edit_view);
                        dialog.show();
                        return true;


                    } else if (id == R.id.delete_action) {

                        new AlertDialog.Builder(view.getContext()).setIcon(R.drawable.ic_sad)
                                .setTitle("Delete !")
                                .setMessage("Do you want to Delete your Sadqa Record ?")
                                .setPositiveButton("Yes", (dialogInterface, i) -> {

                                    // With one record, this removal leaves the list empty; the
                                    // empty list, [], is saved and SadqaActivity is started again.
                                    if (userSadqa.size() == 1) {
                                        // Removal uses the position captured at bind time. For a
                                        // list of 3, deleting position 1 moves the item at 2 down
                                        // to 1, and notifyItemRangeChanged(1, 2) rebinds from
                                        // position 1 onward, so the moved row's listener captures
                                        // its new index.
                                        userSadqa.remove(position);


                                        notifyItemRemoved(position);
                                        notifyItemRangeChanged(position, userSadqa.size());



                                        // Uses the same file and key as AddSadqaActivity.saveData,
                                        // so the stored JSON reflects the deletion.
                                        SharedPreferences sharedPreferences = view.getContext().getSharedPreferences(Tasbeeh.preference1, Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor1 = sharedPreferences.edit();

                                        Gson gson = new Gson();
                                        String json = gson.toJson(userSadqa);
                                        editor1.putString("sadqa", json);
                                        editor1.apply();




                                        Intent i1 = new Intent(view.getContext(),SadqaActivity.class);
                                        // NEW_TASK lets startActivity work from a context that may
                                        // not be an Activity; CLEAR_TOP closes the activities
                                        // above an existing SadqaActivity in that task.
                                        i1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        view.getContext().startActivity(i1);



                                    } else if (userSadqa.size() > 0) {
                                        userSadqa.remove(position);


                                        notifyItemRemoved(position);
                                        notifyItemRangeChanged(position, userSadqa.size());



                                        SharedPreferences sharedPreferences = view.getContext().getSharedPreferences(Tasbeeh.preference1, Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor1 = sharedPreferences.edit();

                                        Gson gson = new Gson();
                                        String json = gson.toJson(userSadqa);
                                        editor1.putString("sadqa", json);
                                        editor1.apply();

                                    }

                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {

                                    }
                                }).show();


                    }


                    // The edit branch returns true above; delete and any other item reach this
                    // return false.
                    return false;
                }
            });

        });

    }


    /**
     * Works like the picker in AddSadqaActivity but writes to the adapter's Date field, so it must
     * run after an edit dialog has set that field.
     */
    final void chooseDate(Context context) {
        int myear;
        int mmonth;
        int mday;
        final Calendar calendar = Calendar.getInstance();
        myear = calendar.get(Calendar.YEAR);
        mmonth = calendar.get(Calendar.MONTH);
        mday = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd");
                // The picker's month is zero-based, like Calendar's, and MM prints it one-based,
                // so index 11 shows as 12.
                calendar.set(year, month, dayOfMonth);
                String datenow1 = sd1.format(calendar.getTime());
                Date.setText(datenow1);
            }
        }, myear, mmonth, mday);
        datePickerDialog.show();
        datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the shared static list.
        return userSadqa.size();
    }


    /**
     * Holds one row's views, found once when the row is created, so binding does no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        public TextView sadqaName;
        public TextView sadqa_totals;
        public TextView sadqa_date;
        public ImageView more;

        LinearLayout linearLayout;

        public ViewHolder(View v) {
            super(v);
            layout = v;
            sadqaName = v.findViewById(R.id.sadqaName);
            sadqa_totals = v.findViewById(R.id.sadqa_totals);
            sadqa_date = v.findViewById(R.id.sadqa_date);
            // The view with id delbtn serves as the more icon that opens the edit/delete menu.
            more = v.findViewById(R.id.delbtn);

            linearLayout = v.findViewById(R.id.card_layout);

        }

    }
}
