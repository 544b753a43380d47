// Stand-in for the RSPeer client API (stubs/, not the real client): opens a side tab.
package org.rspeer.runetek.api.component.tab;

import stubs.World;

public class Tabs {

    public static boolean open(Tab tab) {
        World.openTab = tab;
        return true;
    }
}
