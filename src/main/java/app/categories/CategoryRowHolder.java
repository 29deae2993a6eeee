package app.categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.list.RowHolder;

/**
 * Holder for category rows. Its fields are filled by ItemAdapter.onCreateViewHolder.
 */
public final class CategoryRowHolder extends RowHolder {
    public RelativeLayout containerLayout;
    public ImageView iconView;
    public TextView nameView;

    public CategoryRowHolder(View view) {
        super(view);
    }
}
