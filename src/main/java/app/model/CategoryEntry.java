package app.model;

/**
 * One sub-category row: its id, display name and the drawable name of its picture.
 */
public final class CategoryEntry {
    public String id;
    public String name;
    public String image;
}
