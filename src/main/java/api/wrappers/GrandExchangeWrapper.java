/*
 * Automates buying on the Grand Exchange and reports its state. buyItem moves the exchange into a
 * buy offer, sets the item, price and quantity, verifies all three and confirms. Price and
 * quantity are set directly through GrandExchangeSetup, or by clicking the +/- buttons when
 * useButtons is on. Each call makes one pass and returns false on any miss, so callers repeat it.
 * failedAttempts is shared across calls and closes all interfaces after six failures. openGE,
 * openSlots and canCollect cover reaching the clerk, counting usable slots and spotting offers
 * that can be collected.
 */
package api.wrappers;

import java.util.Arrays;
import java.util.function.Predicate;

import org.rspeer.runetek.adapter.component.InterfaceComponent;
import org.rspeer.runetek.adapter.component.Item;
import org.rspeer.runetek.adapter.scene.Npc;
import org.rspeer.runetek.api.Game;
import org.rspeer.runetek.api.commons.Time;
import org.rspeer.runetek.api.commons.math.Random;
import org.rspeer.runetek.api.component.GrandExchange;
import org.rspeer.runetek.api.component.GrandExchangeSetup;
import org.rspeer.runetek.api.component.Interfaces;
import org.rspeer.runetek.api.component.tab.Inventory;
import org.rspeer.runetek.api.movement.position.Position;
import org.rspeer.runetek.api.scene.Npcs;
import org.rspeer.runetek.providers.RSGrandExchangeOffer;
import org.rspeer.script.Script;
import org.rspeer.ui.Log;

public class GrandExchangeWrapper {
    public static final Position GE_POSITION = new Position(3165, 3486, 0);
    /**
     * Set by setUseButtons and read by every later buyItem call.
     */
    private static boolean useButtons = false;
    /**
     * Counts failed item-selection and verification steps across buyItem calls; it is reset only
     * once it reaches 6.
     */
    private static int failedAttempts = 0;

    private final static Predicate<InterfaceComponent> QUANTITY1 = ic ->
            Arrays.asList(ic.getActions()).contains("+1");
    private final static Predicate<InterfaceComponent> QUANTITY10 = ic ->
            Arrays.asList(ic.getActions()).contains("+10");
    private final static Predicate<InterfaceComponent> QUANTITY100 = ic ->
            Arrays.asList(ic.getActions()).contains("+100");
    private final static Predicate<InterfaceComponent> QUANTITY1K = ic ->
            Arrays.asList(ic.getActions()).contains("+1K");

    /**
     * MINUS_QUANTITY1 and MINUS_PRICE1 match the same "-1" action, as do QUANTITY1 and PRICE1.
     * fromArray tells them apart by taking the first match for quantity and the last for price.
     */
    private final static Predicate<InterfaceComponent> MINUS_QUANTITY1 = ic ->
            Arrays.asList(ic.getActions()).contains("-1");

    private final static Predicate<InterfaceComponent> MINUS_PRICE1 = ic ->
            Arrays.asList(ic.getActions()).contains("-1");
    private final static Predicate<InterfaceComponent> PRICE1 = ic->
            Arrays.asList(ic.getActions()).contains("+1");

    private static final int GRAND_EXCHANGE = 465;


    /**
     * Sets up and confirms a buy offer for the given item, price and quantity.
     * Gives up and closes the GE after too many failed attempts.
     */
    public static boolean buyItem(int id, int price, int quantity) {
        // Checked before anything else, so a sixth failure only takes effect on the following
        // call.
        if (failedAttempts >= 6) {
            Log.info(failedAttempts + " GE failed attempts, closing GE and resetting");
            failedAttempts = 0;
            Interfaces.closeAll();
            return false;
        }

        // Any other view, such as an already open buy offer, goes straight to item setup. With no
        // empty slot, the wait below times out and false is returned without counting a failure.
        switch (GrandExchange.getView()) {
            case CLOSED:
            case SELL_OFFER:
            case OVERVIEW:
                if (GrandExchange.getFirstEmpty() != null)
                    GrandExchange.getFirstEmpty().create(RSGrandExchangeOffer.Type.BUY);
                if (!Time.sleepUntil(() -> GrandExchange.getView() == GrandExchange.View.BUY_OFFER, 1000)) {
                    return false;
                }
        }

        // setItem is called only when the chosen item differs; if the item is not shown within one
        // second, a failure is counted.
        if (GrandExchangeSetup.getItem() == null || GrandExchangeSetup.getItem().getId() != id) {
            GrandExchangeSetup.setItem(id);
            if (!Time.sleepUntil(() -> {
                    Item item = GrandExchangeSetup.getItem();
                    return item != null && item.getId() == id;
            }, 1000)) {
                failedAttempts++;
                return false;
            }
        }

        if (GrandExchangeSetup.getPricePerItem() != price) {
            if (useButtons) {
                InterfaceComponent minus1 = fromArray(MINUS_PRICE1, false);
                InterfaceComponent plus1 = fromArray(PRICE1, false);

                if (minus1 == null || plus1 == null)
                    return false;

                int difference = Math.abs(price - GrandExchangeSetup.getPricePerItem());
                // Runs at most min(difference, 100) steps and rereads the price on each step, so a
                // distant target may stay unreached and is then caught by the final check.
                for (int i = 0; i < Math.min(difference, 100); i++) {
                    if (Script.interrupted()) break;
                    int currDifference = price - GrandExchangeSetup.getPricePerItem();
                    if (Math.abs(currDifference) < 5)
                        Time.sleep(Random.high(300, 500));
                    else
                        Time.sleep(Random.low(50, 150));
                    if (currDifference == 0) break;
                    // Example at 1000 per item: fivePercent is 50, so a gap of 300 calls
                    // increasePrice(1) and a gap of 30 clicks +1. At 10000, fivePercent is 500, so
                    // a gap of 300 sets the price outright and stops.
                    int fivePercent = (int) (GrandExchangeSetup.getPricePerItem() * 0.05);
                    if (currDifference > 0) {
                        if (fivePercent < currDifference)
                            GrandExchangeSetup.increasePrice(1);
                        else if (Math.abs(currDifference) > 100) {
                            GrandExchangeSetup.setPrice(price);
                            break;
                        }
                        else plus1.click();
                    } else {
                        if (fivePercent < Math.abs(currDifference))
                            GrandExchangeSetup.decreasePrice(1);
                        else if (Math.abs(currDifference) > 100) {
                            GrandExchangeSetup.setPrice(price);
                            break;
                        }
                        else minus1.click();
                    }
                }
            } else GrandExchangeSetup.setPrice(price);

            // Waits up to one second for the new price to read back; a timeout here is tolerated
            // and left to the final check.
            Time.sleepUntil(() -> GrandExchangeSetup.getPricePerItem() == price, 1000);
        }

        if (GrandExchangeSetup.getQuantity() != quantity) {
            if (useButtons) {
                InterfaceComponent minus1 = fromArray(MINUS_QUANTITY1, true);
                InterfaceComponent plus1 = fromArray(QUANTITY1, true);
                InterfaceComponent plus10 = fromArray(QUANTITY10, true);
                InterfaceComponent plus100 = fromArray(QUANTITY100, true);
                InterfaceComponent plus1000 = fromArray(QUANTITY1K, true);
                if (minus1 == null || plus1 == null || plus10 == null || plus100 == null || plus1000 == null)
                    return false;

                int difference = Math.abs(quantity - GrandExchangeSetup.getQuantity());
                // Each step uses the largest button below the gap and -1 for any overshoot. For
                // example, 0 to 250 takes +100 twice, +10 four times and +1 ten times, 16 steps in
                // all. The cap of 30 steps leaves 0 to 5000 short, because it needs 32 clicks.
                for (int i = 0; i < Math.min(difference, 30); i++) {
                    if (Script.interrupted()) break;
                    int currDifference = quantity - GrandExchangeSetup.getQuantity();
                    if (currDifference == 0) break;
                    if (Math.abs(currDifference) < 5)
                        Time.sleep(Random.high(300, 500));
                    else Time.sleep(Random.low(100, 150));

                    if (currDifference > 1000)
                        plus1000.click();
                    else if (currDifference > 100)
                        plus100.click();
                    else if (currDifference > 10)
                        plus10.click();
                    else if (currDifference >= 1)
                        plus1.click();
                    else
                        minus1.click();
                }
            } else GrandExchangeSetup.setQuantity(quantity);
            Time.sleepUntil(() -> GrandExchangeSetup.getQuantity() == quantity, 1000);
        }

        // Final check of all three fields; any mismatch counts a failure and logs the intended
        // values.
        if (GrandExchangeSetup.getItem() == null || GrandExchangeSetup.getItem().getId() != id ||
                GrandExchangeSetup.getPricePerItem() != price || GrandExchangeSetup.getQuantity() != quantity) {
            failedAttempts++;
            Log.info("Failed to set GESetup settings id:" + id + " price:" + price + " q:" + quantity);
            Log.info("GE failed attempt count = " + failedAttempts);
            return false;
        }

        // A pause of 500 to 2000 ms follows confirm whether or not it succeeded.
        boolean success = GrandExchangeSetup.confirm();
        Time.sleep(500, 2000);

        return success;
    }

    public static boolean openGE() {
        // Clicks Exchange on the nearest clerk and waits up to 2.5 s for the exchange to open.
        // With no clerk found, it walks toward GE_POSITION, and true then means the walk began,
        // not that the exchange is open.
        Npc geMan = Npcs.getNearest(Npcs.newQuery()
                .actions("Exchange")
                .names("Grand Exchange Clerk"));

        if (geMan != null) {
            Log.info("Opening GE");
            geMan.interact("Exchange");
            return Time.sleepUntil(GrandExchange::isOpen, 2500);
        }

        return MovementWrapper.walkToWait(GE_POSITION);
    }

    public static int openSlots() {
        // Counts empty or finished offers and subtracts 5 on non-members worlds; for example, 8
        // such offers on a free world give 3.
        return GrandExchange.getOffers(o -> o.isEmpty() ||
                o.getProgress() == RSGrandExchangeOffer.Progress.FINISHED).length -
                (Game.getClient().isMembersWorld()?0:5);
    }

    private static final Predicate<InterfaceComponent> COLLECT_PREDICATE =
            ic -> ic.getText().contains("Collect");

    public static boolean canCollect(){
        // True only when the exchange is open, the inventory has room and a visible component in
        // group 465 has text containing "Collect".
        if (!GrandExchange.isOpen())
            return false;

        if (Inventory.isFull())
            return false;


        InterfaceComponent c = Interfaces.getFirst(GRAND_EXCHANGE, COLLECT_PREDICATE, true);
        if (c != null && c.isVisible()) return true;
        return false;
    }

    /**
     * Sets whether price and quantity are adjusted with the interface buttons
     */
    public static void setUseButtons(boolean useButtons) {
        GrandExchangeWrapper.useButtons = useButtons;
    }


    /**************************************************
     * Helpers
     **************************************************/

    private static InterfaceComponent fromArray(Predicate<InterfaceComponent> pred, boolean first) {
        // Deep search of group 465; returns null when nothing matches, otherwise the first or last
        // match as the flag selects.
        InterfaceComponent[] array = Interfaces.get(GRAND_EXCHANGE, pred, true);
        if (array.length == 0) return null;
        if (first) return array[0];
        return array[array.length -1];
    }
}
