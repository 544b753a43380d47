package api.discord;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import com.google.gson.JsonObject;

import org.rspeer.script.Script;
import org.rspeer.script.ScriptMeta;
import org.rspeer.ui.Log;

public class DiscordWebhook {

    /**
     * Posts "name: message" to the webhook in the system property discord.webhook
     * @return True on a 2xx answer, false if unset or the post failed
     */
    public static boolean scriptInfo(Script script, String message) {
        // The property is read on every call, so clearing it at run time stops later posts without
        // a restart.
        String url = System.getProperty("discord.webhook");
        if (url == null) {
            Log.info("No discord.webhook set");
            return false;
        }
        JsonObject json = new JsonObject();
        // The script's class must carry ScriptMeta; this line runs before the try below.
        json.addProperty("content", script.getClass().getAnnotation(ScriptMeta.class).name() + ": " + message);
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(url))
                    .header("Content-Type", "application/json")
                    .timeout(Duration.ofSeconds(5))
                    .POST(HttpRequest.BodyPublishers.ofString(json.toString()))
                    .build();
            int status = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(3)).build()
                    .send(request, HttpResponse.BodyHandlers.discarding()).statusCode();
            // Any 2xx counts, for example 204 / 100 == 2; every other code is logged and gives
            // false.
            if (status / 100 == 2) return true;
            Log.info("Discord webhook answered " + status);
        } catch (IOException | InterruptedException | RuntimeException e) {
            Log.info("Discord webhook failed: " + e);
        }
        return false;
    }
}
