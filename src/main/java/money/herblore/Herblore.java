package money.herblore;

import api.discord.DiscordPinger;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.rspeer.runetek.api.commons.StopWatch;
import org.rspeer.runetek.api.commons.math.Random;
import org.rspeer.runetek.api.component.Bank;
import org.rspeer.runetek.event.listeners.ItemTableListener;
import org.rspeer.runetek.event.listeners.RenderListener;
import org.rspeer.runetek.event.types.ItemTableEvent;
import org.rspeer.runetek.event.types.RenderEvent;
import org.rspeer.script.Script;
import org.rspeer.script.ScriptMeta;

import utils.PrivatePaintUtils;

@ScriptMeta(name = "Herblore", developer = "acmedev", desc = "Money maker")
public class Herblore extends Script implements RenderListener, ItemTableListener {

    public static final List<HerbType> ALL_HERBS = Arrays.asList(
            new DirtyHerb          ("GUAM_LEAF", 3, 199, 249),
            new DirtyHerb          ("MARRENTILL", 5, 201, 251),
            new DirtyHerb          ("TARROMIN", 11, 203, 253),
            new DirtyHerb          ("HARRALANDER", 20, 205, 255),
            new DirtyHerb          ("RANARR_WEED", 25, 207, 257),
            new DirtyHerb          ("TOADFLAX", 30, 3049, 2998),
            new DirtyHerb          ("IRIT_LEAF", 40, 209, 259),
            new DirtyHerb          ("AVANTOE", 48, 211, 261),
            new DirtyHerb          ("KWUARM", 54, 213, 263),
            new DirtyHerb          ("SNAPDRAGON", 59, 3051, 3000),
            new DirtyHerb          ("CADANTINE", 65, 215, 265),
            new DirtyHerb          ("LANTADYME", 67, 2485, 2481),
            new UnfPot   ("GUAM_POTION_UNF", 3, 227, 249, 91),
            new UnfPot   ("MARRENTILL_POTION_UNF", 5, 227, 251, 93),
            new UnfPot   ("TARROMIN_POTION_UNF", 11, 227, 253, 95),
            new UnfPot   ("HARRALANDER_POTION_UNF", 20, 227, 255, 97),
            new UnfPot   ("RANARR_POTION_UNF", 25, 227, 257, 99),
            new UnfPot   ("TOADFLAX_POTION_UNF", 30, 227, 2998, 3002),
            new UnfPot   ("IRIT_POTION_UNF", 40, 227, 259, 101),
            new UnfPot   ("AVANTOE_POTION_UNF", 48, 227, 261, 103),
            new UnfPot   ("KWUARM_POTION_UNF", 54, 227, 263, 105),
            new UnfPot   ("SNAPDRAGON_POTION_UNF", 59, 227, 3000, 3004),
            new UnfPot   ("CADANTINE_POTION_UNF", 65, 227, 265, 107),
            new UnfPot   ("LANTADYME_POTION_UNF", 67, 227, 2481, 2483)
    );
    private StopWatch timer = StopWatch.start();
    private List<String> strings = new ArrayList<>();

    @Override
    public void notify(RenderEvent renderEvent) {
        Graphics g = (Graphics) renderEvent.getSource();
        strings.clear();

        strings.add("Acme scripts www.acmescripts.example");
        strings.add(timer.toElapsedString());
        strings.add("Profit " + data.getProfit() + "/" + (int)timer.getHourlyRate(data.getProfit()));

        PrivatePaintUtils.info(g, 5, 25, strings);
        PrivatePaintUtils.watermark(g);
    }

    private HerbData data = new HerbData();
    private HerbGui gui = new HerbGui(data);

    @Override
    public void onStart() {
        super.onStart();
        gui.show();
    }

    private HerbType curr = null;

    @Override
    public int loop() {

        DiscordPinger.ping(this);

        if (!gui.isDone()) {
            if (gui.isClosed()) {
                return -1;
            } else {
                return 1000;
            }
        } else {
            for (HerbType herbType : data.getHerbsToDo()) {
                if (herbType.isEnabled()) {
                    curr = herbType;
                    curr.action();
                    break;
                }
            }
        }

        return Random.high(500, 886);
    }

    @Override
    public void notify(ItemTableEvent ite) {
        // only the inventory table counts
        if (ite.getTableKey() != 93) {
            return;
        }

        if (Bank.isOpen()) {
            return;
        }

        if (ite.getOldId() == -1) {
            return;
        }

        if (curr == null) {
            return;
        }

        if (curr.madeProfit(ite)) {
            data.addProfit(curr.getProfit());
        }
    }
}
