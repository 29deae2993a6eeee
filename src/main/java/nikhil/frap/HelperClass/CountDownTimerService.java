package nikhil.frap.HelperClass;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import prefs.PrefsHelper;

/**
 * Counts the paywalls' offer down while a paywall is open. It keeps the time left in the "Frap"
 * preferences, broadcasts it each second as "com.example.backgroundtimercount", and at zero marks
 * the discount as ended. The first start counts the whole offer, six days and six hours.
 */
public class CountDownTimerService extends Service {
    public static final long OFFER_MILLIS = (6 * 24 + 6) * 3600 * 1000L;
    public CountDownTimer timer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (timer == null) {
            long left = PrefsHelper.getCountdownMillis(this);
            timer = new CountDownTimer(left > 0 ? left : OFFER_MILLIS, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    update(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    PrefsHelper.putBoolean(CountDownTimerService.this, "discount_ends", true);
                    update(0);
                    stopSelf();
                }
            }.start();
        }
        return START_NOT_STICKY;
    }

    public final void update(long millis) {
        PrefsHelper.putCountdownMillis(this, millis);
        Intent intent = new Intent("com.example.backgroundtimercount").setPackage(getPackageName());
        sendBroadcast(intent.putExtra(PrefsHelper.COUNTDOWN_MILLIS, millis));
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
