package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jassa007.eureka.iptv.R;

import java.util.List;

/**
 * The stored app updates, newest first, each with its news in the app's language and a box that
 * ignores it; ignored updates are listed only when asked for.
 */
public class UpdateListAdapter extends ArrayAdapter<AppUpdate> implements UpdatesOptions {
    public final int layout;
    public final Timeline<AppUpdate> updates;
    public final UpdateNewsStore news;
    public final UpdateChecker checker;
    public boolean showIgnored;

    public UpdateListAdapter(Context context, int layout) {
        super(context, layout);
        this.layout = layout;
        AppComponent2 component = ComponentHolder.component;
        this.updates = component.updateRepositoryProvider.get();
        this.news = component.updateNewsProvider.get();
        this.checker = component.updateCheckerProvider.get();
        refresh();
    }

    @Override
    public void setChecked(boolean showIgnored) {
        this.showIgnored = showIgnored;
        refresh();
    }

    public final void refresh() {
        clear();
        List<AppUpdate> list = showIgnored ? updates.getAll() : updates.getAllActive();
        addAll(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        AppUpdate update = getItem(position);
        ((TextView) view.findViewById(R.id.update_version)).setText(update.getVersionName());
        ((TextView) view.findViewById(R.id.update_news)).setText(getNews(update));
        CheckBox ignored = view.findViewById(R.id.update_ignored);
        ignored.setOnCheckedChangeListener(null);
        ignored.setChecked(update.isIgnored());
        ignored.setOnCheckedChangeListener((button, checked) -> {
            updates.setActive(update, checked);
            refresh();
        });
        return view;
    }

    /**
     * The update's news in the app's language, else in the first language it has.
     */
    public final String getNews(AppUpdate update) {
        List<AppUpdateNews> all = news.getNews(update.getId());
        String lang = checker.getSupportedLanguage();
        return all.stream().filter(n -> n.getLang().equals(lang)).findFirst()
                .map(AppUpdateNews::getText)
                .orElse(all.isEmpty() ? "" : all.get(0).getText());
    }
}
