package nikhil.frap;

import android.os.Bundle;

import app.listeners.DynamicLinkListener;
import app.tasks.ActivityHost;

import dynamiclinks.FirebaseDynamicLinks;

/**
 * Opened by a links.example URL. The dynamic link of the launching intent is resolved and handed
 * to DynamicLinkListener, which routes to the splash (invites) or to the recipe.
 */
public class DynamicLinkActivity extends ActivityHost {

    public final DynamicLinkActivity activity = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        DynamicLinkListener listener = new DynamicLinkListener(this);
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, listener)
                .addOnFailureListener(this, listener);
    }

}
