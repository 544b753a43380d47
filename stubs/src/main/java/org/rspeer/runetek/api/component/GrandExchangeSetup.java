// Stand-in for the RSPeer client API (stubs/, not the real client): the offer being set up in the buy or sell view.
package org.rspeer.runetek.api.component;

import org.rspeer.runetek.adapter.component.Item;
import org.rspeer.runetek.providers.RSGrandExchangeOffer;
import org.rspeer.runetek.providers.RSItemDefinition;
import org.rspeer.ui.Log;

import stubs.World;

public class GrandExchangeSetup {

    public static Item getItem() {
        return World.setupItem == -1 ? null : new Item(World.setupItem, -1);
    }

    /** A tradable item of the world: that item at its guide price, quantity 1. */
    public static boolean setItem(int id) {
        RSItemDefinition definition = World.items.get(id);
        if (definition == null || !definition.isTradable()) {
            return false;
        }
        World.setupItem = id;
        World.setupPrice = definition.getGuidePrice();
        World.setupQuantity = 1;
        return true;
    }

    public static int getPricePerItem() {
        return World.setupPrice;
    }

    public static boolean setPrice(int price) {
        World.setupPrice = price;
        return true;
    }

    /** n steps of 5% of the price, at least 1 each. */
    public static boolean increasePrice(int n) {
        for (int i = 0; i < n; i++) {
            World.setupPrice += Math.max(1, World.setupPrice / 20);
        }
        return true;
    }

    public static boolean decreasePrice(int n) {
        for (int i = 0; i < n; i++) {
            World.setupPrice = Math.max(1, World.setupPrice - Math.max(1, World.setupPrice / 20));
        }
        return true;
    }

    public static int getQuantity() {
        return World.setupQuantity;
    }

    public static boolean setQuantity(int quantity) {
        World.setupQuantity = quantity;
        return true;
    }

    public static boolean confirm() {
        boolean setup = World.geView == GrandExchange.View.BUY_OFFER || World.geView == GrandExchange.View.SELL_OFFER;
        if (!setup || World.setupItem == -1 || World.setupQuantity <= 0) {
            return false;
        }
        RSGrandExchangeOffer offer = World.setupOffer;
        offer.itemId = World.setupItem;
        offer.price = World.setupPrice;
        offer.quantity = World.setupQuantity;
        offer.progress = RSGrandExchangeOffer.Progress.IN_PROGRESS;
        World.geView = GrandExchange.View.OVERVIEW;
        Log.info("Offer " + offer.type + " " + offer.quantity + " x " + offer.itemId + " at " + offer.price);
        return true;
    }
}
