/*
 * Polls a condition for up to 20 s of wall time, advancing Robolectric's paused main looper by 50
 * ms of simulated time before each check, so posted and delayed main-thread work runs on the test
 * thread.
 */
package com.garraria.coc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds: the stand-in's answers arrive on other threads. */
public final class Waits {

    public static void until(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Because the looper is idled first, even a condition that is already true gets one
            // pass of queued main-thread work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // The short real sleep lets background threads make progress between looper
                // passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
