/*
 * Parses text of the form x,y,z into a Position and passes it to a consumer when the button is
 * clicked. Text that does not match the pattern is ignored without feedback.
 */
package utils.uicomponents.extendedcomponents;

import java.util.function.Consumer;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.rspeer.runetek.api.movement.position.Position;

import utils.uicomponents.Panelled;
import utils.uicomponents.TextSetter;

public class PositionSetter implements Panelled
{
    private final TextSetter textSetter;
    private final JButton button;
    private final JPanel panel;
    private final Consumer<Position> positionConsumer;


    public PositionSetter(String name, Consumer<Position> consumer)
    {
        textSetter = new TextSetter(name, s -> {});
        button = new JButton("Set position e.g. 1823,5256,0");
        button.addActionListener(l -> setPosition(textSetter.getText()));
        this.positionConsumer = consumer;

        panel = new JPanel();
        panel.add(textSetter.getPanel());
        panel.add(button);
    }

    /**
     * The pattern must match the whole string: two digit runs and one single plane digit, with no
     * spaces or signs. So 1823,5256,0 matches, but 1823, 5256, 0 does not.
     */
    Pattern positionPattern = Pattern.compile("\\d+,\\d+,\\d");

    public void setPosition(String string)
    {
        if (!positionPattern.matcher(string).matches())
        {
            return;
        }
        // The pattern guarantees exactly two commas, so this always gives three parts.
        String[] nums = string.split("\\s*,\\s*");
        // A digit run beyond int range makes parseInt throw a NumberFormatException.
        positionConsumer.accept(new Position(Integer.parseInt(nums[0]), Integer.parseInt(nums[1]), Integer.parseInt(nums[2])));
    }


    @Override
    public JPanel getPanel()
    {
        return panel;
    }
}
