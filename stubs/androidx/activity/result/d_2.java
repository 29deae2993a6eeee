// Stand-in for the Mobile Ads full-screen content callback (merged class): the interstitial calls e() when dismissed, f() when it fails to show.
package androidx.activity.result;

public class d_2 {
    public d_2(int mode) {
    }

    public void e() {
    }

    public void f() {
    }
}
