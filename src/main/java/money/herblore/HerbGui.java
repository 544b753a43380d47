package money.herblore;

import javax.swing.JPanel;

import utils.UI;
import utils.uicomponents.BaseGUI;
import utils.uicomponents.DropDown;
import utils.uicomponents.extendedcomponents.DropDownListSetter;

public class HerbGui extends BaseGUI {

    private HerbData data;

    public HerbGui(HerbData data) {
        super("Acme's Herber");
        this.data = data;
        addComponents();
    }

    @Override
    protected void addComponents() {
        DropDown<HerbType> dropdown = new DropDown<>("Herbs", Herblore.ALL_HERBS, s -> {});
        DropDownListSetter<HerbType> herbTypes = new DropDownListSetter<>("Add item",
                data.getHerbsToDo(), dropdown);
        JPanel p = UI.boxPanel();
        p.add(herbTypes.getPanel());
        p.add(getStart());
        getMainPanel().add(p);
        super.init();
    }
}
