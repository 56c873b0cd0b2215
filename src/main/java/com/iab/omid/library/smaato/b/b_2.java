/*
 * Tracks whether the screen is on and unlocked, using a singleton receiver for screen-off,
 * screen-on and user-present broadcasts. `a(Context)` must be called before `b()`, because `b()`
 * registers the receiver with the stored context; `b()` then pushes the current state to each
 * `adSession` from `a_2.a().b()`. While the receiver is registered, each change of `e` pushes the
 * new state to those sessions and to the listener `f`. `c()` unregisters the receiver and resets
 * the flags and the listener.
 */
package com.iab.omid.library.smaato.b;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class b_2 {

    @SuppressLint("StaticFieldLeak")
    public static b_2 a = new b_2();
    // application context used to register the receiver
    public Context b;
    // receiver for screen on/off and unlock broadcasts
    public BroadcastReceiver c;
    // true while the receiver is registered
    public boolean d;
    // true while the screen is off or locked
    public boolean e;
    public a_2 f;

    public static b_2 a() {
        return a;
    }

    /**
     * Repeated events carrying the same state are ignored, and changes are propagated only while d
     * is true.
     */
    private void a(boolean screenOff) {
        if (this.e != screenOff) {
            this.e = screenOff;
            if (d) {
                g();
                if (f != null) {
                    f.a(d());
                }
            }
        }
    }

    private void e() {
        c = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    // Screen off counts as locked and user present as unlocked. Screen on counts
                    // as unlocked only when the keyguard is not restricting input; otherwise the
                    // USER_PRESENT broadcast settles it.
                    if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                        a(true);
                    } else if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                        a(false);
                    } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                        if (keyguardManager != null && !keyguardManager.inKeyguardRestrictedInputMode()) {
                            a(false);
                        }
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // b must already be set by a(Context), or this call fails on null.
        b.registerReceiver(c, filter);
    }

    private void f() {
        // A second call does nothing, because c is cleared after unregistering.
        if (b != null && c != null) {
            b.unregisterReceiver(c);
            c = null;
        }
    }

    private void g() {
        // Each publisher receives the inverse of e, so true means the screen is on and unlocked.
        boolean screenOn = !e;
        for (com.iab.omid.library.smaato.adsession.a_2 adSession : com.iab.omid.library.smaato.b.a_2.a().b()) {
            adSession.getAdSessionStatePublisher().a(screenOn);
        }
    }

    public void a(Context context) {
        // Keeps the application context, so the static singleton does not hold on to an activity.
        b = context.getApplicationContext();
    }

    public void a(a_2 f) {
        this.f = f;
    }

    public void b() {
        e();
        d = true;
        g();
    }

    /**
     * Resets e to false, so d() reads true until the next broadcast after re-registration.
     */
    public void c() {
        f();
        d = false;
        e = false;
        f = null;
    }

    public boolean d() {
        return !e;
    }

    public interface a_2 {

        void a(boolean isOn);
    }
}
