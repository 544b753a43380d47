// Stand-in for the RSPeer client API (stubs/, not the real client): sleeping and waiting on the script's thread.
package org.rspeer.runetek.api.commons;

import java.util.function.BooleanSupplier;

import org.rspeer.runetek.api.commons.math.Random;

public class Time {

    public static void sleep(int millis) {
        try {
            Thread.sleep(Math.max(0, millis));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void sleep(int min, int max) {
        sleep(Random.nextInt(min, max));
    }

    /** Polls the condition until it holds (true) or the timeout passes (false). */
    public static boolean sleepUntil(BooleanSupplier condition, int timeout) {
        long end = System.currentTimeMillis() + timeout;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            sleep(5);
        }
        return true;
    }
}
