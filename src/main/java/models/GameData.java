package models;

/** One market's games (JSONObjects with id, name, rate, minimum, maximum). */
public class GameData {
    public String market;
    public java.util.List games;

    @Override
    public String toString() {
        // A row that shows this item as text shows only the market name.
        return market;
    }
}
