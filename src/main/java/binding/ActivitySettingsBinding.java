/*
 * Holds the settings screen's views after inflation. The constructor receives all of them but
 * keeps only the nested content binding and the toolbar icon, so the root, app bar, collapsing
 * toolbar and toolbar cannot be reached through it.
 */
package binding;

import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import layout.ContentSettingsBinding;

/**
 * View binding of the settings screen (layout activity_settings).
 */
public final class ActivitySettingsBinding {
    public final ContentSettingsBinding content;
    public final ImageView toolbarIcon;

    public ActivitySettingsBinding(CoordinatorLayout root, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
            ContentSettingsBinding content, ImageView toolbarIcon, Toolbar toolbar) {
        this.content = content;
        this.toolbarIcon = toolbarIcon;
    }
}
