/*
 * Lists the categories read from one fixed raw JSON resource. onCreate runs the same chain of view
 * checks as the drink list and throws with the name of the first missing view. It then parses id,
 * name and image from each array element into a CategoryEntry and hands the list to loadItems,
 * which sets up the RecyclerView with an ItemAdapter. The toolbar title comes from the stored
 * current_category_name preference, and the toolbar image sends clicks to onBackPressed.
 */
package nikhil.frap.FrappuccinosActivity;

import views.ViewFinder;

import app.adapter.ItemAdapter;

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

import app.model.CategoryEntry;

import org.json.JSONArray;
import org.json.JSONObject;

import prefs.PrefsHelper;

public class FrappuccinosActivity extends ActivityHost {

    public static final int DEFAULT_CODE = 0;
    public CategoryListBinding binding;
    /**
     * Alias for this instance, used as the context for resources, preferences and the adapter.
     */
    public final FrappuccinosActivity activity = FrappuccinosActivity.this;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131492896, null, false);

        /*-- Binding Views, Failing On The First Missing One --*/
        int missingId = 2131296271;
        // missingId is set to each id before it is looked up, so a failed lookup reports the right
        // view in the exception at the end.
        if (ViewFinder.findChildViewById(rootView, 2131296271) != null) {
            missingId = 2131296412;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewFinder.findChildViewById(rootView, 2131296412);
            if (collapsingToolbar != null) {
                // This image view id is the only one shared with FrapDrinksActivity; the other
                // four ids and the layout differ.
                missingId = 2131296556;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(rootView, 2131296556);
                if (imageView != null) {
                    missingId = 2131296790;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, 2131296790);
                    if (recyclerView != null) {
                        missingId = 2131296873;
                        if (ViewFinder.findChildViewById(rootView, 2131296873) != null) {
                            // Built only when all five views exist; 2 is passed where the drink
                            // list passes 1.
                            binding = new CategoryListBinding((CoordinatorLayout) rootView, collapsingToolbar, imageView, recyclerView, 2);
                            setContentView(rootView);

                            /*-- Loading Items From JSON --*/
                            ArrayList<CategoryEntry> arrayList = new ArrayList<>();

                            Resources resources = activity.getResources();
                            try {
                                // No category switch here: the resource is always the one
                                // FrapDrinksActivity uses for unrecognised category ids.
                                InputStream is;
                                is = resources.openRawResource(2131820549);

                                // The whole resource is read into one buffer sized by available()
                                // before it is decoded as UTF-8.
                                int size = is.available();
                                byte[] buffer = new byte[size];
                                is.read(buffer);
                                is.close();
                                String json = new String(buffer, "UTF-8");

                                /*-- Parsing Id, Image And Name From JSON Array --*/

                                JSONArray jsonArr = new JSONArray(json);

                                // id, name and image are required on every element; a missing key
                                // throws JSONException, and the catch outside the loop drops the
                                // entire list, so loadItems is skipped.
                                for (int i = 0; i < jsonArr.length(); i++) {

                                    JSONObject obj = jsonArr.getJSONObject(i);
                                    String id = obj.getString("id"), name = obj.getString("name"), image = obj.getString("image");

                                    // Fields are assigned one by one on a fresh entry, one entry
                                    // per array element, in the array's order.
                                    CategoryEntry categoryEntry = new CategoryEntry();
                                    categoryEntry.id = id;
                                    categoryEntry.name = name;
                                    categoryEntry.image = image;
                                    arrayList.add(categoryEntry);
                                }
                                // Called only after every element parsed, so the adapter is never
                                // given a partial list.
                                loadItems(arrayList);

                            } catch (Exception e) {
                                // Errors are only printed, and the title and click handler below
                                // are still applied.
                                e.printStackTrace();
                            }

                            // The title reads the stored category name even though the resource
                            // read above does not depend on any stored value.
                            binding.collapsingToolbar.setTitle(PrefsHelper.getString(activity, "current_category_name"));

                            binding.imageView.setOnClickListener(view -> onBackPressed());
                            return;
                        }
                    }
                }
            }
        }
        // Thrown only when a lookup returned null; getResourceName turns the id into a readable
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public final void loadItems(ArrayList<CategoryEntry> categoryEntryArrayList) {
        ArrayList<CategoryEntry> arrayList = categoryEntryArrayList;
        final FrappuccinosActivity activityClass = activity;
        // 2 is the final adapter argument here, matching the value used in the binding.
        ItemAdapter itemAdapter = new ItemAdapter(activity, this, arrayList, 2);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activityClass.getApplicationContext()));
        // Fixed size lets the RecyclerView skip relayout of itself when the adapter's items
        // change.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(itemAdapter);
    }
}
