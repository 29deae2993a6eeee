package app.model;

/**
 * One drink of a list: its display name, the drawable name of its picture, and "1" when premium.
 */
public final class DrinkItem {
    public final String name;
    public final String image;
    public final String premium;

    public DrinkItem(String name, String image, String premium) {
        this.name = name;
        this.image = image;
        this.premium = premium;
    }
}
