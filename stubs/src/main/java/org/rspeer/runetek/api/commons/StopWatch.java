// Stand-in for the RSPeer client API (stubs/, not the real client): a running clock.
package org.rspeer.runetek.api.commons;

import java.time.Duration;

public class StopWatch {
    private long start = System.currentTimeMillis();

    public static StopWatch start() {
        return new StopWatch();
    }

    public void reset() {
        start = System.currentTimeMillis();
    }

    public Duration getElapsed() {
        return Duration.ofMillis(System.currentTimeMillis() - start);
    }

    public String toElapsedString() {
        long seconds = getElapsed().getSeconds();
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** The value per hour of elapsed time. */
    public double getHourlyRate(long value) {
        return value * 3_600_000.0 / Math.max(1, getElapsed().toMillis());
    }
}
