// Stand-in for the RSPeer client API (stubs/, not the real client): an item definition of the world file.
package org.rspeer.runetek.providers;

public class RSItemDefinition {
    private final int id;
    private final String name;
    private final boolean tradable;
    private final int guidePrice;
    private final String[] actions;

    public RSItemDefinition(int id, String name, boolean tradable, int guidePrice, String[] actions) {
        this.id = id;
        this.name = name;
        this.tradable = tradable;
        this.guidePrice = guidePrice;
        this.actions = actions;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isTradable() {
        return tradable;
    }

    public int getGuidePrice() {
        return guidePrice;
    }

    public String[] getActions() {
        return actions;
    }
}
