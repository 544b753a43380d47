/*
 * Sends a limited series of pings through DiscordWebhook, spaced by a shared static timer, trying
 * each send up to three times.
 */
package api.discord;

import org.rspeer.runetek.api.commons.StopWatch;
import org.rspeer.script.Script;

public class DiscordPinger {

    private static StopWatch stopwatch = StopWatch.start();
    private static int pingCount = 0;
    private static int pingLimit = 20;

    public static void ping(Script script) {
        // The first call always pings; later ones need over 15 minutes elapsed and pingCount at
        // most 20, so up to 21 pings run.
        if (pingCount == 0 || (pingCount <= pingLimit && stopwatch.getElapsed().toMinutes() > 15)) {
            // Reset before sending, so a failed ping still waits out the next 15 minutes.
            stopwatch.reset();
            pingCount++;
            for (int i = 0; i < 3; i++) {
                if (DiscordWebhook.scriptInfo(script, "Ping" + pingCount))
                    break;
            }
        }
    }
}
