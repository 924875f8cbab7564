/*
 * Runs the counter screen for one user tasbeeh, starting from the counts and sets extras. Each tap
 * on the bead image plays a one-shot frame animation and advances the count, rolling it into a new
 * set once it passes target_value. It then writes count and sets back into
 * UserTasbeehAdapter.userValues at userIndex and refreshes FirstFragment.userAdapter. Both statics
 * must be set before launch, as the adapter's card click does. Sound and vibration toggles gate
 * the per-tap click and buzz.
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

public class UserTasbeehHome extends AppCompatActivity {
    TextView counter_tv, tasbhee_name_tv, set_counts;
    /**
     * Set by the caller before start; a target of 33 lets the display reach 33 before the next tap
     * starts a new set.
     */
    public static int target_value;
    /**
     * Static, so the current count and sets are shared across instances and kept after the
     * activity closes until the next onCreate reads the extras.
     */
    private static int u_counts, u_set;
    /**
     * Index into UserTasbeehAdapter.userValues of the entry this screen updates; every tap and
     * reset writes to it.
     */
    public static int userIndex;
    MediaPlayer mPlayer;

    ImageView reset_btn, volume_btn, vibrator_btn, counter;
    String tasbeeh_name = " ";
    Vibrator vibrator;
    boolean isTrueVibrator = true;
    boolean isOnMusic = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_tasbeeh_home);
        getSupportActionBar().hide();
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        counter = findViewById(R.id.p_iv);
        counter_tv = findViewById(R.id.p_counts);
        set_counts = findViewById(R.id.p_set_counter);
        tasbhee_name_tv = findViewById(R.id.p_tasbeeh_name);
        reset_btn = findViewById(R.id.reset_btn);
        volume_btn = findViewById(R.id.volume);
        vibrator_btn = findViewById(R.id.vibration);

        mPlayer = MediaPlayer.create(this, R.raw.clicksound1);

        final Bundle bundle = getIntent().getExtras();

        // getInt returns 0 when an extra is missing, while a launch with no extras at all leaves
        // bundle null and throws here.
        u_counts = bundle.getInt("counts");
        u_set = bundle.getInt("sets");
        set_counts.setText(String.valueOf("set: " + u_set));
        counter_tv.setText(String.valueOf(u_counts));
        tasbhee_name_tv.setText(bundle.getString("tasbeehname"));
        tasbeeh_name = bundle.getString("tasbeehname");

        counter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new drawable is built on each tap, so each tap replays all seven 30 ms frames,
                // about 210 ms in total.
                final AnimationDrawable drawable = new AnimationDrawable();
                drawable.addFrame(getResources().getDrawable(R.drawable.tasbeeh1), 30);
                drawable.addFrame(getResources().getDrawable(R.drawable.tasbeeh2), 30);
                drawable.addFrame(getResources().getDrawable(R.drawable.tasbeeh3), 30);
                drawable.addFrame(getResources().getDrawable(R.drawable.tasbeeh4), 30);
                drawable.addFrame(getResources().getDrawable(R.drawable.tasbeeh5), 30);
                drawable.addFrame(getResources().getDrawable(R.drawable.tasbeeh6), 30);
                drawable.addFrame(getResources().getDrawable(R.drawable.tasbeeh7), 30);

                // One-shot keeps the animation on its last frame instead of looping.
                drawable.setOneShot(true);

                drawable.start();
                counter.setImageDrawable(drawable);
                counter_button();
            }
        });

        reset_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reset_method();
            }
        });
        volume_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                volume_method();
            }
        });

        vibrator_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vibration_method();
            }
        });
    }


    private void counter_button() {
        u_counts++;
        counter_tv.setText(String.valueOf(u_counts));
        // passing the target closes the set and starts counting again
        if (u_counts == target_value + 1) {
            u_counts = 0;
            u_set++;
            // The 800 ms buzz runs even with vibration toggled off; the per-tap buzz below still
            // follows the toggle.
            vibrator.vibrate(800);
            set_counts.setText(String.valueOf("set: " + u_set));
            counter_tv.setText(String.valueOf(u_counts));
        }
        // The model is updated after the rollover, so a finished set is stored on this tap.
        UserTasbeehAdapter.userValues.get(userIndex).setU_sets(u_set);
        UserTasbeehAdapter.userValues.get(userIndex).setU_counts(u_counts);
        // Rebinds every row so the list shows the new values; nothing here writes them to
        // preferences.
        FirstFragment.userAdapter.notifyDataSetChanged();
        if (isTrueVibrator) {
            vibrator.vibrate(80);
        }
        if (isOnMusic) {
            // MediaPlayer.start has no effect while the clip is still playing, so rapid taps can
            // share one click sound.
            mPlayer.start();
        }
    }

    public void reset_method() {
        ask_reset();
    }

    public void volume_method() {
        if (isOnMusic) {
            isOnMusic = false;
            volume_btn.setImageResource(R.drawable.ic_volume_off);
        } else {
            isOnMusic = true;
            volume_btn.setImageResource(R.drawable.ic_volume_up);
        }
    }

    public void vibration_method() {
        if (isTrueVibrator) {
            // The short buzz confirms vibration is being turned off; turning it on gives none.
            vibrator.vibrate(100);
            isTrueVibrator = false;
            vibrator_btn.setImageResource(R.drawable.ic_vibration_mute);
        } else {
            isTrueVibrator = true;
            vibrator_btn.setImageResource(R.drawable.ic_vibration);

        }
    }

    public void ask_reset() {

        // Buzzes before the dialog whatever the vibration toggle says.
        vibrator.vibrate(100);
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_warning)
                .setTitle("Reset !")
                .setMessage("Do you want to Reset your counting ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        vibrator.vibrate(100);
                        // Reset clears both the screen and the shared list entry, so the list view
                        // shows zero as well.
                        u_counts = 0;
                        u_set = 0;
                        counter_tv.setText(String.valueOf(0));
                        set_counts.setText(String.valueOf("set: " + u_set));
                        UserTasbeehAdapter.userValues.get(userIndex).setU_sets(u_set);
                        UserTasbeehAdapter.userValues.get(userIndex).setU_counts(u_counts);
                        FirstFragment.userAdapter.notifyDataSetChanged();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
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
        // Frees the player created in onCreate.
        mPlayer.release();
    }
}
