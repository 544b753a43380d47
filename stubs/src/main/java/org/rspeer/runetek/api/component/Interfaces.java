// Stand-in for the RSPeer client API (stubs/, not the real client): interface components by group; group 465 holds the Grand Exchange's setup buttons and "Collect".
package org.rspeer.runetek.api.component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntConsumer;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.rspeer.runetek.adapter.component.InterfaceComponent;
import org.rspeer.runetek.providers.RSGrandExchangeOffer;

import stubs.World;

public class Interfaces {
    private static final String[] STEPS = {"-1", "+1", "+10", "+100", "+1K"};
    private static final int[] STEP_VALUES = {-1, 1, 10, 100, 1000};

    private static Stream<InterfaceComponent> components(int group) {
        List<InterfaceComponent> list = new ArrayList<>(World.components.getOrDefault(group, List.of()));
        if (group == 465) {
            if (GrandExchange.getView() == GrandExchange.View.BUY_OFFER
                    || GrandExchange.getView() == GrandExchange.View.SELL_OFFER) {
                addSteps(list, 5, q -> World.setupQuantity = Math.max(0, World.setupQuantity + q));
                addSteps(list, 2, p -> World.setupPrice = Math.max(0, World.setupPrice + p));
            }
            if (GrandExchange.isOpen() && Arrays.stream(World.offers)
                    .anyMatch(o -> o.getProgress() == RSGrandExchangeOffer.Progress.FINISHED)) {
                list.add(new InterfaceComponent("Collect", new String[]{"Collect"}, true, null));
            }
        }
        return list.stream();
    }

    private static void addSteps(List<InterfaceComponent> list, int count, IntConsumer change) {
        for (int i = 0; i < count; i++) {
            int step = STEP_VALUES[i];
            list.add(new InterfaceComponent(STEPS[i], new String[]{STEPS[i]}, true, () -> change.accept(step)));
        }
    }

    /**
     * deep is ignored in this stub; the real client also searches nested child components when it
     * is true.
     */
    public static InterfaceComponent getFirst(int group, Predicate<InterfaceComponent> filter, boolean deep) {
        return components(group).filter(filter).findFirst().orElse(null);
    }

    public static InterfaceComponent[] get(int group, Predicate<InterfaceComponent> filter, boolean deep) {
        return components(group).filter(filter).toArray(InterfaceComponent[]::new);
    }

    public static void closeAll() {
        World.geView = GrandExchange.View.CLOSED;
        World.openBank = null;
        World.production = null;
    }
}
