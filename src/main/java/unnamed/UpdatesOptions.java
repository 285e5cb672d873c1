package unnamed;

/**
 * The options of the update list.
 */
public interface UpdatesOptions {
    /**
     * Shows the ignored updates too, or hides them.
     */
    void setChecked(boolean showIgnored);
}
