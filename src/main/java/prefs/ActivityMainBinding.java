/*
 * Gathers the main screen's app bar, shimmer placeholder, offer tiles, list container, recycler
 * and toolbar for the main activity. The constructor drops the root, collapsing toolbar and frame
 * layout it receives, and wraps the shimmer include's container in an IncludeBinding.
 */
package prefs;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.ads.OfferTilesBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import views.IncludeBinding;

import widget.ValueHolder;

/**
 * View binding of the main screen (layout activity_main). The ad container is both listContainer
 * and adLayout, and the shimmer include is kept as an IncludeBinding.
 */
public final class ActivityMainBinding {
    public final AppBarLayout appBarLayout;
    public final IncludeBinding shimmerInclude;
    /**
     * The offer tiles are kept as their own binding object, passed in whole.
     */
    public final OfferTilesBinding offerViews;
    public final RelativeLayout listContainer;
    /**
     * Same object as listContainer, so anything added to adLayout lands in the list container.
     */
    public final RelativeLayout adLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public ActivityMainBinding(CoordinatorLayout root, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, FrameLayout frameLayout,
            ValueHolder shimmer, OfferTilesBinding offerViews, RelativeLayout listContainer, RecyclerView recyclerView, Toolbar toolbar) {
        this.appBarLayout = appBarLayout;
        // The shimmer holder's container must be a ShimmerFrameLayout, otherwise this cast throws
        // ClassCastException.
        this.shimmerInclude = new IncludeBinding((ShimmerFrameLayout) shimmer.container);
        this.offerViews = offerViews;
        this.listContainer = listContainer;
        this.adLayout = listContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
