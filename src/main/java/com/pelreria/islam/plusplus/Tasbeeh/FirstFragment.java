/*
 * Loads the user's own tasbeeh list, stored as Gson JSON in SharedPreferences, into the static
 * input list, and builds its view from that list. An empty list gets an inline add form; a
 * non-empty one gets a RecyclerView list and an add button. A valid submit on the form adds the
 * item, saves, and detaches and reattaches this fragment. That makes onCreateView run again,
 * reload from preferences and show the list layout. The list is also written back whole whenever
 * the fragment pauses.
 */
package com.pelreria.islam.plusplus.Tasbeeh;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class FirstFragment extends Fragment {


    Button add_button,add_button1;
    public static RecyclerView userRecyclerView;
    private RecyclerView.LayoutManager layoutManager;
    public static UserTasbeehAdapter userAdapter;
    /**
     * Static, so one list is shared by every instance of this fragment; loadDataUsers replaces it
     * on each view creation and saveDataUsers writes all of it.
     */
    public static ArrayList<UserTasbeehModel> input;
    /**
     * Loads first because the isEmpty check below needs input to be set; the empty branch returns
     * the add form itself as the fragment's view rather than showing a dialog.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        loadDataUsers();//to load data

        if(input.isEmpty()){
            final View popupView = inflater.inflate(R.layout.add_tasbih_popup, container, false);
            add_button1 = popupView.findViewById(R.id.buttonSubmit);
            add_button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    EditText et1 = popupView.findViewById(R.id.et_1);
                    EditText et2 = popupView.findViewById(R.id.et_2);

                    String name = et1.getText().toString().trim();
                    // The total is kept as typed text and only checked for emptiness, unlike the
                    // name, which is trimmed first.
                    String total = et2.getText().toString();

                    if( !name.isEmpty() && !total.isEmpty() ){
                        UserTasbeehModel item = new UserTasbeehModel();
                        item.setU_name(name);
                        item.setU_total_counts(total);
                        // A new item starts with a count and sets of zero.
                        item.setU_counts(0);
                        item.setU_sets(0);
                        input.add(item);

                        // Saved before the view is rebuilt because onCreateView reloads input from
                        // preferences; apply updates the in-memory preferences at once, so the
                        // reload already sees the new item.
                        saveDataUsers();//to save data

                        closeKeyboard();
                        // Detaching and reattaching the same fragment destroys and recreates its
                        // view, so onCreateView runs again with a one-item list and returns the
                        // list layout instead of the form.
                        FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();

                        //Android 8.0 and above:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Keeps detach and attach as separate operations; with reordering
                            // allowed, the pair could be collapsed and the view would not be
                            // rebuilt.
                            mFragmentTransaction.setReorderingAllowed(false);
                        }
                        mFragmentTransaction.detach(FirstFragment.this).attach(FirstFragment.this).commit();

                    }
                    else
                    {
                        // Empty fields are rejected; a name of spaces alone is trimmed to empty.
                        Toast.makeText(getContext(),"You can't enter empty spaces",Toast.LENGTH_SHORT).show();
                    }

                }
            });
            return  popupView;

        }
        else{
            View v=inflater.inflate(R.layout.first_fragment,container,false);
            add_button = v.findViewById(R.id.add_btn);

            userRecyclerView = v.findViewById(R.id.recyclerview);
            userRecyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getActivity());
            userRecyclerView.setLayoutManager(layoutManager);
            userRecyclerView.setItemAnimator(new DefaultItemAnimator());

            // The adapter is given the same list object as input, so items added to input are what
            // the RecyclerView shows.
            userAdapter = new UserTasbeehAdapter(input);


            userRecyclerView.setAdapter(userAdapter);
            add_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Once the list has items, new entries are added on the Add_Tasbeeh screen
                    // instead of through the inline form.
                    startActivity(new Intent(getActivity(),Add_Tasbeeh.class));
                }
            });


            return v;
        }
    }

    //to make a popup of adding tasbeeh
    private void openCustomDialogue()
    {
        final AlertDialog dialogBuilder =new AlertDialog.Builder(getActivity()).create();

        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView=inflater.inflate(R.layout.add_tasbih_popup,null);

        final EditText editText1=dialogView.findViewById(R.id.et_1);
        final EditText editText2=dialogView.findViewById(R.id.et_2);
        editText1.setFocusableInTouchMode(true);//to focus on edit text
        InputMethodManager imm= (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);//to open the keyboard
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);


        final Button buttonsubmit = dialogView.findViewById(R.id.buttonSubmit);

        buttonsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String name = editText1.getText().toString().trim();
                String total = editText2.getText().toString();

                if( !name.isEmpty() && !total.isEmpty() ){
                    Toast.makeText(getContext(),"Done",Toast.LENGTH_SHORT).show();

                    UserTasbeehModel item = new UserTasbeehModel();
                    item.setU_name(name);
                    item.setU_total_counts(total);
                    item.setU_counts(0);
                    input.add(item);
                    dialogBuilder.dismiss();
                    saveDataUsers();//to save data
                    closeKeyboard();

                }
                else
                {
                    Toast.makeText(getContext(),"You can't enter empty spaces",Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialogBuilder.setView(dialogView);
        dialogBuilder.show();
    }

    /**
     * Reads the JSON under the key "userTasbeehs"; a missing key returns null and gives a new
     * empty list. The TypeToken keeps the generic element type, so Gson builds UserTasbeehModel
     * objects rather than plain maps.
     */
    private void loadDataUsers(){

        SharedPreferences sharedPreferences=getActivity().getSharedPreferences(Tasbeeh.preference1,Context.MODE_PRIVATE);
        Gson gson=new Gson();
        String json = sharedPreferences.getString("userTasbeehs",null);
        Type type = new TypeToken<ArrayList<UserTasbeehModel>>() {}.getType();
        if(json==null){
            input=new ArrayList<>();
        }
        else{
            input = gson.fromJson(json,type);
        }

    }

    /**
     * Hides the soft keyboard from whichever view holds focus; it is called after an item is
     * added.
     */
    private void closeKeyboard()
    {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = getActivity().getCurrentFocus();

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {

            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager
                    = (InputMethodManager)
                    getActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            manager
                    .hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
        }

    }

    /**
     * Serialises the entire list and overwrites the single "userTasbeehs" entry; apply writes to
     * disk in the background.
     */
    public void saveDataUsers(){
        SharedPreferences sharedPreferences =getContext().getSharedPreferences(Tasbeeh.preference1,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(input);//to convert our input array into string
       editor.putString("userTasbeehs",json);
        editor.apply();
    }
    /**
     * Saving on pause stores any edits made to the shared list items since the last add.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        saveDataUsers();//to save data
    }

}
