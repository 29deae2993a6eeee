// Stand-in for appcompat MenuBuilder (library internal; only compiles).
package app.menus;

public interface MenuModel {
}
