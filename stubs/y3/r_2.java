// Stand-in for Firebase's RemoteMessage: its data map is made from the delivering intent's extras.
package y3;

import android.os.Bundle;

import java.util.Map;

import p.k_2;

public final class r_2 {
    private final Bundle extras;
    private k_2 data;

    public r_2(Bundle extras) {
        this.extras = extras;
    }

    /** getData */
    public Map<Object, Object> g() {
        if (data == null) {
            data = new k_2();
            if (extras != null) {
                for (String key : extras.keySet()) data.put(key, String.valueOf(extras.get(key)));
            }
        }
        return data;
    }
}
