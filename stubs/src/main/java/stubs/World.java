// Stand-in for the RSPeer client (stubs/, not the real client): the one small in-memory game state that the
// org.rspeer.* stand-ins read and change. set(key, value) takes the world file's lines, for load() and the tests.
package stubs;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.IntStream;

import org.rspeer.runetek.adapter.component.InterfaceComponent;
import org.rspeer.runetek.adapter.scene.Npc;
import org.rspeer.runetek.api.commons.BankLocation;
import org.rspeer.runetek.api.component.GrandExchange;
import org.rspeer.runetek.api.component.tab.EquipmentSlot;
import org.rspeer.runetek.api.component.tab.Tab;
import org.rspeer.runetek.api.movement.position.Position;
import org.rspeer.runetek.event.listeners.ItemTableListener;
import org.rspeer.runetek.event.listeners.RenderListener;
import org.rspeer.runetek.event.types.ItemTableEvent;
import org.rspeer.runetek.providers.RSGrandExchangeOffer;
import org.rspeer.runetek.providers.RSItemDefinition;

public final class World {
    public static final Map<Integer, RSItemDefinition> items = new TreeMap<>();
    /** "<id>.<Action>" and "<idA>+<idB>" to the product's id. */
    public static final Map<String, Integer> makeRules = new HashMap<>();
    /** Item ids by slot, -1 for empty. */
    public static final int[] inventory = new int[28];
    /** The selected inventory slot after "Use", -1 for none. */
    public static volatile int selected;
    public static final Map<Integer, Integer> bank = new TreeMap<>();
    /** The open bank, null when closed. */
    public static volatile BankLocation openBank;
    public static final Map<EquipmentSlot, Integer> equipment = new EnumMap<>(EquipmentSlot.class);
    public static volatile Position player;
    public static volatile boolean run;
    public static volatile int runEnergy;
    public static volatile Position destination;
    public static volatile boolean members;
    public static volatile Tab openTab;
    public static final List<Npc> npcs = new ArrayList<>();
    public static final Map<Integer, List<InterfaceComponent>> components = new HashMap<>();
    public static volatile GrandExchange.View geView;
    public static final RSGrandExchangeOffer[] offers = new RSGrandExchangeOffer[8];
    public static volatile RSGrandExchangeOffer setupOffer;
    public static volatile int setupItem;
    public static volatile int setupPrice;
    public static volatile int setupQuantity;
    /** The make rule ("<idA>+<idB>") of the open production dialog, null when closed. */
    public static volatile String production;
    public static final List<ItemTableListener> itemTableListeners = new CopyOnWriteArrayList<>();
    public static final List<RenderListener> renderListeners = new CopyOnWriteArrayList<>();
    /** Set once the client has stopped the script. */
    public static volatile boolean stopped;

    static {
        reset();
    }

    /** Back to an empty world, as at the start. */
    public static void reset() {
        items.clear();
        makeRules.clear();
        Arrays.fill(inventory, -1);
        selected = -1;
        bank.clear();
        openBank = null;
        equipment.clear();
        player = new Position(0, 0, 0);
        run = false;
        runEnergy = 100;
        destination = null;
        members = false;
        openTab = Tab.INVENTORY;
        npcs.clear();
        components.clear();
        geView = GrandExchange.View.CLOSED;
        Arrays.setAll(offers, i -> new RSGrandExchangeOffer());
        setupOffer = null;
        setupItem = -1;
        setupPrice = 0;
        setupQuantity = 0;
        production = null;
        itemTableListeners.clear();
        renderListeners.clear();
    }

    /** Resets the world, then sets every line of the world file. */
    public static void load(String path) throws IOException {
        reset();
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(Path.of(path))) {
            properties.load(reader);
        }
        properties.stringPropertyNames().stream().sorted().forEach(key -> set(key, properties.getProperty(key)));
    }

    /** One line of the world file, e.g. set("bank", "199:30") or set("make.199.Clean", "249"). */
    public static void set(String key, String value) {
        String[] k = key.split("\\.");
        String[] v = value.split("\\|");
        switch (k[0]) {
            case "item":
                int id = Integer.parseInt(k[1]);
                items.put(id, new RSItemDefinition(id, v[0], Boolean.parseBoolean(v[1]), Integer.parseInt(v[2]), list(v, 3)));
                break;
            case "make":
                makeRules.put(key.substring("make.".length()), Integer.parseInt(value));
                break;
            case "inventory":
                IntStream.range(0, inventory.length).forEach(i -> setSlot(i, -1));
                int slot = 0;
                for (Map.Entry<Integer, Integer> e : counts(value).entrySet()) {
                    for (int n = 0; n < e.getValue(); n++) {
                        setSlot(slot++, e.getKey());
                    }
                }
                break;
            case "bank":
                bank.clear();
                bank.putAll(counts(value));
                break;
            case "equipment":
                equipment.put(EquipmentSlot.valueOf(k[1]), Integer.parseInt(value));
                break;
            case "player":
                player = position(value);
                break;
            case "members":
                members = Boolean.parseBoolean(value);
                break;
            case "npc":
                npcs.add(new Npc(v[0], position(v[1]), list(v, 2)));
                break;
            case "widget":
                components.computeIfAbsent(Integer.parseInt(k[1]), g -> new ArrayList<>())
                        .add(new InterfaceComponent(v[0], list(v, 1), true, null));
                break;
            default:
                throw new IllegalArgumentException("Unknown world key " + key);
        }
    }

    private static String[] list(String[] values, int index) {
        return values.length > index ? values[index].split(",") : new String[0];
    }

    private static Map<Integer, Integer> counts(String value) {
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (String entry : value.split(",")) {
            String[] pair = entry.trim().split(":");
            if (pair.length == 2) {
                counts.merge(Integer.parseInt(pair[0]), Integer.parseInt(pair[1]), Integer::sum);
            }
        }
        return counts;
    }

    private static Position position(String value) {
        String[] xyz = value.trim().split(",");
        return new Position(Integer.parseInt(xyz[0]), Integer.parseInt(xyz[1]), Integer.parseInt(xyz[2]));
    }

    /** Changes one inventory slot and fires the change to the ItemTableListeners (table 93). */
    public static void setSlot(int slot, int id) {
        int old = inventory[slot];
        if (old != id) {
            inventory[slot] = id;
            ItemTableEvent event = new ItemTableEvent(93, slot, old, id);
            itemTableListeners.forEach(l -> l.notify(event));
        }
    }
}
