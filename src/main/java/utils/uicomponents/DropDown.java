package utils.uicomponents;

import java.util.List;
import java.util.Vector;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A labelled combo box of the items; the chosen item is handed to the consumer.
 */
public class DropDown<T> implements Panelled
{
    private final List<T> items;
    private final JComboBox<T> comboBox = new JComboBox<>();
    private final JPanel panel = new JPanel();

    public DropDown(String name, List<T> items, Consumer<T> consumer)
    {
        this.items = items;
        // The empty text matches every item, so the box starts with the full list.
        filter("");
        comboBox.addActionListener(l -> consumer.accept(getValue()));
        panel.add(new JLabel(name));
        panel.add(comboBox);
    }

    @Override
    public JPanel getPanel()
    {
        return panel;
    }

    /**
     * The chosen item, null when none is shown.
     */
    public T getValue()
    {
        // getItemAt gives null for index -1, which is what an empty box reports.
        return comboBox.getItemAt(comboBox.getSelectedIndex());
    }

    /**
     * Shows only the items whose text contains the given text, case ignored.
     */
    public void filter(String text)
    {
        String lower = text.toLowerCase();
        // Each call builds a new model from the whole items list, so widening the filter brings
        // items back. The new model selects its first match, or nothing when there are none.
        comboBox.setModel(new DefaultComboBoxModel<>(items.stream()
                .filter(i -> i.toString().toLowerCase().contains(lower))
                .collect(Collectors.toCollection(Vector::new))));
    }
}
