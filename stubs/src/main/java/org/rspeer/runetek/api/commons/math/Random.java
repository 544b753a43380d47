// Stand-in for the RSPeer client API (stubs/, not the real client): random numbers; high, low and mid lean to the top, the bottom and the middle of [min, max).
package org.rspeer.runetek.api.commons.math;

import java.util.concurrent.ThreadLocalRandom;

public class Random {

    private static ThreadLocalRandom random() {
        return ThreadLocalRandom.current();
    }

    public static int nextInt(int max) {
        return random().nextInt(max);
    }

    public static int nextInt(int min, int max) {
        return min + random().nextInt(max - min);
    }

    public static boolean nextBoolean() {
        return random().nextBoolean();
    }

    public static double nextGaussian() {
        return random().nextGaussian();
    }

    public static int high(int min, int max) {
        return min + (int) ((max - min) * Math.sqrt(random().nextDouble()));
    }

    public static int low(int min, int max) {
        double d = random().nextDouble();
        return min + (int) ((max - min) * d * d);
    }

    public static int mid(int min, int max) {
        return min + (int) ((max - min) * (random().nextDouble() + random().nextDouble()) / 2);
    }
}
