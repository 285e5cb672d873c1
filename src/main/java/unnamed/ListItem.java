package unnamed;

/** An entry of a settings list (the timezone list): the title shown and the key stored. */
public class ListItem {
    public String title;
    public String key;
}
