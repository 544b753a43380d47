/*
 * Builds a panel with a label and a button that reads the item in a given equipment slot and
 * passes its id to a consumer. Detection runs only when the button is clicked or autofill is
 * called directly. The button text then shows the item's name or a failure message.
 */
package utils.uicomponents.extendedcomponents;

import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.rspeer.runetek.adapter.component.Item;
import org.rspeer.runetek.api.component.tab.EquipmentSlot;
import org.rspeer.ui.Log;

import utils.uicomponents.Panelled;

public class EquipSetter implements Panelled
{
    private final JLabel label;
    private final JButton button;
    private final JPanel panel;
    private final Consumer<Integer> equipIdConsumer;
    private final EquipmentSlot slot;

    public EquipSetter(String name, Consumer<Integer> consumer, EquipmentSlot slot)
    {
        this.label = new JLabel(name);
        this.slot = slot;
        this.button = new JButton("Detect item at " + slot.name());
        button.addActionListener(l -> autofill());
        this.equipIdConsumer = consumer;

        panel = new JPanel();
        panel.add(label);
        panel.add(button);
    }

    public void autofill()
    {
        Item item = slot.getItem();
        // An empty slot gives null. The consumer is then not called, so any id set earlier stays
        // in place.
        if (item != null)
        {
            Log.info("Setting equip id " + item.getName() + " at " + slot.name());
            equipIdConsumer.accept(item.getId());
            button.setText(item.getName() + "!");
        }
        else
        {
            button.setText("Invalid item");
        }
    }


    @Override
    public JPanel getPanel()
    {
        return panel;
    }
}
