package money.herblore;

import java.util.ArrayList;
import java.util.List;

public class HerbData {
    private List<HerbType> herbsToDo = new ArrayList<>();
    private int profit;

    public List<HerbType> getHerbsToDo() {
        return herbsToDo;
    }

    public int getProfit() {
        return profit;
    }

    public void addProfit(int profit) {
        this.profit += profit;
    }
}
