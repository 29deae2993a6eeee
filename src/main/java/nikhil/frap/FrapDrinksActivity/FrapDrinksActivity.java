/*
 * Lists the drinks of the category whose id and name are stored in preferences. onCreate inflates
 * the layout, checks each required view in turn and throws naming the first one that is absent. It
 * then picks a raw JSON resource by the stored category id and parses each array element into a
 * DrinkItem. The list goes to loadItems, which attaches an ItemAdapter to the RecyclerView. Back
 * and up navigation start MainActivity when this screen is the task root, so leaving a screen
 * opened in its own task lands on the main screen.
 */
package nikhil.frap.FrapDrinksActivity;

import views.ViewFinder;

import app.adapter.ItemAdapter;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import databinding.CategoryListBinding;

import app.tasks.ActivityHost;

import java.io.InputStream;
import java.util.ArrayList;

import app.model.DrinkItem;

import nikhil.frap.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import prefs.PrefsHelper;

public class FrapDrinksActivity extends ActivityHost {

    public static final int DEFAULT_CODE = 0;
    public CategoryListBinding binding;
    /**
     * Alias for this instance, used wherever the code needs the activity as a context or host.
     */
    public final FrapDrinksActivity activity = FrapDrinksActivity.this;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, because the root itself becomes the content view and is later
        // cast to CoordinatorLayout for the binding.
        View rootView = getLayoutInflater().inflate(2131492895, null, false);

        /*-- Binding Views, Failing On The First Missing One --*/
        int missingId = 2131296270;
        // missingId is moved to each id just before that view is looked up, so when a lookup
        // returns null the exception at the end names exactly that view; if the image view were
        // absent, for example, it would still hold the third id.
        if (ViewFinder.findChildViewById(rootView, 2131296270) != null) {
            missingId = 2131296411;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewFinder.findChildViewById(rootView, 2131296411);
            if (collapsingToolbar != null) {
                missingId = 2131296556;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(rootView, 2131296556);
                if (imageView != null) {
                    missingId = 2131296787;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, 2131296787);
                    if (recyclerView != null) {
                        missingId = 2131296872;
                        if (ViewFinder.findChildViewById(rootView, 2131296872) != null) {
                            // The binding is built only after all five lookups succeed; the first
                            // and last views are only checked for presence and are not kept.
                            binding = new CategoryListBinding((CoordinatorLayout) rootView, collapsingToolbar, imageView, recyclerView, 1);
                            setContentView(rootView);

                            /*-- Loading Items From JSON --*/
                            ArrayList<DrinkItem> arrayList = new ArrayList<>();

                            /*-- Getting Current Category --*/
                            FrapDrinksActivity activityClass = activity;
                            Resources resources = activityClass.getResources();
                            try {
                                // Ids F1, F2 and 3 to 7 each select their own raw resource, and
                                // any other id falls to the default resource, the same one
                                // FrappuccinosActivity always reads; a null id makes the switch
                                // throw, which lands in the catch below.
                                String currentCategory = PrefsHelper.getString(activityClass, "current_category_id");
                                InputStream is;

                                switch (currentCategory) {
                                    case "F1":
                                        is = resources.openRawResource(2131820561);
                                        break;
                                    case "F2":
                                        is = resources.openRawResource(2131820559);
                                        break;
                                    case "3":
                                        is = resources.openRawResource(2131820552);
                                        break;
                                    case "4":
                                        is = resources.openRawResource(2131820553);
                                        break;
                                    case "5":
                                        is = resources.openRawResource(2131820550);
                                        break;
                                    case "6":
                                        is = resources.openRawResource(2131820554);
                                        break;
                                    case "7":
                                        is = resources.openRawResource(2131820555);
                                        break;
                                    default:
                                        is = resources.openRawResource(2131820549);
                                        break;
                                }
                                // The buffer is sized from available() and filled by a single
                                // read(), so the whole resource sits in memory before it is
                                // decoded as UTF-8 text.
                                int size = is.available();
                                byte[] buffer = new byte[size];
                                is.read(buffer);
                                is.close();
                                String json = new String(buffer, "UTF-8");

                                /*-- Parsing Name, Image And Premium From JSON Array --*/

                                JSONArray jsonArr = new JSONArray(json);
                                // Every element must carry name, image, instruction and premium;
                                // getString throws JSONException when one is missing, and because
                                // the catch sits outside the loop one bad element discards the
                                // whole list.
                                for (int i = 0; i < jsonArr.length(); i++) {
                                    JSONObject obj = jsonArr.getJSONObject(i);
                                    String name = obj.getString("name"), image = obj.getString("image"), instruction = obj.getString("instruction"), premium = obj.getString("premium");

                                    // The premium value stays in its string form, exactly as the
                                    // JSON gives it.
                                    DrinkItem drinkItem = new DrinkItem(name, image, premium);
                                    arrayList.add(drinkItem);
                                }
                                // Reached only when every element parsed; on any failure the
                                // RecyclerView never gets an adapter.
                                loadItems(arrayList);

                            } catch (Exception e) {
                                // A failure is only printed, and the code after the catch still
                                // sets the title and the back handler.
                                e.printStackTrace();
                            }

                            // The title comes from a second stored value, the category name,
                            // independent of the id that chose the resource.
                            binding.collapsingToolbar.setTitle(PrefsHelper.getString(activityClass, "current_category_name"));

                            // The toolbar image acts as a back button and goes through the
                            // task-root check in onBackPressed.
                            binding.imageView.setOnClickListener(view -> onBackPressed());
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric missingId into its resource name, so the message shows
        // which layout view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up from a task-root instance first starts MainActivity, so the app does not just close;
        // the screen then finishes either way, and returning true marks the event as handled.
        if (isTaskRoot()) {
            Intent ii = new Intent(FrapDrinksActivity.this, MainActivity.class);
            startActivity(ii);
        }
        finish();
        return true;
    }

    public final void loadItems(ArrayList<DrinkItem> drinkItemArrayList) {
        ArrayList<DrinkItem> arrayList = drinkItemArrayList;
        final FrapDrinksActivity activityClass = activity;
        // The activity goes in twice, once through the alias and once as this, with 1 as the final
        // argument to the adapter.
        ItemAdapter itemAdapter = new ItemAdapter(activity, this, arrayList, 1);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activityClass.getApplicationContext()));
        // Fixed size tells the RecyclerView that its own dimensions do not depend on the adapter's
        // contents, so item changes need no full relayout.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(itemAdapter);
    }

    @Override
    public final void onBackPressed() {
        // Same task-root rule as onSupportNavigateUp(): a screen with nothing beneath it opens
        // MainActivity instead of closing the app.
        if (isTaskRoot()) {
            Intent ii = new Intent(this, MainActivity.class);
            startActivity(ii);
            // Finishing after starting MainActivity keeps this screen out of the new back stack.
            this.finish();
        } else {
            super.onBackPressed();
        }
    }
}
