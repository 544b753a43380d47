// Stand-in for the RSPeer client API (stubs/, not the real client): the Grand Exchange view and its eight offer slots.
package org.rspeer.runetek.api.component;

import java.util.Arrays;
import java.util.function.Predicate;

import org.rspeer.runetek.providers.RSGrandExchangeOffer;

import stubs.World;

public class GrandExchange {
    public enum View {
        CLOSED, OVERVIEW, BUY_OFFER, SELL_OFFER
    }

    public static View getView() {
        return World.geView;
    }

    public static boolean isOpen() {
        return World.geView != View.CLOSED;
    }

    public static RSGrandExchangeOffer getFirstEmpty() {
        return Arrays.stream(World.offers).filter(RSGrandExchangeOffer::isEmpty).findFirst().orElse(null);
    }

    public static RSGrandExchangeOffer[] getOffers(Predicate<RSGrandExchangeOffer> filter) {
        return Arrays.stream(World.offers).filter(filter).toArray(RSGrandExchangeOffer[]::new);
    }
}
