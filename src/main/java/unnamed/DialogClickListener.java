package unnamed;

import android.view.View;

import com.telvovia.stb.emu.core.ui.impl.dialogs.web.HostNotFoundDialog;

/**
 * The buttons of the "portal cannot be loaded" dialog: 0 closes it, 1 reloads the portal, 2 lets
 * the portal URL be edited and then saves it to the profile and reloads.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final HostNotFoundDialog dialog;
    public final int button;

    public DialogClickListener(HostNotFoundDialog dialog, int button) {
        this.dialog = dialog;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        switch (button) {
            case 0:
                dialog.finish();
                break;
            case 1:
                dialog.finishWithSuccess();
                break;
            default:
                DialogViewState state = dialog.binding.getState();
                if (!state.editUrl) {
                    state.setEditUrl(true);
                    dialog.binding.urlText.requestFocus();
                } else {
                    Profile profile = dialog.args.getProfile();
                    profile.setPortalUrl(dialog.binding.urlText.getText().toString().trim());
                    dialog.profiles.update(profile);
                    dialog.finishWithSuccess();
                }
                break;
        }
    }
}
