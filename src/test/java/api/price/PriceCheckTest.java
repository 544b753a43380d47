package api.price;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

import stubs.StubServer;

class PriceCheckTest {

    @Test
    void theLowerOfThePresentPricesOrZero(@TempDir Path dir) throws Exception {
        // Covers both orders of high and low, a missing price, a JSON null, an empty entry, and id
        // 6 absent altogether.
        Path latest = Files.writeString(dir.resolve("latest.json"), "{\"data\": {\"1\": {\"high\": 230, \"low\": 215},"
                + " \"2\": {\"high\": 90, \"low\": 120}, \"3\": {\"high\": 40}, \"4\": {\"low\": 7, \"high\": null}, \"5\": {}}}");
        HttpServer server = StubServer.start(0, latest);
        // This must be set before the first lookup in the JVM, because PriceCheck fetches only
        // once.
        System.setProperty("prices.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/latest");

        assertEquals(215, PriceCheck.getLowestGePrice(1));
        assertEquals(90, PriceCheck.getLowestGePrice(2));
        assertEquals(40, PriceCheck.getLowestGePrice(3));
        assertEquals(7, PriceCheck.getLowestGePrice(4));
        assertEquals(0, PriceCheck.getLowestGePrice(5));
        assertEquals(0, PriceCheck.getLowestGePrice(6));
        server.stop(0);
    }
}
