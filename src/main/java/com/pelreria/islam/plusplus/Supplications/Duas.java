/*
 * Shows one category's duas as a vertical list. onCreate reads the index, sets the action-bar
 * title from CategoriesData.duasCategory and builds DuasModel entries from the matching data
 * class's five parallel arrays. It then gives those entries to a new DuasAdapter. The nine
 * branches differ only in which data class they read and which static list they fill.
 */
package com.pelreria.islam.plusplus.Supplications;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.R;

import java.util.ArrayList;

/**
 * Lists the duas of one category, chosen by the index that CategoriesAdapter puts in the intent
 * (and in the static index) when it launches this activity.
 */
public class Duas extends AppCompatActivity {

    private RecyclerView dua_recyclerView;
    /**
     * One static list per category. Each list is rebuilt from scratch when its branch runs, so
     * reopening a category never appends duplicate entries.
     */
    private static ArrayList<DuasModel> travels;
    private static ArrayList<DuasModel> sickness;
    private static ArrayList<DuasModel> prayers;
    private static ArrayList<DuasModel> ramadan;
    private static ArrayList<DuasModel> home_family;
    private static ArrayList<DuasModel> food_drink;
    private static ArrayList<DuasModel> morning_evening;
    private static ArrayList<DuasModel> safety;
    private static ArrayList<DuasModel> dressing;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Index values 0 to 8 match the order of CategoriesData.duasCategory. Any other value leaves
     * the list without an adapter and the title unchanged. onCreate takes it from the intent, which
     * a screen recreated in a new process still has; the static field alone would be back at 0.
     */
    public static int index;
    private DuasAdapter duasadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duas);
        // When the intent has no "index" extra, the current static value is kept. A launch with
        // extra 3 sets index to 3 and shows the Ramadan list.
        index = getIntent().getIntExtra("index", index);

        dua_recyclerView=findViewById(R.id.duas_recylerview);
        // Tells RecyclerView that content changes don't resize it, so it can skip re-measuring;
        // the list here is set only once per onCreate.
        dua_recyclerView.setHasFixedSize(true);
        layoutManager=new LinearLayoutManager(getApplicationContext());
        dua_recyclerView.setLayoutManager(layoutManager);
        dua_recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Each loop is driven by the length of eng_name, so the other four arrays of a data class
        // must be at least that long, or indexing throws ArrayIndexOutOfBoundsException.
        if(index==0){
            // getSupportActionBar returns null when the theme has no action bar, so every branch
            // needs a theme that has one.
            getSupportActionBar().setTitle(CategoriesData.duasCategory[0]);
            travels=new ArrayList<>();
            for(int i=0;i<TravelDuasData.eng_name.length;i++){
                // Arguments follow the DuasModel constructor order: English name, Urdu name,
                // Arabic text, Urdu translation, English translation. Swapping two would put text
                // in the wrong view.
                travels.add(new DuasModel(TravelDuasData.eng_name[i],TravelDuasData.urdu_name[i],TravelDuasData.arabic_text[i],TravelDuasData.urdu_trasn[i],TravelDuasData.eng_trans[i]));
            }
            duasadapter=new DuasAdapter(travels);
            dua_recyclerView.setAdapter(duasadapter);
        }

        else if(index==1){
            // Index 1 uses the title "Sickness Duas" and the arrays of SicknessDuasData.
            getSupportActionBar().setTitle(CategoriesData.duasCategory[1]);
            sickness=new ArrayList<>();
            for(int i=0;i<SicknessDuasData.eng_name.length;i++){
                sickness.add(new DuasModel(SicknessDuasData.eng_name[i],SicknessDuasData.urdu_name[i],SicknessDuasData.arabic_text[i],SicknessDuasData.urdu_trasn[i],SicknessDuasData.eng_trans[i]));
            }
            duasadapter=new DuasAdapter(sickness);
            dua_recyclerView.setAdapter(duasadapter);
        }
        else if(index==2){
            // Index 2 uses the title "Prayer Duas" and the arrays of PrayerDuasData.
            getSupportActionBar().setTitle(CategoriesData.duasCategory[2]);
            prayers=new ArrayList<>();
            for(int i=0;i<PrayerDuasData.eng_name.length;i++){
                prayers.add(new DuasModel(PrayerDuasData.eng_name[i],PrayerDuasData.urdu_name[i],PrayerDuasData.arabic_text[i],PrayerDuasData.urdu_trasn[i],PrayerDuasData.eng_trans[i]));
            }
            duasadapter=new DuasAdapter(prayers);
            dua_recyclerView.setAdapter(duasadapter);
        }
        else if(index==3){
            getSupportActionBar().setTitle(CategoriesData.duasCategory[3]);
            ramadan=new ArrayList<>();
            for(int i=0;i<RamadanDuasData.eng_name.length;i++){
                ramadan.add(new DuasModel(RamadanDuasData.eng_name[i],RamadanDuasData.urdu_name[i],RamadanDuasData.arabic_text[i],RamadanDuasData.urdu_trasn[i],RamadanDuasData.eng_trans[i]));
            }
            duasadapter=new DuasAdapter(ramadan);
            dua_recyclerView.setAdapter(duasadapter);
        }
        else if(index==4){
            // Index 4 uses the title "Home & Family" and the arrays of Home_FamilyDuasData.
            getSupportActionBar().setTitle(CategoriesData.duasCategory[4]);
            home_family=new ArrayList<>();
            for(int i=0;i<Home_FamilyDuasData.eng_name.length;i++){
                home_family.add(new DuasModel(Home_FamilyDuasData.eng_name[i],Home_FamilyDuasData.urdu_name[i],Home_FamilyDuasData.arabic_text[i],Home_FamilyDuasData.urdu_trasn[i],Home_FamilyDuasData.eng_trans[i]));
            }
            duasadapter=new DuasAdapter(home_family);
            dua_recyclerView.setAdapter(duasadapter);
        }
        else if(index==5){
            getSupportActionBar().setTitle(CategoriesData.duasCategory[5]);
            food_drink=new ArrayList<>();
            for(int i=0;i<Food_DrinkDuasData.eng_name.length;i++){
                food_drink.add(new DuasModel(Food_DrinkDuasData.eng_name[i],Food_DrinkDuasData.urdu_name[i],Food_DrinkDuasData.arabic_text[i],Food_DrinkDuasData.urdu_trasn[i],Food_DrinkDuasData.eng_trans[i]));
            }
            duasadapter=new DuasAdapter(food_drink);
            dua_recyclerView.setAdapter(duasadapter);
        }
        else if(index==6){
            // Index 6 uses the title "Sleep & Wake-Up Duas" but reads Morning_EveningDuasData into
            // the morning_evening list.
            getSupportActionBar().setTitle(CategoriesData.duasCategory[6]);
            morning_evening=new ArrayList<>();
            for(int i=0;i<Morning_EveningDuasData.eng_name.length;i++){
                morning_evening.add(new DuasModel(Morning_EveningDuasData.eng_name[i],Morning_EveningDuasData.urdu_name[i],Morning_EveningDuasData.arabic_text[i],Morning_EveningDuasData.urdu_trasn[i],Morning_EveningDuasData.eng_trans[i]));
            }
            duasadapter=new DuasAdapter(morning_evening);
            dua_recyclerView.setAdapter(duasadapter);
        }
        else if(index==7){
            getSupportActionBar().setTitle(CategoriesData.duasCategory[7]);
            safety=new ArrayList<>();
            for(int i=0;i<SafetyDuasData.eng_name.length;i++){
                safety.add(new DuasModel(SafetyDuasData.eng_name[i],SafetyDuasData.urdu_name[i],SafetyDuasData.arabic_text[i],SafetyDuasData.urdu_trasn[i],SafetyDuasData.eng_trans[i]));
            }
            duasadapter=new DuasAdapter(safety);
            dua_recyclerView.setAdapter(duasadapter);
        }
        else if(index==8) {
            getSupportActionBar().setTitle(CategoriesData.duasCategory[8]);
            dressing = new ArrayList<>();
            for (int i = 0; i < DressingDuasData.eng_name.length; i++) {
                dressing.add(new DuasModel(DressingDuasData.eng_name[i], DressingDuasData.urdu_name[i], DressingDuasData.arabic_text[i], DressingDuasData.urdu_trasn[i], DressingDuasData.eng_trans[i]));
            }
            duasadapter = new DuasAdapter(dressing);
            dua_recyclerView.setAdapter(duasadapter);
        }

    }
}
