package api.stats;

import java.util.Arrays;

/**
 * Item ids paired with the hitpoints each heals. No id appears twice, so the first match is the
 * only one.
 */
public enum Food {
    SHRIMPS(315, 3),
    SARDINE(325, 4),
    HERRING(347, 5),
    TROUT(333, 7),
    COD(339, 7),
    PIKE(351, 8),
    SALMON(329, 9),
    TUNA(361, 10),
    LOBSTER(379, 12),
    BASS(365, 13),
    SWORDFISH(373, 14),
    MONKFISH(7946, 16),
    KARAMBWAN(3144, 18),
    SHARK(385, 20),
    SEA_TURTLE(397, 21),
    MANTA_RAY(391, 22),
    DARK_CRAB(11936, 22);

    /**
     * Set only by the constructor.
     */
    private int id;
    private int heals;

    Food(int id, int heals) {
        this.id = id;
        this.heals = heals;
    }

    /**
     * @param itemId Item id to check
     * @return The hitpoints that eating the item heals, 0 if it is no food
     */
    public static int heals(int itemId) {
        // Scans all entries; an id that is not listed gives 0.
        return Arrays.stream(values())
                .filter(f -> f.id == itemId)
                .mapToInt(f -> f.heals)
                .findFirst()
                .orElse(0);
    }
}
