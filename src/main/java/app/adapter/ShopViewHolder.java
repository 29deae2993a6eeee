package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for kind 0 and 1 rows. Its fields are null after construction and are filled by
 * ItemAdapter.onCreateViewHolder.
 */
public final class ShopViewHolder extends RecyclerView.ViewHolder {
    public CardView badgeCard;
    public ImageView badgeView;
    public RelativeLayout containerLayout;
    public TextView descriptionView;
    public ImageView iconView;
    public TextView nameView;

    public ShopViewHolder(View view) {
        super(view);
    }
}
