package views;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The shimmer placeholder shown while the main screen's native ad loads.
 */
public final class IncludeBinding {
    public final ShimmerFrameLayout shimmer;

    public IncludeBinding(ShimmerFrameLayout shimmer) {
        this.shimmer = shimmer;
    }
}
