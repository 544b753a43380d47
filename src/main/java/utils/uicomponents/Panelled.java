/*
 * Implemented by each wrapper here to expose the JPanel that holds its widgets.
 */
package utils.uicomponents;

import javax.swing.JPanel;

public interface Panelled
{

    JPanel getPanel();
}
