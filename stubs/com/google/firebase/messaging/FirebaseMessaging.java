// Stand-in for FirebaseMessaging: a token made locally on first use, kept, and handed to the app's messaging service as a new token.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import app.async.BaseTask;

import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.UUID;

public final class FirebaseMessaging {
    private final Context context;

    public FirebaseMessaging(Context context) {
        this.context = context;
    }

    public synchronized BaseTask getToken() {
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            // A random local token, where the real library gets one from Firebase servers; only
            // the first matching messaging service is told of it.
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("token", token).commit();
            Intent probe = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
            List<ResolveInfo> services = context.getPackageManager().queryIntentServices(probe, 0);
            if (!services.isEmpty()) {
                Intent newToken = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                        .setComponent(new ComponentName(context, services.get(0).serviceInfo.name))
                        .putExtra("token", token);
                context.startService(newToken);
            }
        }
        return Tasks.forResult(token);
    }
}
