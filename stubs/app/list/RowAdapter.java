// Stand-in for androidx RecyclerView.Adapter under its renamed name: its holders are created for a RecyclerView parent.
package app.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RowAdapter extends RecyclerView.Adapter<RowHolder> {
    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public abstract RowHolder onCreateViewHolder(RecyclerView parent, int viewType);
}
