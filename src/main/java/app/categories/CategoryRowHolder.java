package app.categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for category rows. Its fields are filled by ItemAdapter.onCreateViewHolder.
 */
public final class CategoryRowHolder extends RecyclerView.ViewHolder {
    public RelativeLayout containerLayout;
    public ImageView iconView;
    public TextView nameView;

    public CategoryRowHolder(View view) {
        super(view);
    }
}
