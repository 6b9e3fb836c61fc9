package model;

/**
 * One promoted app: its name, the link that opens it and its icon's address.
 */
public class AppItem {
    public final String name;
    public final String link;
    public final String icon;

    public AppItem(String name, String link, String icon) {
        this.name = name;
        this.link = link;
        this.icon = icon;
    }
}
