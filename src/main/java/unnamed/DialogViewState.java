package unnamed;

import androidx.databinding.BaseObservable;

/**
 * What the "portal cannot be loaded" dialog shows: the portal URL (when showUrl), and whether it
 * is being edited.
 */
public class DialogViewState extends BaseObservable {
    public final String url;
    public final boolean showUrl;
    public boolean editUrl;

    public DialogViewState(String url, boolean showUrl, boolean editUrl) {
        this.url = url;
        this.showUrl = showUrl;
        this.editUrl = editUrl;
    }

    public void setEditUrl(boolean editUrl) {
        this.editUrl = editUrl;
        notifyChange();
    }
}
