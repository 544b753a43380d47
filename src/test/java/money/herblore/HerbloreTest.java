package money.herblore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static support.TestSupport.button;
import static support.TestSupport.components;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.rspeer.runetek.api.commons.BankLocation;
import org.rspeer.runetek.api.commons.Time;
import org.rspeer.runetek.api.component.Bank;
import org.rspeer.runetek.api.component.tab.Inventory;
import org.rspeer.runetek.event.types.ItemTableEvent;
import org.rspeer.runetek.event.types.RenderEvent;

import stubs.World;
import support.TestSupport;

class HerbloreTest {
    private Herblore herblore;
    private Frame settings;

    @BeforeAll
    static void prices() throws Exception {
        // Started once for the class: prices are fetched once per JVM, and the webhook URL must be
        // set before the first loop.
        TestSupport.startStubServer();
    }

    @BeforeEach
    void start() throws Exception {
        World.load("stubs/world.properties");
        herblore = new Herblore();
        // Lets the script receive the item table events the stub world sends.
        World.itemTableListeners.add(herblore);
        herblore.onStart();
        // onStart shows the settings window; it is found by title among visible frames, and the
        // test fails if it is missing.
        settings = Arrays.stream(Frame.getFrames())
                .filter(f -> f.isVisible() && f.getTitle().equals("Acme's Herber")).findFirst().orElseThrow();
    }

    @AfterEach
    void close() {
        // Disposing hides the window, so the next test's lookup cannot find this one.
        settings.dispose();
    }

    private void addTask(String filterText) {
        // The first text field filters by the shown text, name and number, with case ignored. Add
        // item then takes the selected first match, so "marrentill 2" picks the entry whose number
        // starts with 2.
        components(settings, JTextField.class).get(0).setText(filterText);
        button(settings, "Add item").doClick();
    }

    private List<String> shownTasks() {
        JComboBox<?> herbs = components(settings, JComboBox.class).get(0);
        return IntStream.range(0, herbs.getItemCount()).mapToObj(i -> herbs.getItemAt(i).toString()).collect(Collectors.toList());
    }

    @Test
    void startShowsTheSettingsAndLoopEndsOnceTheyAreClosed() throws Exception {
        List<String> tasks = shownTasks();
        // The shown number uses the stack format: 20000 as it is, and 490K above 100K.
        assertEquals(24, tasks.size());
        assertEquals("GUAM_LEAF 20000", tasks.get(0));
        assertEquals("RANARR_POTION_UNF 490K", tasks.get(16));
        // loop returns 1000 while the settings are open and not started.
        assertEquals(1000, herblore.loop());

        // The empty invokeAndWait lets the windowClosed event that dispose posts run before loop
        // checks for it.
        EventQueue.invokeAndWait(() -> settings.dispatchEvent(new WindowEvent(settings, WindowEvent.WINDOW_CLOSING)));
        EventQueue.invokeAndWait(() -> { });
        assertEquals(-1, herblore.loop());
    }

    @Test
    void tasksAreChosenInTheSettingsAndStartRunsTheFirstEnabled() {
        // HARRAL matches two entries; index 1 picks the unfinished potion.
        components(settings, JTextField.class).get(0).setText("HARRAL");
        assertEquals(List.of("HARRALANDER 60000", "HARRALANDER_POTION_UNF 60000"), shownTasks());
        components(settings, JComboBox.class).get(0).setSelectedIndex(1);
        button(settings, "Add item").doClick();
        addTask("irit_leaf");

        JList<?> list = components(settings, JList.class).get(0);
        assertEquals(2, list.getModel().getSize());
        list.setSelectedIndex(1);
        // A click count of 2 on the selected row removes that row from the list.
        MouseEvent doubleClick = new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 2, false);
        for (MouseListener listener : list.getMouseListeners()) {
            listener.mouseClicked(doubleClick);
        }
        assertEquals("HARRALANDER_POTION_UNF 60000", list.getModel().getElementAt(0).toString());
        assertEquals(1, list.getModel().getSize());

        // Start runs the first enabled task, which withdraws 14 of each ingredient, half of the 28
        // slots each.
        button(settings, "Start").doClick();
        World.openBank = BankLocation.GRAND_EXCHANGE;
        World.set("bank", "205:20,255:20,227:20");
        herblore.loop();
        assertEquals(14, Inventory.getCount(255));
        assertEquals(14, Inventory.getCount(227));
    }

    @Test
    void cleansEveryGrimyHerbThenTheRestThenTheNextTask() {
        World.set("bank", "199:30,201:5");
        // From the deposit box, the first loop opens Draynor, the nearest full bank.
        World.player = BankLocation.PORT_SARIM_DEPOSIT_BOX.getPosition();
        addTask("guam_leaf");
        addTask("marrentill 2");
        button(settings, "Start").doClick();
        List<Integer> cleaned = new ArrayList<>();
        World.itemTableListeners.add(e -> {
            if (e.getId() == 249) cleaned.add(e.getIndex());
        });

        // Loop one opens the bank, loop two withdraws 28 and closes it, and loop three cleans all
        // 28.
        herblore.loop();
        assertEquals(BankLocation.DRAYNOR, World.openBank);
        herblore.loop();
        assertFalse(Bank.isOpen());
        assertEquals(28, Inventory.getCount(199));
        herblore.loop();
        assertEquals(28, Inventory.getCount(249));
        DirtyHerb guam = (DirtyHerb) Herblore.ALL_HERBS.get(0);
        // pattern() is random: 300 draws yield three distinct orders, and the order the cleaning
        // used must be one of them.
        Set<List<Integer>> orders = IntStream.range(0, 300).mapToObj(i -> guam.pattern()).collect(Collectors.toSet());
        assertEquals(3, orders.size());
        assertTrue(orders.contains(cleaned));

        // Three more loops bank, withdraw the last 2 and clean them.
        herblore.loop();
        herblore.loop();
        herblore.loop();
        assertEquals(2, Inventory.getCount(249));
        assertEquals(0, Inventory.getCount(199));

        // With none left, the task is disabled and the next task withdraws its 5.
        herblore.loop();
        herblore.loop();
        assertFalse(guam.isEnabled());
        herblore.loop();
        assertEquals(5, Inventory.getCount(201));
    }

    @Test
    void combinesVialsAndHerbsIntoUnfinishedPotions() {
        World.openBank = BankLocation.GRAND_EXCHANGE;
        World.set("bank", "227:20,263:14");
        addTask("kwuarm_potion");
        button(settings, "Start").doClick();

        herblore.loop();
        assertEquals(14, Inventory.getCount(227));
        assertEquals(14, Inventory.getCount(263));
        assertFalse(Bank.isOpen());
        herblore.loop();
        assertEquals(14, Inventory.getCount(105));
        assertEquals(0, Inventory.getCount(227, 263));

        // making stops partway: the vial count moves once, then stalls with vials and herbs left
        World.set("inventory", "227:14,263:14");
        // Once making starts, the counts are frozen partway, so the loop must notice the stall and
        // give up within 15 seconds.
        new Thread(() -> {
            Time.sleepUntil(() -> Inventory.getCount(105) > 0, 5000);
            Time.sleep(500);
            World.set("inventory", "105:4,227:10,263:10");
        }).start();
        long start = System.currentTimeMillis();
        herblore.loop();
        assertTrue(System.currentTimeMillis() - start < 15_000);
    }

    @Test
    @SuppressWarnings("unchecked")
    void profitCountsEachNewProductAndThePaintShowsIt() throws Exception {
        World.openBank = BankLocation.GRAND_EXCHANGE;
        World.set("bank", "203:3");
        addTask("tarromin 3");
        button(settings, "Start").doClick();
        herblore.loop();
        herblore.loop();
        assertEquals(3, Inventory.getCount(253));

        // Each of the first four events differs from the last in one respect: the table, the old
        // id, an open bank, or an unchanged id.
        herblore.notify(new ItemTableEvent(94, 0, 203, 253));
        herblore.notify(new ItemTableEvent(93, 0, -1, 253));
        World.openBank = BankLocation.GRAND_EXCHANGE;
        herblore.notify(new ItemTableEvent(93, 0, 203, 253));
        World.openBank = null;
        herblore.notify(new ItemTableEvent(93, 0, 203, 203));
        herblore.notify(new ItemTableEvent(93, 0, 203, 253));

        BufferedImage canvas = new BufferedImage(765, 503, BufferedImage.TYPE_INT_RGB);
        herblore.notify(new RenderEvent(canvas.getGraphics()));
        // strings is private and read here by reflection, so renaming the field breaks this test.
        Field field = Herblore.class.getDeclaredField("strings");
        field.setAccessible(true);
        List<String> lines = (List<String>) field.get(herblore);
        assertTrue(lines.get(1).matches("\\d\\d:\\d\\d:\\d\\d"), lines.get(1));
        Matcher profit = Pattern.compile("Profit 24/(\\d+)").matcher(lines.get(2));
        assertTrue(profit.matches(), lines.get(2));
        assertTrue(Integer.parseInt(profit.group(1)) > 24);
        assertTrue(canvas.getRGB(10, 20) != 0);

        HerbData losing = new HerbData();
        // Profit may go negative.
        losing.addProfit(-8);
        assertEquals(-8, losing.getProfit());
    }
}
