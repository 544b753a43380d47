// Stand-in for the RSPeer client API (stubs/, not the real client): the bank of stubs.World.
package org.rspeer.runetek.api.component;

import org.rspeer.runetek.api.commons.BankLocation;
import org.rspeer.ui.Log;

import stubs.World;

public class Bank {

    public static boolean isOpen() {
        return World.openBank != null;
    }

    public static boolean contains(int id) {
        return World.bank.getOrDefault(id, 0) > 0;
    }

    public static boolean open(BankLocation location) {
        if (location == null) {
            return false;
        }
        Log.info("Open bank " + location);
        World.openBank = location;
        return true;
    }

    public static boolean close() {
        World.openBank = null;
        return true;
    }

    public static boolean depositInventory() {
        if (!isOpen()) {
            return false;
        }
        for (int i = 0; i < World.inventory.length; i++) {
            if (World.inventory[i] != -1) {
                World.bank.merge(World.inventory[i], 1, Integer::sum);
                World.setSlot(i, -1);
            }
        }
        return true;
    }

    /** Up to amount, the count in the bank and the free slots; true if any moved. */
    public static boolean withdraw(int id, int amount) {
        int moved = 0;
        for (int i = 0; isOpen() && i < World.inventory.length && moved < amount && contains(id); i++) {
            if (World.inventory[i] == -1) {
                World.bank.merge(id, -1, Integer::sum);
                World.setSlot(i, id);
                moved++;
            }
        }
        Log.info("Withdraw " + moved + " x " + id);
        return moved > 0;
    }
}
