/*
 * Shows a scrollable list of drinks for the category saved in preferences. onCreate inflates the
 * layout, checks the required child views one by one and builds the binding. It then opens one raw
 * JSON resource chosen by the stored category id, parses it into DrinkItem objects and passes them
 * to setupRecyclerView, which attaches an ItemAdapter to the binding's RecyclerView. The stored
 * category name becomes the collapsing toolbar title. When this activity is the task root, Back
 * and Up both open MainActivity first, so leaving does not close the task.
 */
package nikhil.frap.DrinksActivity;

import views.ViewFinder;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;

import app.tasks.ActivityHost;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.datepicker.NavigationClickListener;

import java.io.InputStream;
import java.util.ArrayList;

import app.model.DrinkItem;

import nikhil.frap.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import databinding.CategoryListBinding;

import prefs.PrefsHelper;

public class DrinksActivity extends ActivityHost {

    /**
     * Assigned only when all five looked-up views exist; if it stays null, onCreate throws before
     * any later code reads it.
     */
    public CategoryListBinding binding;
    /**
     * Alias of this, passed where a Context or activity is needed for preference reads and the
     * adapter.
     */
    public final DrinksActivity activity=this;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the root view is used directly as the content view once
        // the checks pass.
        View view = getLayoutInflater().inflate(2131492893, null, false);

        // Bind the required views; a missing one is reported by its resource name.
        int missingId = 2131296270;
        // missingId is set to each view's id just before that view is looked up, so on a null
        // lookup it names the missing view. For example, if the RecyclerView is absent, missingId
        // still holds the id assigned on the line before that lookup.
        if ((AppBarLayout) ViewFinder.findChildViewById(view, 2131296270) != null) {
            missingId = 2131296411;
            CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewFinder.findChildViewById(view, 2131296411);
            if (toolbarLayout != null) {
                missingId = 2131296556;
                ImageView backView = (ImageView) ViewFinder.findChildViewById(view, 2131296556);
                if (backView != null) {
                    missingId = 2131296787;
                    RecyclerView itemsView = (RecyclerView) ViewFinder.findChildViewById(view, 2131296787);
                    if (itemsView != null) {
                        missingId = 2131296872;
                        if ((Toolbar) ViewFinder.findChildViewById(view, 2131296872) != null) {
                            // The root is cast directly, so the layout's top element must be a
                            // CoordinatorLayout.
                            CoordinatorLayout root = (CoordinatorLayout) view;
                            // The AppBarLayout and Toolbar are only checked for presence; they are
                            // not kept in the binding.
                            binding = new CategoryListBinding(root, toolbarLayout, backView, itemsView, 0);
                            setContentView(root);
                        }
                    }
                }
            }
        }
        // binding is null here only if one of the lookups failed, and getResourceName turns
        // missingId into a readable name for the message.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }


        // Filled in the try block below; if parsing fails partway, the items already added are
        // never shown.
        ArrayList<DrinkItem> itemsList = new ArrayList<>();

        /*
         * The list is read from a raw JSON resource chosen by the current category.
         * Each entry has: name, image, instruction (not used), premium
         * */


        try {


            // TO FETCH JSON
            Resources res = getResources();
            // If this returned null, the string switch below would throw a NullPointerException,
            // which the catch block absorbs.
            String category_id =  PrefsHelper.getString(activity,"current_category_id");




            InputStream inputStream;

            // Ids "1" to "7" and "F1" to "F12" each open their own raw resource; any other id
            // falls back to the same resource as "1".
            switch (category_id) {
                case "1":
                    inputStream = res.openRawResource(2131820549);
                    break;
                case "2":
                    inputStream = res.openRawResource(2131820551);
                    break;
                case "3":
                    inputStream = res.openRawResource(2131820552);
                    break;
                case "4":
                    inputStream = res.openRawResource(2131820553);
                    break;
                case "5":
                    inputStream = res.openRawResource(2131820550);
                    break;
                case "6":
                    inputStream = res.openRawResource(2131820554);
                    break;
                case "7":
                    inputStream = res.openRawResource(2131820555);
                    break;


                /* F codes */
                case "F1":
                    inputStream = res.openRawResource(2131820561);
                    break;
                case "F2":
                    inputStream = res.openRawResource(2131820559);
                    break;
                case "F3":
                    inputStream = res.openRawResource(2131820556);
                    break;
                case "F4":
                    inputStream = res.openRawResource(2131820557);
                    break;
                case "F5":
                    inputStream = res.openRawResource(2131820558);
                    break;
                case "F6":
                    inputStream = res.openRawResource(2131820560);
                    break;
                case "F7":
                    inputStream = res.openRawResource(2131820562);
                    break;
                case "F8":
                    inputStream = res.openRawResource(2131820563);
                    break;
                case "F9":
                    inputStream = res.openRawResource(2131820564);
                    break;
                case "F10":
                    inputStream = res.openRawResource(2131820565);
                    break;
                case "F11":
                    inputStream = res.openRawResource(2131820566);
                    break;
                case "F12":
                    inputStream = res.openRawResource(2131820567);
                    break;

                default:
                        inputStream = res.openRawResource(2131820549);
                }


                // The buffer is sized from available() and filled by a single read, then the bytes
                // are decoded as UTF-8.
                byte[] buffer = new byte[inputStream.available()];
                inputStream.read(buffer);
                inputStream.close();
                String json = new String(buffer, "UTF-8");


                // The resource must hold a top-level JSON array of objects; a missing key makes
                // getString throw JSONException, which abandons the whole list.
                JSONArray jsonArray = new JSONArray(json);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject json_obj = jsonArray.getJSONObject(i);
                    String bar_name = json_obj.getString("name");
                    String bar_image = json_obj.getString("image");
                    // Required field, its value is not used.
                    json_obj.getString("instruction");
                    // premium is kept as a string and passed unchanged to DrinkItem.
                    String premium = json_obj.getString("premium");

                    itemsList.add(new DrinkItem(bar_name, bar_image, premium));
                }

                // Reached only if the whole array parsed, so the adapter gets every item or is
                // never attached.
                setupRecyclerView(itemsList);


            } catch (Exception e) {
            // Any read or parse failure is only logged; the screen still gets its title and back
            // listener, with no adapter on the list.
            e.printStackTrace();
            }


        // ACTIONBAR
        String test = PrefsHelper.getString(activity,"current_category_name");
        // The title comes from preferences and is set whether or not the list loaded.
        binding.collapsingToolbar.setTitle(test);

        // FOR BACK NAVIGATION
        binding.imageView.setOnClickListener(new NavigationClickListener(4,this));

    }

    /**
     * Must run after binding is set, since it writes straight into binding.recyclerView.
     */
    public void setupRecyclerView(ArrayList<DrinkItem> list){
        // Create the adapter and pass the list.
        final ItemAdapter myAdapter =
                new ItemAdapter(activity,this, list, 0);

        // The layout manager is built with the application context, not the activity.
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(getApplicationContext()));

        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout on item changes.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(myAdapter);


    }


    // Returns to MainActivity when this is the task root.
    @Override
    public void onBackPressed() {
        // Otherwise the default handling returns to whichever activity is below this one in the
        // task.
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            this.finish();
        } else {
            super.onBackPressed();
        }
    }

    // Up navigation: opens MainActivity first when this is the task root.
    @Override
    public boolean onSupportNavigateUp() {
        // Unlike onBackPressed, finish runs in both branches, and returning true reports the Up
        // event as handled.
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
        return true;
    }
}
