/*
 * Counter screen for one built-in entry. Each tap on the bead image plays a short frame animation
 * and adds one to the count. The count rolls into a new set once it passes the target. The new
 * count and sets are written straight into the tapped item of PopularTasbeehAdapter's shared list,
 * and SecondFragment's adapter is refreshed. The target and index come through static fields that
 * the adapter sets before launching, and the starting count, sets and name come as intent extras.
 * Sound and vibration toggles apply only to this activity instance, and a confirmation dialog
 * resets both numbers to zero.
 */
package com.pelreria.islam.plusplus.Tasbeeh;

import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.pelreria.islam.plusplus.R;

public class PopularTasbeehHome extends AppCompatActivity {

    private ImageView counter;
    TextView  p_counter_tv,p_set_counts,p_tasbhee_name_tv;
    ImageView reset_btn,volume_btn,vibrator_btn;

    /**
     * Static, but re-read from the intent extras in every onCreate, so each opening starts from
     * the row's stored values.
     */
    private static int popular_set,popular_counts;
    /**
     * Set by PopularTasbeehAdapter before this activity starts; counter_button and the reset path
     * rely on both already pointing at the tapped row.
     */
    public static int popular_target_value,popular_index;
    Vibrator vibrator;
    MediaPlayer mPlayer;


    SecondFragment secondFragment = new SecondFragment();

    String p_tasbeeh_name = " ";
    /**
     * Instance fields that are not saved, so sound and vibration are both back on each time the
     * screen is created.
     */
    boolean isTrueVibrator = true;
    boolean isOnMusic = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular__tasbeeh__home);

        //not show actionbar
        getSupportActionBar().hide();

        //vibration object
        vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);



        counter = findViewById(R.id.p_iv);
        p_counter_tv = findViewById(R.id.p_counts);
        p_set_counts=findViewById(R.id.p_set_counter);
        p_tasbhee_name_tv = findViewById(R.id.p_tasbeeh_name);
        reset_btn = findViewById(R.id.reset_btn);
        volume_btn = findViewById(R.id.volume);
        vibrator_btn = findViewById(R.id.vibration);
        // One player is created per activity and restarted on each tap; onDestroy releases it.
        mPlayer = MediaPlayer.create(this, R.raw.clicksound1); //music file to play on counter button

        //initialize extra values
        final Bundle extras = getIntent().getExtras();
        popular_counts = extras.getInt("pcounts");
        popular_set = extras.getInt("psets");
        p_set_counts.setText (String.valueOf("set: "+popular_set));
        p_counter_tv.setText(String.valueOf(popular_counts));
        p_tasbhee_name_tv.setText( extras.getString("ptasbeehname") );
        p_tasbeeh_name =extras.getString("ptasbeehname");

        //counter_button when we click on image set
        counter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new one-shot animation is built on every tap: seven frames of 30 ms each,
                // about 210 ms in all.
                AnimationDrawable alph = new AnimationDrawable();
                alph.addFrame(getResources().getDrawable(R.drawable.tasbeeh1), 30);
                alph.addFrame(getResources().getDrawable(R.drawable.tasbeeh2), 30);
                alph.addFrame(getResources().getDrawable(R.drawable.tasbeeh3), 30);
                alph.addFrame(getResources().getDrawable(R.drawable.tasbeeh4), 30);
                alph.addFrame(getResources().getDrawable(R.drawable.tasbeeh5), 30);
                alph.addFrame(getResources().getDrawable(R.drawable.tasbeeh6), 30);
                alph.addFrame(getResources().getDrawable(R.drawable.tasbeeh7), 30);
                alph.setOneShot(true);
                alph.start();
                counter.setImageDrawable(alph);

                counter_button(); //to act like a counter
            }

        });

        //reset button functionality
        reset_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reset_method();
            }
        });

        //click sound on/off
        volume_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                volume_method();
            }
        });

        //vibration
        vibrator_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vibration_method();
            }
        });


    }


    //when user click on counting assign values
    private void counter_button(){
        // Worked example with a target of 33: taps take the count from 1 to 33. The next tap makes
        // it 34, which equals 33 + 1, so it is reset to 0, sets rises by one, and 0 is shown.
        popular_counts += 1;
        p_counter_tv.setText(String.valueOf(popular_counts));


        if( popular_counts  == (popular_target_value + 1) ){
            popular_counts = 0;
            popular_set += 1;
            // The 800 ms rollover buzz runs even when vibration is toggled off; the 80 ms tap buzz
            // below honours the toggle.
            vibrator.vibrate(800);
            p_set_counts.setText(String.valueOf("set: "+popular_set));
            p_counter_tv.setText (String.valueOf(popular_counts));

        }
        // The model is updated on every tap, after the rollover, so a finished set is stored at
        // once and the stored count never passes the target.
        PopularTasbeehAdapter.datalist.get(popular_index).setP_counts(popular_counts);
        PopularTasbeehAdapter.datalist.get(popular_index).setP_sets(popular_set);
        // Refreshes the list screen behind this one, so its rows show the new count and sets on
        // return; this relies on SecondFragment.popular_adapter having been set.
        SecondFragment.popular_adapter.notifyDataSetChanged();
        if( isTrueVibrator ){
            vibrator.vibrate(80);
        }
        if( isOnMusic ){
            mPlayer.start();
        }
    }

    //reset icon button functionality
    public void reset_method(){
        ask_reset();
    }

    //volume button icon functionality
    public void volume_method(){
        if( isOnMusic ){
            isOnMusic = false;
            volume_btn.setImageResource(R.drawable.ic_volume_off);
        }else{
            isOnMusic = true;
            volume_btn.setImageResource(R.drawable.ic_volume_up);
        }
    }

    //vibration button icon functionality
    public void vibration_method(){
        // The 100 ms buzz runs before the flag is cleared, confirming that vibration is being
        // turned off.
        if( isTrueVibrator ){
            vibrator.vibrate(100);
            isTrueVibrator = false;
            vibrator_btn.setImageResource(R.drawable.ic_vibration_mute);
        }
        else{
            isTrueVibrator = true;
            vibrator_btn.setImageResource(R.drawable.ic_vibration);
        }
    }

    /**
     * Yes zeroes the count and sets on screen, in the static fields and in the shared list item,
     * then refreshes the list; No leaves everything unchanged.
     */
    public void ask_reset(){
        vibrator.vibrate(100);

        new AlertDialog.Builder( this )
                .setIcon( R.drawable.ic_warning )
                .setTitle( "Reset !" )
                .setMessage( "Do you want to Reset your counting ?" )
                .setPositiveButton( "Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        vibrator.vibrate(100);

                        popular_counts = 0;
                        popular_set = 0;
                        p_counter_tv.setText(String.valueOf(0));
                        p_set_counts.setText(String.valueOf("set: "+popular_set));
                        PopularTasbeehAdapter.datalist.get(popular_index).setP_counts(popular_counts);
                        PopularTasbeehAdapter.datalist.get(popular_index).setP_sets(popular_set);
                        SecondFragment.popular_adapter.notifyDataSetChanged();

                    }
                })
                .setNegativeButton( "No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the click-sound player created in onCreate.
        mPlayer.release();
    }
}
