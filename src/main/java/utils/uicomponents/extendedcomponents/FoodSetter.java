/*
 * Lets the user pick a food item, either by typing a name resolved through the item definitions or
 * by scanning the inventory, and passes its id to a consumer. The text box's own listener does
 * nothing, and the name lookup runs only on the button click. The constructor calls autofill once
 * so that inventory food can be preselected.
 */
package utils.uicomponents.extendedcomponents;

import api.stats.Food;

import java.util.Arrays;
import java.util.function.Consumer;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.rspeer.runetek.adapter.component.Item;
import org.rspeer.runetek.api.Definitions;
import org.rspeer.runetek.api.component.tab.Inventory;
import org.rspeer.runetek.providers.RSItemDefinition;
import org.rspeer.ui.Log;

import utils.uicomponents.Panelled;
import utils.uicomponents.TextSetter;

public class FoodSetter implements Panelled
{
    private final TextSetter textSetter;
    private final JButton button;
    private final JPanel panel;
    private final Consumer<Integer> foodIdConsumer;

    public FoodSetter(String name, Consumer<Integer> consumer)
    {
        // The no-op consumer ignores typing; the text is read only when the button is clicked.
        textSetter = new TextSetter(name, s -> {});
        button = new JButton("Food name");
        button.addActionListener(l -> setFood(textSetter.getText()));
        this.foodIdConsumer = consumer;

        panel = new JPanel();
        panel.add(textSetter.getPanel());
        panel.add(button);
        autofill();
    }

    public void setFood(String string)
    {
        // A match must be tradable and must offer a Drink or Eat action. A null result falls to
        // the invalid-name branch.
        RSItemDefinition item = Definitions.getItem(string, i -> i.isTradable() && (Arrays.asList(i.getActions()).contains("Drink") || Arrays.asList(i.getActions()).contains("Eat")));
        if (item != null)
        {
            Log.info("Setting food id for " + item.getName());
            foodIdConsumer.accept(item.getId());
            button.setText(item.getName() + "!");
        }
        else
        {
            button.setText("Invalid food name");
        }
    }
    public void autofill()
    {
        // Any item for which Food.heals reports positive healing qualifies, and the first one
        // found wins. If none is found, the button text and the consumer stay untouched.
        Item i = Inventory.getFirst(item -> Food.heals(item.getId()) > 0);
        if (i != null)
        {
            button.setText(i.getName() + "!");
            foodIdConsumer.accept(i.getId());
        }
    }


    @Override
    public JPanel getPanel()
    {
        return panel;
    }
}
