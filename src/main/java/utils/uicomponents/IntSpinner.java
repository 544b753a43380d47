/*
 * Builds a labelled integer spinner panel that pushes its value to an IntConsumer at construction
 * and on each change. The supplier constructor reuses the plain one, then swaps the value listener
 * so that changes send the supplier's value instead. setValue clamps to the model's bounds before
 * writing, and the write notifies those listeners when the value changes.
 */
package utils.uicomponents;

import java.util.function.IntConsumer;
import java.util.function.Supplier;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeListener;

import utils.MathUtils;

public class IntSpinner implements Panelled
{
    private JSpinner spinner;
    private JLabel label;
    private SpinnerNumberModel spinnerNumberModel;
    private JPanel panel;

    public IntSpinner(String name, SpinnerNumberModel spinnerNumberModel, IntConsumer consumer)
    {
        label = new JLabel(name);
        this.spinnerNumberModel = spinnerNumberModel;
        spinner = new JSpinner();
        spinner.setModel(this.spinnerNumberModel);
        // The supplier constructor later removes this listener by keeping only the editor.
        spinner.addChangeListener(l -> consumer.accept(getValue()));
        ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField().setColumns(7);
        panel = new JPanel();
        panel.add(label);
        panel.add(spinner);
        // Sends the initial value so the consumer starts in step with the model.
        consumer.accept(getValue());
    }

    public IntSpinner(String name, SpinnerNumberModel spinnerNumberModel, IntConsumer consumer, Supplier<Integer> integerSupplier)
    {
        this(name, spinnerNumberModel, consumer);
        // Replace all change listeners but the editor's, so changes report the supplier's value instead of the spinner's
        for (ChangeListener changeListener : spinner.getChangeListeners())
        {
            if (changeListener != spinner.getEditor())
            {
                spinner.removeChangeListener(changeListener);
            }
        }
        spinner.addChangeListener(l -> consumer.accept(integerSupplier.get()));
        // Sends the spinner's own value, not the supplier's, so the consumer receives the initial
        // value twice across both constructors.
        consumer.accept(getValue());
    }

    @Override
    public JPanel getPanel()
    {
        return panel;
    }

    public int getValue()
    {
        // The cast assumes the model holds Integer values.
        return (int) spinner.getValue();
    }

    public JSpinner getSpinner()
    {
        return spinner;
    }

    public void setValue(int value)
    {
        // With min 0 and max 100, a value of 150 stores 100. The casts assume the model's bounds
        // are Integers.
        spinnerNumberModel.setValue(MathUtils.clamp(value, (Integer) spinnerNumberModel.getMinimum(), (Integer) spinnerNumberModel.getMaximum()));
    }
}
