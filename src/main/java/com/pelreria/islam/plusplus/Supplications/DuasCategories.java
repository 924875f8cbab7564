package com.pelreria.islam.plusplus.Supplications;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.R;

import java.util.ArrayList;

/**
 * Lists the dua categories as cards, one per entry of CategoriesData. Tapping a card's image
 * opens Duas for that category.
 */
public class DuasCategories extends AppCompatActivity {

    private RecyclerView categories_recyclerView;
    private ArrayList<CategoriesModel> categories;
    private RecyclerView.LayoutManager layoutManager;
    private CategoriesAdapter categoriesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duas_categories);
        // getSupportActionBar() returns null when the theme has no action bar. This call then
        // throws.
        getSupportActionBar().setTitle("Duas");

        categories_recyclerView=findViewById(R.id.categories_recyclerview);
        categories_recyclerView.setHasFixedSize(true);
        layoutManager=new LinearLayoutManager(getApplicationContext());
        categories_recyclerView.setLayoutManager(layoutManager);
        categories_recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The three CategoriesData arrays are parallel, so position i of the list is category i,
        // which is the index CategoriesAdapter hands to Duas.
        categories=new ArrayList<>();
        for(int i=0;i<CategoriesData.duasCategory.length;i++){
            categories.add(new CategoriesModel(CategoriesData.duasCategory[i],CategoriesData.duasjustification[i],CategoriesData.images[i]));
        }
        categoriesAdapter=new CategoriesAdapter(categories);
        categories_recyclerView.setAdapter(categoriesAdapter);
    }
}
