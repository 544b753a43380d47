package utils.uicomponents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static support.TestSupport.button;
import static support.TestSupport.components;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JList;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import org.junit.jupiter.api.Test;
import org.rspeer.runetek.api.component.tab.EquipmentSlot;
import org.rspeer.runetek.api.movement.position.Position;

import stubs.World;
import utils.uicomponents.extendedcomponents.EquipSetter;
import utils.uicomponents.extendedcomponents.FoodSetter;
import utils.uicomponents.extendedcomponents.ListSetter;
import utils.uicomponents.extendedcomponents.PositionSetter;

class WidgetsTest {

    @Test
    void listSetterReplacesTheListWithTheMappedTextOnTheButtonOrEnter() {
        // Mutable on purpose: the setter replaces the contents of this same list, which the
        // asserts then read.
        List<Integer> list = new ArrayList<>(List.of(9));
        ListSetter<Integer> setter = new ListSetter<>(list, Integer::valueOf);
        JTextField field = components(setter.getPanel(), JTextField.class).get(0);
        JList<?> shown = components(setter.getPanel(), JList.class).get(0);

        field.setText("1,2,3");
        button(setter.getPanel(), "Set list").doClick();
        assertEquals(List.of(1, 2, 3), list);
        assertEquals(3, shown.getModel().getSize());
        // A successful set clears the text field.
        assertEquals("", field.getText());

        field.setText("4,5");
        // The key listeners are called directly with a built event, since nothing dispatches keys
        // to the field here.
        KeyEvent enter = new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n');
        for (KeyListener listener : field.getKeyListeners()) {
            listener.keyPressed(enter);
        }
        assertEquals(List.of(4, 5), list);
        assertEquals(5, shown.getModel().getElementAt(1));
    }

    @Test
    void positionSetterHandsOnOnlyMatchingText() {
        AtomicReference<Position> position = new AtomicReference<>();
        PositionSetter setter = new PositionSetter("Position", position::set);
        // The space after the first comma fails the accepted format, so nothing is handed on and
        // position stays null.
        setter.setPosition("3200, 3201,0");
        assertNull(position.get());
        components(setter.getPanel(), JTextField.class).get(0).setText("3200,3201,0");
        // Buttons are found by their label, so this text must match the label exactly.
        button(setter.getPanel(), "Set position e.g. 1823,5256,0").doClick();
        assertEquals(new Position(3200, 3201, 0), position.get());
    }

    @Test
    void spinnerClampsAndReportsAndTickBoxReports() {
        AtomicInteger heard = new AtomicInteger();
        IntSpinner spinner = new IntSpinner("Amount", new SpinnerNumberModel(5, 0, 10, 1), heard::set);
        // Values outside the model's 0 to 10 are clamped, and the listener hears the clamped
        // value.
        spinner.setValue(20);
        assertEquals(10, spinner.getValue());
        assertEquals(10, heard.get());
        spinner.setValue(-3);
        assertEquals(0, heard.get());

        // With a supplier the listener hears the supplier's value, 42, while the spinner still
        // shows 7.
        IntSpinner supplied = new IntSpinner("Amount", new SpinnerNumberModel(5, 0, 10, 1), heard::set, () -> 42);
        supplied.setValue(7);
        assertEquals(42, heard.get());
        assertEquals("7", ((JSpinner.DefaultEditor) supplied.getSpinner().getEditor()).getTextField().getText());

        AtomicReference<Boolean> ticked = new AtomicReference<>();
        TickBox box = new TickBox("Run", ticked::set);
        box.setValue(true);
        assertEquals(true, ticked.get());
    }

    @Test
    void foodSetterTakesOnlyFoodAndPicksUpTheFirstFoodInTheInventory() {
        // World holds static state shared by all tests, so it is reset before each setup.
        World.reset();
        World.set("item.379", "Lobster|true|150|Eat,Drop");
        World.set("item.385", "Shark|true|800|Eat,Drop");
        World.set("item.1277", "Bronze sword|true|20|Wield,Drop");
        World.set("item.3145", "Shark|false|0|Eat,Drop");
        // The sword comes first, so the setter must pass over it to pick 385 from the next entry.
        World.set("inventory", "1277:1,385:2,379:1");
        AtomicInteger food = new AtomicInteger();

        FoodSetter setter = new FoodSetter("Food", food::set);
        assertEquals(385, food.get());
        // No click here; only the lookup of a button with this label is wanted.
        button(setter.getPanel(), "Shark!");

        // The name matches in any case: "lobster" finds Lobster.
        setter.setFood("lobster");
        assertEquals(379, food.get());
        button(setter.getPanel(), "Lobster!");
        // A name that is not food keeps the last id, 379, and changes only the label.
        setter.setFood("Bronze sword");
        assertEquals(379, food.get());
        button(setter.getPanel(), "Invalid food name");
    }

    @Test
    void equipSetterHandsOnTheWornItem() {
        World.reset();
        World.set("item.1277", "Bronze sword|true|20|Wield,Drop");
        World.set("equipment.MAINHAND", "1277");
        AtomicInteger worn = new AtomicInteger();

        EquipSetter weapon = new EquipSetter("Weapon", worn::set, EquipmentSlot.MAINHAND);
        button(weapon.getPanel(), "Detect item at MAINHAND").doClick();
        assertEquals(1277, worn.get());
        button(weapon.getPanel(), "Bronze sword!");

        EquipSetter helmet = new EquipSetter("Helmet", worn::set, EquipmentSlot.HEAD);
        // HEAD has no worn item here, so detecting it leaves the label "Invalid item".
        button(helmet.getPanel(), "Detect item at HEAD").doClick();
        button(helmet.getPanel(), "Invalid item");
    }
}
