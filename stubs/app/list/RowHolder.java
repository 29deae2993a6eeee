// Stand-in for androidx RecyclerView.ViewHolder under its renamed name: holds one item view.
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RowHolder extends RecyclerView.ViewHolder {
    public RowHolder(View itemView) {
        super(itemView);
    }
}
