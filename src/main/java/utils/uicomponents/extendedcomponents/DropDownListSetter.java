/*
 * Builds a filterable drop-down with an add button above a scrollable list, keeping a
 * caller-supplied List and the displayed model in step. Text typed in the filter goes to the
 * drop-down's filter method. The button appends the current drop-down choice to both the List and
 * the model, and a double click removes the selected entry from both.
 */
package utils.uicomponents.extendedcomponents;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.rspeer.ui.Log;

import utils.uicomponents.DropDown;
import utils.uicomponents.Panelled;
import utils.uicomponents.TextSetter;

public class DropDownListSetter<T> implements Panelled
{
    private final JButton button;
    private final JPanel panel;
    /**
     * This is the caller's own list, mutated in place, so the caller sees every add and remove.
     */
    private final List<T> list;
    private final DefaultListModel<T> defaultListModel = new DefaultListModel<>();
    private final DropDown<T> dropDown;
    private final TextSetter filter;


    @Override
    public JPanel getPanel()
    {
        return panel;
    }

    public DropDownListSetter(String buttonText, List<T> list, DropDown<T> dropDown)
    {
        button = new JButton(buttonText);
        this.list = list;
        this.dropDown = dropDown;
        button.addActionListener(l -> addToList());
        panel = new JPanel();
        filter = new TextSetter("Filter",  dropDown::filter);

        JList<T> jList = new JList<>();
        jList.setVisibleRowCount(15);
        jList.setModel(defaultListModel);
        JScrollPane scrollPane = new JScrollPane(jList);
        scrollPane.setWheelScrollingEnabled(true);
        jList.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent evt)
            {
                if (evt.getClickCount() == 2)
                {
                    T selectedValue = jList.getSelectedValue();
                    // A double click with nothing selected does nothing.
                    if (selectedValue == null) {return;}
                    defaultListModel.removeElement(selectedValue);
                    // Both removals drop only the first equal element, so a duplicate entry goes
                    // away one double click at a time.
                    list.remove(selectedValue);
                }
            }
        });

        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.add(filter.getPanel());
        // The add button sits inside the drop-down's own panel, beside its selector.
        dropDown.getPanel().add(button);
        panel.add(dropDown.getPanel());
        panel.add(scrollPane);
    }

    private void addToList()
    {
        // getValue is read twice, so both reads must return the same item or the model and the
        // list diverge.
        defaultListModel.addElement(dropDown.getValue());
        list.add(dropDown.getValue());
        // Each add logs the full list contents between Start and End markers.
        Log.info("Start");
        for (T t : list) {
            Log.info("Current list " + t.toString());
        }
        Log.info("End");
    }
}
