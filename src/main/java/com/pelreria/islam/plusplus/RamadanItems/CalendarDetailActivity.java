/*
 * Shows a per-city table read from one of two bundled JSON files, chosen by the city title passed
 * in the launching intent under "iCity". onCreate sets up the toolbar, stores the title, then
 * calls Adapt and Adapt1 in turn. Adapt reads pakistan_calendar.json and Adapt1 reads
 * india_calendar.json. Each method parses its file, checks that "status" is "Success", picks the
 * array whose key matches the title, turns every element into a map of four strings and binds
 * those maps to the RecyclerView. The two methods test disjoint sets of titles, so at most one of
 * them fills the list, and a title found in neither leaves the list empty.
 */
package com.pelreria.islam.plusplus.RamadanItems;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.CalendarHelper.RamzanCalendarAdapter;
import com.pelreria.islam.plusplus.R;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The screen is rebuilt from the asset files each time onCreate runs. No parsed data is kept
 * across instances.
 */
public class CalendarDetailActivity extends AppCompatActivity
{
    /**
     * Holds this activity so the adapter can be built with it as its first argument. It must be
     * set before Adapt runs, or the adapter would get null.
     */
    CalendarDetailActivity activity;
    /**
     * The list that receives the adapter. It is looked up once in onCreate and reused by every
     * branch of both loader methods.
     */
    RecyclerView dua_recyclerView;
    /**
     * Reassigned by whichever branch matches the title. It stays null when no branch runs, for
     * example when the title names no known city.
     */
    RamzanCalendarAdapter contactAdapter;

    /**
     * The city title taken from the intent. It is the only value that picks the branch in Adapt
     * and Adapt1, and it is compared exactly and case-sensitively.
     */
    String mTitle;

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );
        // The layout must be inflated first, because the toolbar and list lookups below search
        // this content view.
        setContentView( R.layout.activity_calendar_detail );

        // The activity's own action bar is hidden so that the toolbar from the layout is the only
        // title bar shown.
        getSupportActionBar().hide(); // hide the title bar

        Toolbar toolbar = findViewById( R.id.toolbar_gradient );
        // The back arrow is drawn on the toolbar. Its click handler below closes the screen in the
        // same way as the system back button.
        toolbar.setNavigationIcon( R.drawable.icon_back_arrow );
        toolbar.setNavigationOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick (View view)
            {
                // Closing this activity returns to whatever screen started it, because nothing
                // else is started from here.
                finish();
            }
        } );

        // Returns null if the intent has no "iCity" extra. In that case the equals calls in Adapt
        // and Adapt1 throw, their catch blocks print the trace, and the list stays empty.
        mTitle = getIntent().getStringExtra( "iCity" );
        // The same string shown as the title is the one matched against city names. A label that
        // differs in spelling or case from a branch's literal shows an empty list.
        toolbar.setTitle( mTitle );

        // Looked up before Adapt and Adapt1 run, because every branch calls setLayoutManager and
        // setAdapter on this view.
        dua_recyclerView = findViewById( R.id.calendarDetail_recyclerView );

        // Assigned here, before the loaders run, so the adapter built in any branch gets this
        // activity as its first argument.
        activity = CalendarDetailActivity.this;

        // Runs first and handles only the twelve Pakistan titles. For any other title it reads and
        // parses its file but leaves the list untouched.
        Adapt();
        // Runs second and handles only the twelve India titles. If both methods could match, this
        // one's adapter would replace the first, but their title sets do not overlap.
        Adapt1();
    }

    /**
     * Parses the whole Pakistan file on every call, even when the title is an India city, and then
     * binds at most one city's rows. Any exception aborts the method with nothing bound.
     */
    private void Adapt ()
    {
        try
        {
            // A null from loadJSONFromAssets, or text that is not a JSON object, makes this
            // constructor throw. Control then goes straight to the catch below.
            JSONObject jsonObject = new JSONObject( loadJSONFromAssets() );

            // getString throws if "status" is absent, so a file without that key is handled like a
            // failed parse.
            String apiType = jsonObject.getString( "status" );
            // The check is exact and case-sensitive. Any other value, such as "success", skips
            // every branch and the list stays empty.
            if (apiType.equals( "Success" ))
            {
                // Each branch pairs a title with a lower-case array key, so "Karachi" reads the
                // "karachi" array. Passing "karachi" as the title would match no branch.
                if (mTitle.equals( "Karachi" ))
                {
                    // getJSONArray throws if the key is missing or is not an array. The catch then
                    // leaves the list without an adapter.
                    JSONArray karachi = jsonObject.getJSONArray( "karachi" );
                    // A new list is built on each call, so rows from an earlier parse are never
                    // mixed in.
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    // Rows keep the array's order. An empty array gives a list of size zero, and
                    // the adapter is still attached, just with no rows.
                    for (int i = 0; i < karachi.length(); i++)
                    {
                        // Throws if an element is not a JSON object, which aborts the whole city
                        // rather than skipping that element.
                        JSONObject object = karachi.getJSONObject( i );
                        // A missing "name1" to "name4" field throws JSONException. The partly
                        // filled list is then dropped, because the adapter is only built after the
                        // loop.
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        // A separate map per element. It uses the same four keys as the JSON
                        // fields, so anything reading the rows looks them up by those names.
                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        // Appended in array order; for example, an array of 30 elements gives maps
                        // at positions 0 to 29.
                        contactList.add( contact );
                    }

                    // Built only after every element has parsed. A failure midway never shows a
                    // partial table.
                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    // The vertical layout manager is set inside the branch rather than in
                    // onCreate. When no branch matches, the list has neither a layout manager nor
                    // an adapter.
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    // Attaching the adapter is the last step. It happens only after the list is
                    // complete.
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Lahore" ))
                {
                    // The "lahore" array is read only when the title is exactly "Lahore". A
                    // missing key throws and is caught below, leaving the list empty.
                    JSONArray lahore = jsonObject.getJSONArray( "lahore" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    // Same per-element parse as the Karachi branch. Any element missing one of the
                    // four fields aborts this city.
                    for (int i = 0; i < lahore.length(); i++)
                    {
                        JSONObject object = lahore.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    // This branch and the others differ only in the title they test and the array
                    // key they read. The adapter setup is identical.
                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Islamabad" ))
                {
                    // Key "islamabad". The chain stops at the first equal title, and since all
                    // titles are distinct at most one branch runs per call.
                    JSONArray islamabad = jsonObject.getJSONArray( "islamabad" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < islamabad.length(); i++)
                    {
                        JSONObject object = islamabad.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    // The adapter gets the finished list for Islamabad only. Other cities' arrays
                    // in the same file are parsed as part of the object but never read.
                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Rawalpindi" ))
                {
                    // Key "rawalpindi". A title with surrounding spaces would not equal
                    // "Rawalpindi" and would fall through every branch.
                    JSONArray rawalpindi = jsonObject.getJSONArray( "rawalpindi" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < rawalpindi.length(); i++)
                    {
                        JSONObject object = rawalpindi.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Peshawar" ))
                {
                    // Key "peshawar". The same four fields are required in each element.
                    JSONArray peshawar = jsonObject.getJSONArray( "peshawar" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < peshawar.length(); i++)
                    {
                        JSONObject object = peshawar.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    // Replaces nothing from earlier in this method, since only one branch runs. It
                    // still sets contactAdapter for this instance.
                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Quetta" ))
                {
                    // Key "quetta". An empty array here gives an attached adapter with zero rows,
                    // unlike a missing key, which leaves no adapter at all.
                    JSONArray quetta = jsonObject.getJSONArray( "quetta" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < quetta.length(); i++)
                    {
                        JSONObject object = quetta.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Multan" ))
                {
                    // Key "multan". The rows come out in the same order as the array.
                    JSONArray multan = jsonObject.getJSONArray( "multan" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < multan.length(); i++)
                    {
                        JSONObject object = multan.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Faisalabad" ))
                {
                    // Key "faisalabad". Parse errors in this array are caught by the method-wide
                    // catch, not per branch.
                    JSONArray faisalabad = jsonObject.getJSONArray( "faisalabad" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < faisalabad.length(); i++)
                    {
                        JSONObject object = faisalabad.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Sialkot" ))
                {
                    // Key "sialkot". The title must be spelled exactly as in the literal above.
                    JSONArray sialkot = jsonObject.getJSONArray( "sialkot" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < sialkot.length(); i++)
                    {
                        JSONObject object = sialkot.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Hyderabad" ))
                {
                    // Key "hyderabad". Adapt1 has no branch for this title, so this Pakistan array
                    // is the only source for it.
                    JSONArray hyderabad = jsonObject.getJSONArray( "hyderabad" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < hyderabad.length(); i++)
                    {
                        JSONObject object = hyderabad.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Sargodha" ))
                {
                    // Key "sargodha". It follows the same pattern: the whole array is parsed into
                    // maps, then bound at once.
                    JSONArray sargodha = jsonObject.getJSONArray( "sargodha" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < sargodha.length(); i++)
                    {
                        JSONObject object = sargodha.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Gujranwala" ))
                {
                    // Key "gujranwala". This is the last branch here; any other title passes
                    // through this method unchanged and is left for Adapt1.
                    JSONArray gujranwala = jsonObject.getJSONArray( "gujranwala" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < gujranwala.length(); i++)
                    {
                        JSONObject object = gujranwala.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    // The list here holds one map per element of the gujranwala array.
                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }
            }
        }
        catch (Exception ex)
        {
            // Every failure in this method ends here: a missing file, bad JSON, a missing key, or
            // a null title. The stack trace is printed and the screen shows no rows from this
            // file.
            ex.printStackTrace();
        }
    }

    /**
     * Mirrors Adapt for the India file. Because it runs after Adapt, it parses this file even when
     * Adapt has already bound a Pakistan city.
     */
    private void Adapt1 ()
    {
        try
        {
            // Reads the India file. A null result or non-object text throws here and is caught
            // below.
            JSONObject jsonObject = new JSONObject( loadJSONFromAssets1() );

            // A missing "status" key throws and is caught. The list is left as Adapt set it, or
            // empty.
            String apiType = jsonObject.getString( "status" );
            // The status check is the same exact, case-sensitive "Success" comparison used in
            // Adapt.
            if (apiType.equals( "Success" ))
            {
                // Key "mumbai". This title is not tested in Adapt, so this branch alone fills the
                // list for it.
                if (mTitle.equals( "Mumbai" ))
                {
                    // getJSONArray throws if "mumbai" is absent. The whole method then ends in the
                    // catch without touching the list.
                    JSONArray mumbai = jsonObject.getJSONArray( "mumbai" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    // Every element must be an object with string-readable "name1" to "name4". One
                    // bad element aborts this city.
                    for (int i = 0; i < mumbai.length(); i++)
                    {
                        JSONObject object = mumbai.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    // Built after the loop finishes, so a partly parsed array never reaches the
                    // list.
                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Nagpur" ))
                {
                    // Key "nagpur". The same per-element rules as the Mumbai branch apply.
                    JSONArray nagpur = jsonObject.getJSONArray( "nagpur" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < nagpur.length(); i++)
                    {
                        JSONObject object = nagpur.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Bangalore" ))
                {
                    // Key "bangalore". The title must match "Bangalore" exactly.
                    JSONArray bangalore = jsonObject.getJSONArray( "bangalore" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < bangalore.length(); i++)
                    {
                        JSONObject object = bangalore.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Dehli" ))
                {
                    // Key "dehli". This title is separate from "New Delhi" below; each reads its
                    // own array, and the spelling "Dehli" must match as written.
                    JSONArray dehli = jsonObject.getJSONArray( "dehli" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < dehli.length(); i++)
                    {
                        JSONObject object = dehli.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Ahmedabad" ))
                {
                    // Key "ahmedabad". Its rows are mapped in array order.
                    JSONArray ahmedabad = jsonObject.getJSONArray( "ahmedabad" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < ahmedabad.length(); i++)
                    {
                        JSONObject object = ahmedabad.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Chennai" ))
                {
                    // Key "chennai". An empty array still attaches an adapter with zero rows.
                    JSONArray chennai = jsonObject.getJSONArray( "chennai" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < chennai.length(); i++)
                    {
                        JSONObject object = chennai.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Kolkata" ))
                {
                    // Key "kolkata". Only this array is read for the title; other arrays in the
                    // file are ignored.
                    JSONArray kolkata = jsonObject.getJSONArray( "kolkata" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < kolkata.length(); i++)
                    {
                        JSONObject object = kolkata.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "New Delhi" ))
                {
                    // The title has a space but the key uses an underscore, so "New Delhi" maps to
                    // "new_delhi" and not to a lower-cased form of the title.
                    JSONArray new_delhi = jsonObject.getJSONArray( "new_delhi" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < new_delhi.length(); i++)
                    {
                        JSONObject object = new_delhi.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    // The adapter here holds the new_delhi rows. The Dehli branch above is never
                    // reached for this title.
                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Chandigarh" ))
                {
                    // Key "chandigarh". Missing fields in any element throw and are caught at the
                    // end of the method.
                    JSONArray chandigarh = jsonObject.getJSONArray( "chandigarh" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < chandigarh.length(); i++)
                    {
                        JSONObject object = chandigarh.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Allahabad" ))
                {
                    // Key "allahabad". The title is compared exactly, with its spelling kept as
                    // written.
                    JSONArray allahabad = jsonObject.getJSONArray( "allahabad" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < allahabad.length(); i++)
                    {
                        JSONObject object = allahabad.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Jaipur" ))
                {
                    // Key "jaipur". Rows are bound only after every element has parsed.
                    JSONArray jaipur = jsonObject.getJSONArray( "jaipur" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < jaipur.length(); i++)
                    {
                        JSONObject object = jaipur.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }

                else if (mTitle.equals( "Srinagar" ))
                {
                    // Key "srinagar". This is the last India branch; an unmatched title falls
                    // through and leaves the list as Adapt left it.
                    JSONArray srinagar = jsonObject.getJSONArray( "srinagar" );
                    ArrayList<HashMap<String, String>> contactList = new ArrayList<>();

                    for (int i = 0; i < srinagar.length(); i++)
                    {
                        JSONObject object = srinagar.getJSONObject( i );
                        String name1 = object.getString( "name1" );
                        String name2 = object.getString( "name2" );
                        String name3 = object.getString("name3" );
                        String name4 = object.getString("name4" );

                        HashMap<String, String> contact = new HashMap<>();

                        contact.put( "name1", name1 );
                        contact.put( "name2", name2 );
                        contact.put( "name3", name3 );
                        contact.put( "name4", name4 );
                        contactList.add( contact );
                    }

                    // One map per element of the srinagar array, in array order.
                    contactAdapter = new RamzanCalendarAdapter( activity, contactList );
                    dua_recyclerView.setLayoutManager( new LinearLayoutManager(this) );
                    dua_recyclerView.setAdapter( contactAdapter );
                }
            }
        }
        catch (Exception ex)
        {
            // Any failure here prints the trace and leaves the list as it was after Adapt. For an
            // India title that means empty.
            ex.printStackTrace();
        }
    }

    /**
     * Returns the whole Pakistan asset as one UTF-8 string, or null on any failure. Adapt treats a
     * null as a parse error.
     */
    private String loadJSONFromAssets ()
    {
        String json;
        try
        {
            // Opened from the app's assets by file name. A missing file throws and is caught
            // below.
            InputStream is = getApplicationContext().getAssets().open( "pakistan_calendar.json" ); // Get stream object
            // The buffer size comes from available(), so the string holds as many bytes as that
            // count reports.
            int size = is.available(); // Get total length

            // One array for the whole file, so the full text is held in memory at once before
            // parsing.
            byte[] buffer = new byte[size]; // Create object
            // A single read call into the buffer; its return count is not checked.
            is.read( buffer ); // Read file

            // Closed before decoding, because the bytes are already in the buffer.
            is.close(); // IO Stream Close

            // Decoded as UTF-8, so non-ASCII text in the file keeps its characters.
            json = new String( buffer, StandardCharsets.UTF_8 ); // Convert To Utf-8 Shape
        }
        catch (Exception ex)
        {
            // The stack trace is printed here and null is returned in place of the text.
            ex.printStackTrace();
            // Returning null makes the JSONObject constructor in Adapt throw, so a read failure
            // ends with the same empty list as bad JSON.
            return null;
        }
        // Reached only when open, read and decode all succeed.
        return json;
    }

    /**
     * Same read as loadJSONFromAssets but for the India asset. It is used only by Adapt1.
     */
    private String loadJSONFromAssets1 ()
    {
        String json;
        try
        {
            // A missing india_calendar.json is caught below and yields null.
            InputStream is = getApplicationContext().getAssets().open( "india_calendar.json" ); // Get stream object
            // Sizes the buffer from available(), just like the Pakistan loader.
            int size = is.available(); // Get total length

            byte[] buffer = new byte[size]; // Create object
            is.read( buffer ); // Read file

            is.close(); // IO Stream Close

            json = new String( buffer, StandardCharsets.UTF_8 ); // Convert To Utf-8 Shape
        }
        catch (Exception ex)
        {
            // The trace is printed here, and the null returned next is then rejected by the
            // JSONObject constructor in Adapt1.
            ex.printStackTrace();
            return null;
        }
        // Returns the decoded text only when every step succeeded.
        return json;
    }

    /**
     * The system back button, like the toolbar arrow, ends this screen.
     */
    @Override
    public void onBackPressed ()
    {
        super.onBackPressed();
        // Called after the default back handling, so the activity is finished whatever that
        // handling did.
        finish();
    }
}
