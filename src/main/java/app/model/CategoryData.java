package app.model;

/**
 * One drinks category of the main screen, read from raw/categories.json.
 */
public final class CategoryData {
    public String id;
    public String name;
    public String image;
}
