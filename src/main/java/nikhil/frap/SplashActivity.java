package nikhil.frap;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;

import androidx.activity.DelayedAction;

import app.tasks.ActivityHost;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends ActivityHost {

    /**
     * Bound to the main thread's looper. Each onCreate posts one delayed task.
     */
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Time to live 2 seconds
        handler.postDelayed(new DelayedAction(24,this), 2000L);

    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the splash screen is shown.
    }

}
