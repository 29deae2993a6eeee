/*
 * Holds the collapsing toolbar, header image and recycler view shared by the three list screens.
 * The root is dropped and variant is accepted but not stored, so nothing in the binding differs
 * between the screens.
 */
package databinding;

import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * View binding of the three list screens (drinks 0, frap drinks 1, frappuccinos 2).
 */
public final class CategoryListBinding {
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView imageView;
    public final RecyclerView recyclerView;

    public CategoryListBinding(CoordinatorLayout root, CollapsingToolbarLayout collapsingToolbar, ImageView imageView, RecyclerView recyclerView, int variant) {
        this.collapsingToolbar = collapsingToolbar;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
