package api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import api.discord.DiscordWebhook;
import api.price.PriceCheck;

import org.junit.jupiter.api.Test;

import money.herblore.Herblore;

class OutsideServersDownTest {

    /**
     * PriceCheck keeps its first fetch for the whole JVM, so the price check depends on no earlier
     * test having loaded a list.
     */
    @Test
    void pricesAreZeroAndTheWebhookFailsWhenTheServersCannotBeReached() {
        // prices.url and discord.webhook point at an unused loopback port (pom.xml)
        assertEquals(0, PriceCheck.getLowestGePrice(249));
        // A refused connection is caught, so the result is false rather than an exception.
        assertFalse(DiscordWebhook.scriptInfo(new Herblore(), "Ping1"));

        // With the property gone, false comes back before any request is built.
        System.clearProperty("discord.webhook");
        assertFalse(DiscordWebhook.scriptInfo(new Herblore(), "Ping1"));
    }
}
