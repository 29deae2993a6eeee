/*
 * Turns the list of CategoryData into category_item tiles. Each bind sets the name, resolves the
 * picture by drawable name and attaches an ActionClickListener that carries this adapter and the
 * category. The Holder caches the two child views, so binding does no lookups.
 */
package app.categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.menu.ActionClickListener;
import app.model.CategoryData;

import nikhil.frap.MainActivity;
import nikhil.frap.R;

/**
 * The main screen's horizontal category list: one tile with picture and name per category. A tap
 * goes to ActionClickListener's category branch.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public final Context context;
    public final ArrayList<CategoryData> categories;
    public final FirebaseAnalytics firebaseAnalytics;

    public CategoryAdapter(Context context, MainActivity activity, ArrayList<CategoryData> categories) {
        this.context = context;
        this.categories = categories;
        // Fetched once per adapter from the given context rather than on each bind.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CategoryData category = categories.get(position);
        holder.nameView.setText(category.name);
        // category.image is a drawable name: "espresso" gives the id of drawable espresso in this
        // package, and a name with no matching drawable gives 0 from getIdentifier.
        holder.imageView.setImageResource(context.getResources().getIdentifier(category.image, "drawable", context.getPackageName()));
        // A new listener is made on every bind, so a recycled tile always opens the category it
        // currently shows rather than the one it first held.
        holder.itemView.setOnClickListener(new ActionClickListener(this, 4, category));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView nameView;

        public Holder(View view) {
            super(view);
            imageView = view.findViewById(R.id.category_image);
            nameView = view.findViewById(R.id.category_name);
        }
    }
}
