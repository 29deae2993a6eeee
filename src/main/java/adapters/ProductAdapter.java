/*
 * Binds a list of JSONObject drink entries to item_product rows. The mode is fixed at construction
 * and decides the row's orientation and whether the name shows; every mode uses the same layout,
 * so one view type is enough.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import nikhil.frap.R;

import org.json.JSONObject;

/**
 * Shows the drinks of a paywall list, each a raw drink entry (name, image). Mode 0 is a row of
 * picture and name, mode 1 a picture above its name, mode 2 a carousel picture alone.
 */
public final class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList items;
    public final int mode;

    public ProductAdapter(Context context, ArrayList items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
        // Only mode 1 stacks the picture above the name; modes 0 and 2 keep the horizontal row.
        view.setOrientation(mode == 1 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        if (mode == 2) {
            view.findViewById(R.id.productName).setVisibility(View.GONE);
        }
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view, and
        // binding finds the child views by id each time.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JSONObject drink = (JSONObject) items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.productName)).setText(drink.optString("name"));
        // The entry's "image" string is a drawable name: an entry {"name":"Mocha","image":"mocha"}
        // resolves to the id of drawable mocha in this package, which Glide then loads.
        int image = context.getResources().getIdentifier(drink.optString("image"), "drawable", context.getPackageName());
        Glide.with(context).load(image).into((ImageView) holder.itemView.findViewById(R.id.productImage));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
