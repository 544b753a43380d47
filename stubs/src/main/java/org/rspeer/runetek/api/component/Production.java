// Stand-in for the RSPeer client API (stubs/, not the real client): the make-x dialog.
package org.rspeer.runetek.api.component;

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
        for (int a = World.slotOf(first), b = World.slotOf(second); a != -1 && b != -1;
             a = World.slotOf(first), b = World.slotOf(second)) {
            World.setSlot(a, product);
            World.setSlot(b, -1);
        }
        World.production = null;
        return true;
    }
}
