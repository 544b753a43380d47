/*
 * Builds a labelled checkbox panel that reports its selected state to a Consumer whenever the
 * box's change listener fires.
 */
package utils.uicomponents;

import java.util.function.Consumer;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TickBox implements Panelled
{
    private JCheckBox checkBox = new JCheckBox();
    private JPanel panel;

    public TickBox(String name, Consumer<Boolean> consumer)
    {
        // A checkbox ChangeListener also fires on rollover and press changes, so the consumer can
        // receive the same state repeatedly.
        checkBox.addChangeListener(l -> consumer.accept(isSelected()));
        JLabel label = new JLabel(name);
        panel = new JPanel();
        panel.add(label);
        panel.add(checkBox);
    }

    public TickBox(String name, boolean initialValue, Consumer<Boolean> consumer)
    {
        this(name, consumer);
        // This runs after the listener is attached, so an initial true reaches the consumer. False
        // on a fresh box changes nothing and sends nothing.
        checkBox.setSelected(initialValue);
    }

    @Override
    public JPanel getPanel()
    {
        return panel;
    }

    public boolean isSelected()
    {
        return checkBox.isSelected();
    }

    public void setValue(boolean bool)
    {
        checkBox.setSelected(bool);
    }
}
