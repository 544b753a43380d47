// Stand-in for the RSPeer client API (stubs/, not the real client): the side tabs.
package org.rspeer.runetek.api.component.tab;

import stubs.World;

public enum Tab {
    COMBAT, SKILLS, INVENTORY, EQUIPMENT, PRAYER, MAGIC, EMOTES;

    public boolean isOpen() {
        return World.openTab == this;
    }
}
