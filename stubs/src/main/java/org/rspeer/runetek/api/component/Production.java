// Stand-in for the RSPeer client API (stubs/, not the real client): the make-x dialog.
package org.rspeer.runetek.api.component;

import java.util.stream.IntStream;

import org.rspeer.ui.Log;

import stubs.World;

public class Production {

    public static boolean isOpen() {
        return World.production != null;
    }

    /** Every pair of the rule's two items becomes one product, in the first item's slot. */
    public static boolean initiate() {
        if (!isOpen()) {
            return false;
        }
        String[] ids = World.production.split("\\+");
        int first = Integer.parseInt(ids[0]);
        int second = Integer.parseInt(ids[1]);
        int product = World.makeRules.get(World.production);
        Log.info("Make all " + World.production + " into " + product);
        for (int a = slotOf(first), b = slotOf(second); a != -1 && b != -1;
             a = slotOf(first), b = slotOf(second)) {
            World.setSlot(a, product);
            World.setSlot(b, -1);
        }
        World.production = null;
        return true;
    }

    private static int slotOf(int id) {
        return IntStream.range(0, World.inventory.length).filter(i -> World.inventory[i] == id).findFirst().orElse(-1);
    }
}
