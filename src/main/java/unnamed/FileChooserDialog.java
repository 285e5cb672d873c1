package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.jassa007.eureka.iptv.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists one directory in a dialog. Picking ".." or a folder lists that folder, picking a file
 * reports it to fileListener, and the Ok button reports the listed folder to dirListener.
 */
public class FileChooserDialog {
    public interface Listener {
        void onSelected(File file);
    }

    public final Context context;
    public final Listener dirListener;
    public final Listener fileListener;
    public File currentDir;
    public String[] entries;

    public FileChooserDialog(Context context, File dir, Listener dirListener, Listener fileListener) {
        this.context = context;
        this.dirListener = dirListener;
        this.fileListener = fileListener;
        loadDirectory(dir);
    }

    /** Makes dir the listed folder: ".." first unless it is the root, then its names sorted. */
    public void loadDirectory(File dir) {
        currentDir = dir;
        List<String> names = new ArrayList<>();
        if (dir.getParentFile() != null) {
            names.add("..");
        }
        String[] list = dir.list();
        if (list != null) {
            Arrays.sort(list);
            names.addAll(Arrays.asList(list));
        }
        entries = names.toArray(new String[0]);
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(currentDir.getPath())
                .setItems(entries, new DialogClickHandler(this, 1))
                .setPositiveButton(R.string.btn_ok, new DialogClickHandler(this, 0))
                .show();
    }
}
