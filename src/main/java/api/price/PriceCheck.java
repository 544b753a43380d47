package api.price;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.rspeer.ui.Log;

public class PriceCheck {
    /**
     * Used only when the prices.url property is unset at the first fetch; later changes to the
     * property are ignored.
     */
    private static final String DEFAULT_URL = "https://prices.runescape.wiki/api/v1/osrs/latest";

    /** The latest price list by item id, fetched once and kept for the run. */
    private static JsonObject latest;

    /**
     * @param itemId Item id to price
     * @return The lower of the latest high and low Grand Exchange prices, 0 when the item has none
     */
    public static int getLowestGePrice(int itemId) {
        // Keys are item ids written as strings; an id missing from the list gives 0.
        JsonObject item = latest().getAsJsonObject(String.valueOf(itemId));
        if (item == null) return 0;
        // Either price may be absent or JSON null. For example, high 230 and low 215 give 215,
        // only high 40 gives 40, and neither gives 0.
        return Stream.of("high", "low")
                .map(item::get)
                .filter(p -> p != null && !p.isJsonNull())
                .mapToInt(JsonElement::getAsInt)
                .min()
                .orElse(0);
    }

    /**
     * Synchronized so that concurrent first callers fetch only once.
     */
    private static synchronized JsonObject latest() {
        if (latest == null) {
            // This is set before the fetch, so a failed fetch is never retried: the empty object
            // stays and every price is 0 for the rest of the run.
            latest = new JsonObject();
            String url = System.getProperty("prices.url", DEFAULT_URL);
            try {
                HttpRequest request = HttpRequest.newBuilder(URI.create(url))
                        .header("User-Agent", "Acme scripts price check")
                        .timeout(Duration.ofSeconds(5))
                        .build();
                String body = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(3)).build()
                        .send(request, HttpResponse.BodyHandlers.ofString()).body();
                // Bad JSON, or a data member that is not an object, throws into the catch. A body
                // without data leaves the empty list in place.
                JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
                if (data != null) latest = data;
            } catch (IOException | InterruptedException | RuntimeException e) {
                Log.info("Price check failed, prices are 0: " + e);
            }
        }
        return latest;
    }
}
