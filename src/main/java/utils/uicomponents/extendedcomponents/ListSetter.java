/*
 * Provides a text field and button that parse delimited text into a caller-supplied list and
 * mirror it in a scrollable JList. Clicking the button or pressing Enter in the field replaces the
 * whole list with the parsed items and clears the field. Double-clicking an entry removes it from
 * both the list and the display model.
 */
package utils.uicomponents.extendedcomponents;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import utils.uicomponents.Panelled;
import utils.uicomponents.TextSetter;

public class ListSetter<T> implements Panelled
{
    private final TextSetter textSetter;
    private final JButton button;
    private final JPanel panel;
    /**
     * The delimiter is passed to String.split, so it is read as a regular expression; the default
     * comma has no special meaning there.
     */
    private final String delimiter;
    private final List<T> list;
    private final Function<String, T> mapper;
    private final DefaultListModel<T> defaultListModel = new DefaultListModel<>();

    @Override
    public JPanel getPanel()
    {
        return panel;
    }

    public ListSetter(List<T> list, Function<String, T> mapper)
    {
        // Uses a comma delimiter with default label and button text.
        this("Insert comma separated list", ",", "Set list", list, mapper);
    }

    public ListSetter(String name, String delimiter, String buttonText, List<T> list, Function<String, T> mapper)
    {

        this.delimiter = delimiter;
        this.button = new JButton(buttonText);
        this.list = list;
        // The no-op consumer means the text is read only when setList runs.
        this.textSetter = new TextSetter(name,  s -> {});
        this.mapper = mapper;
        button.addActionListener(l -> setList());
        panel = new JPanel();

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
                    if (selectedValue == null) {return;}
                    defaultListModel.removeElement(selectedValue);
                    list.remove(selectedValue);
                }
            }
        });

        textSetter.getTextField().addKeyListener(new KeyAdapter()
        {
            @Override
            public void keyPressed(KeyEvent e)
            {
                super.keyPressed(e);
                // Enter does the same as clicking the button.
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    setList();
                }
            }
        });

        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        // The button is placed inside the text setter's panel, beside the field.
        textSetter.getPanel().add(button);
        panel.add(textSetter.getPanel());
        panel.add(scrollPane);
    }

    private void setList()
    {
        // Clearing first makes each set a replacement, never an append. If the mapper throws
        // partway, the list keeps only the items mapped before the throw, and the text is not
        // cleared.
        list.clear();
        defaultListModel.clear();
        // split keeps inner empty strings and does no trimming, so "a,,b " yields "a", "", and "b
        // ". Empty text yields a single empty string for the mapper.
        Arrays.stream(textSetter.getText().split(delimiter)).map(mapper).forEach(i -> {
            list.add(i);
            defaultListModel.addElement(i);
        });
        textSetter.clearText();
    }


}
