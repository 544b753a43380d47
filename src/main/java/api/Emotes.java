/*
 * Performs an emote by opening the emotes tab if needed, then clicking the first component in
 * interface group 216 whose actions include the emote's label.
 */
package api;

import java.util.Arrays;
import java.util.function.Predicate;

import org.rspeer.runetek.adapter.component.InterfaceComponent;
import org.rspeer.runetek.api.component.Interfaces;
import org.rspeer.runetek.api.component.tab.Tab;
import org.rspeer.runetek.api.component.tab.Tabs;

public class Emotes {

    private final static Predicate<InterfaceComponent> PVP_WORLD_SWITCH_PREDICATE = ic ->
            ic.getText().equals("Switch to it");

    public static void useEmote(Emote e) {
        Predicate<InterfaceComponent> EMOTE = ic ->
                Arrays.asList(ic.getActions()).contains(e.toString());

        if (!Tab.EMOTES.isOpen())
            Tabs.open(Tab.EMOTES);


        // Deep search of group 216; when no component offers that label, nothing is clicked and no
        // error is raised.
        InterfaceComponent c = Interfaces.getFirst(216, EMOTE, true);
        if (c != null) c.interact(e.toString());
    }
}
