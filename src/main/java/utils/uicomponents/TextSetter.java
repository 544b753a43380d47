package utils.uicomponents;

import java.util.function.Consumer;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A labelled text field; each edit hands the whole text to the consumer.
 */
public class TextSetter implements Panelled
{
    /**
     * 15 columns sets the preferred width, not a limit on length.
     */
    private final JTextField textField = new JTextField(15);
    private final JPanel panel = new JPanel();

    public TextSetter(String name, Consumer<String> consumer)
    {
        // Every document event hands over the full text. setText replaces text as a removal and
        // then an insertion, so the consumer can be called twice, first with "".
        textField.getDocument().addDocumentListener(new DocumentListener()
        {
            @Override
            public void insertUpdate(DocumentEvent e)
            {
                consumer.accept(getText());
            }

            @Override
            public void removeUpdate(DocumentEvent e)
            {
                consumer.accept(getText());
            }

            @Override
            public void changedUpdate(DocumentEvent e)
            {
                consumer.accept(getText());
            }
        });
        panel.add(new JLabel(name));
        panel.add(textField);
    }

    @Override
    public JPanel getPanel()
    {
        return panel;
    }

    public String getText()
    {
        return textField.getText();
    }

    public JTextField getTextField()
    {
        return textField;
    }

    public void clearText()
    {
        // Hands "" to the consumer when the field held text, and nothing when it was already
        // empty.
        textField.setText("");
    }
}
