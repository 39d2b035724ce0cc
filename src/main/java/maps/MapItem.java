/*
 * One saved map for the list: row id, title, asset icon path and colour.
 */
package maps;

public class MapItem {

    public int id;
    public String title;
    public String icon;
    public int color;
}
