package api.wrappers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.rspeer.runetek.api.component.GrandExchange;
import org.rspeer.runetek.api.movement.position.Position;
import org.rspeer.runetek.providers.RSGrandExchangeOffer;
import org.rspeer.runetek.providers.RSGrandExchangeOffer.Progress;

import stubs.World;
import support.TestSupport;

class GrandExchangeWrapperTest {

    @BeforeEach
    void world() throws Exception {
        World.load("stubs/world.properties");
        // Item 1 has false in the second field and is used below as an item that does not show.
        World.set("item.1", "Untradable|false|1|");
        // The button setting is static, so each test resets it to keep one test's choice from
        // leaking into the next.
        GrandExchangeWrapper.setUseButtons(false);
    }

    private static void assertOffer(RSGrandExchangeOffer offer, int id, int price, int quantity) {
        assertEquals(Progress.IN_PROGRESS, offer.getProgress());
        assertEquals(id, offer.itemId);
        assertEquals(price, offer.price);
        assertEquals(quantity, offer.quantity);
        assertEquals(RSGrandExchangeOffer.Type.BUY, offer.type);
    }

    @Test
    void buyItemSetsUpAndConfirmsABuyOfferInTheFirstEmptySlot() {
        // A finished slot 0 is not empty, so the offer has to go to slot 1. Starting from the sell
        // view, the buy ends back on the overview.
        World.offers[0].progress = Progress.FINISHED;
        World.geView = GrandExchange.View.SELL_OFFER;
        assertTrue(GrandExchangeWrapper.buyItem(227, 6, 500));
        assertOffer(World.offers[1], 227, 6, 500);
        assertEquals(GrandExchange.View.OVERVIEW, World.geView);
    }

    @Test
    void buyItemWithButtonsClicksToThePriceAndQuantity() {
        GrandExchangeWrapper.setUseButtons(true);
        World.set("item.2", "Rune bar|true|100|");
        // The stub prints each click, so the output shows which price and quantity buttons were
        // pressed for 130 and 1234.
        String log = TestSupport.captureOut(() -> assertTrue(GrandExchangeWrapper.buyItem(2, 130, 1234)));
        assertOffer(World.offers[0], 2, 130, 1234);
        assertTrue(log.contains("Click component +1K"), log);
        assertTrue(log.contains("Click component +10"), log);

        World.set("item.3", "Law rune|true|10000|");
        // Here neither the price nor the quantity needs a button click.
        log = TestSupport.captureOut(() -> assertTrue(GrandExchangeWrapper.buyItem(3, 9700, 1)));
        assertOffer(World.offers[1], 3, 9700, 1);
        assertFalse(log.contains("Click component"), log);
    }

    @Test
    void sixItemsThatDoNotShowCloseTheGrandExchangeAndResetTheCount() {
        // Six misses in a row leave the buy view open. The seventh buy closes the exchange and
        // fails, the count starts over, and the next buy succeeds.
        for (int i = 0; i < 6; i++) {
            assertFalse(GrandExchangeWrapper.buyItem(1, 1, 1));
        }
        assertEquals(GrandExchange.View.BUY_OFFER, World.geView);
        assertFalse(GrandExchangeWrapper.buyItem(227, 5, 1));
        assertEquals(GrandExchange.View.CLOSED, World.geView);
        assertTrue(GrandExchangeWrapper.buyItem(227, 5, 1));
    }

    @Test
    void openGeExchangesWithTheClerkOrWalksToTheGrandExchange() {
        // With a clerk in the stub world, the exchange opens. With no clerk, it walks toward
        // GE_POSITION, still returns true, and leaves the exchange closed.
        assertTrue(GrandExchangeWrapper.openGE());
        assertTrue(GrandExchange.isOpen());

        World.npcs.clear();
        World.player = new Position(3200, 3200, 0);
        World.geView = GrandExchange.View.CLOSED;
        assertTrue(GrandExchangeWrapper.openGE());
        assertFalse(GrandExchange.isOpen());
        assertEquals(GrandExchangeWrapper.GE_POSITION, World.destination);
    }

    @Test
    void openSlotsCountsEmptyAndFinishedOffersLessFiveOnAFreeWorld() {
        // One slot is in progress and one is finished, which leaves 7 open on a members world. A
        // free world subtracts 5, giving 2.
        World.offers[0].progress = Progress.IN_PROGRESS;
        World.offers[1].progress = Progress.FINISHED;
        assertEquals(7, GrandExchangeWrapper.openSlots());
        World.members = false;
        assertEquals(2, GrandExchangeWrapper.openSlots());
    }

    @Test
    void canCollectOnlyWithTheGrandExchangeOpenRoomInTheInventoryAndCollectShown() {
        // Collecting needs the exchange open, a finished offer, and room in the inventory; 28 of
        // one item fills it.
        World.offers[3].progress = Progress.FINISHED;
        assertFalse(GrandExchangeWrapper.canCollect());
        World.geView = GrandExchange.View.OVERVIEW;
        assertTrue(GrandExchangeWrapper.canCollect());
        World.set("inventory", "227:28");
        assertFalse(GrandExchangeWrapper.canCollect());
        World.set("inventory", "");
        World.offers[3].progress = Progress.IN_PROGRESS;
        assertFalse(GrandExchangeWrapper.canCollect());
    }
}
