/*
 * Handles clicks in a file chooser dialog in one of two modes. Mode 0 reports the owner's current
 * directory as the chosen one. Any other mode treats which as an index into the owner's entries:
 * it moves into a picked directory and reopens the dialog, or reports a picked file.
 */
package unnamed;

import android.content.DialogInterface;

import java.io.File;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int mode;
    public final FileChooserDialog owner;

    public DialogClickHandler(FileChooserDialog owner, int mode) {
        this.mode = mode;

        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                this.owner.currentDir.getPath();
                this.owner.dirListener.onSelected(this.owner.currentDir);
                break;

            default:
                String selection = this.owner.entries[which];
                File newFile;

                // The entry ".." means the parent directory; any other entry is resolved inside
                // the current directory.
                if (selection.equals("..")) {
                    newFile = this.owner.currentDir.getParentFile();
                } else {
                    newFile = new File(this.owner.currentDir, selection);
                }

                // The dialog is closed and shown again after loadDirectory so that it lists the
                // new directory's entries.
                if (newFile.isDirectory()) {
                    this.owner.loadDirectory(newFile);
                    dialog.cancel();
                    dialog.dismiss();
                    this.owner.show();
                } else {
                    this.owner.fileListener.onSelected(newFile);
                }
        }

    }
}
