// Stand-in for the RSPeer client API (stubs/, not the real client): a component of an interface group.
package org.rspeer.runetek.adapter.component;

import org.rspeer.ui.Log;

public class InterfaceComponent {
    private final String text;
    private final String[] actions;
    private final boolean visible;
    private final Runnable onClick;

    public InterfaceComponent(String text, String[] actions, boolean visible, Runnable onClick) {
        this.text = text;
        this.actions = actions;
        this.visible = visible;
        this.onClick = onClick;
    }

    public String getText() {
        return text;
    }

    public String[] getActions() {
        return actions;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * This stub only logs and never runs onClick; the real client performs the action in the game.
     */
    public boolean interact(String action) {
        Log.info(action + " on component " + text);
        return true;
    }

    public boolean click() {
        Log.info("Click component " + text);
        if (onClick != null) {
            onClick.run();
        }
        return true;
    }
}
