// Stand-in for the RSPeer client API (stubs/, not the real client): one of the eight Grand Exchange offer slots; its state is public for the world's setters.
package org.rspeer.runetek.providers;

import org.rspeer.runetek.api.component.GrandExchange;

import stubs.World;

public class RSGrandExchangeOffer {
    public enum Type {
        BUY, SELL
    }

    public enum Progress {
        EMPTY, IN_PROGRESS, FINISHED
    }

    public Type type;
    public Progress progress = Progress.EMPTY;
    public int itemId = -1;
    public int price;
    public int quantity;

    public boolean isEmpty() {
        return progress == Progress.EMPTY;
    }

    public Progress getProgress() {
        return progress;
    }

    /** Opens the buy or sell view to set this slot up. */
    public boolean create(Type type) {
        this.type = type;
        World.setupOffer = this;
        World.setupItem = -1;
        World.setupPrice = 0;
        World.setupQuantity = 0;
        World.geView = type == Type.BUY ? GrandExchange.View.BUY_OFFER : GrandExchange.View.SELL_OFFER;
        return true;
    }
}
