// Stand-in for Room's RoomDatabase (library internal; only compiles).
package database;

public class TableDatabase {
    public TableTracker tracker;
}
