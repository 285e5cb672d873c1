/*
 * Maps Android layout resource ids to the data-binding classes generated for this module's
 * layouts, and names the mappers of other modules whose layouts are resolved separately. The
 * static table turns a resource id into a small local constant, and getDataBinder switches on that
 * constant, checks the root view's tag and constructs the matching binding. A resource id with no
 * entry in the table yields null, so the data-binding runtime can try the mappers returned by
 * collectDependencies.
 */
package com.lannoren;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jassa007.eureka.iptv.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AboutAppLayoutBindingImpl;
import unnamed.ActivityCreateProfileWizardBindingImpl;
import unnamed.ActivityFirstStartDialogBindingImpl;
import unnamed.ActivityImportExportBindingImpl;
import unnamed.ActivityKeymapBindingImpl;
import unnamed.ActivityRestoreSettingsBindingImpl;
import unnamed.ActivitySettingsBindingImpl;
import unnamed.FragmentCreateProfileStep1BindingImpl;
import unnamed.FragmentCreateProfileStep2BindingImpl;
import unnamed.FragmentCreateProfileStep3BindingImpl;
import unnamed.FragmentImportExportBindingImpl;
import unnamed.ItemKeyMapBindingImpl;
import unnamed.ItemSettingsBackupFileBindingImpl;
import unnamed.KeyCaptureBindingImpl;
import unnamed.KeymapActionBinding;
import unnamed.PartialWizardButtonsBindingImpl;
import unnamed.PlayerSettingsLayoutBindingImpl;
import unnamed.ProfilesListLayoutBindingImpl;
import unnamed.StringConcat2;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * must stay free to mean "not handled here".
     */
    private static final int LAYOUT_ABOUTAPPLAYOUT = 1;
    private static final int LAYOUT_ACTIVITYCREATEPROFILEWIZARD = 2;
    private static final int LAYOUT_ACTIVITYFIRSTSTARTDIALOG = 3;
    private static final int LAYOUT_ACTIVITYIMPORTEXPORT = 4;
    private static final int LAYOUT_ACTIVITYKEYMAP = 5;
    private static final int LAYOUT_ACTIVITYMAIN = 6;
    private static final int LAYOUT_ACTIVITYRESTORESETTINGS = 7;
    private static final int LAYOUT_ACTIVITYSETTINGS = 8;
    private static final int LAYOUT_ADSCONTAINER = 9;
    private static final int LAYOUT_DRAWERLISTITEM = 10;
    private static final int LAYOUT_FRAGMENTCREATEPROFILESTEP1 = 11;
    private static final int LAYOUT_FRAGMENTCREATEPROFILESTEP2 = 12;
    private static final int LAYOUT_FRAGMENTCREATEPROFILESTEP3 = 13;
    private static final int LAYOUT_FRAGMENTIMPORTEXPORT = 14;
    private static final int LAYOUT_FRAGMENTKEYMAPADDKEY = 15;
    private static final int LAYOUT_FRAGMENTSCREENBUTTONS = 16;
    private static final int LAYOUT_FRAGMENTSPLASHSCREENDEFAULT = 17;
    private static final int LAYOUT_ITEMKEYMAP = 18;
    private static final int LAYOUT_ITEMSETTINGSBACKUPFILE = 19;
    private static final int LAYOUT_KEYMAPACTIONITEM = 20;
    private static final int LAYOUT_PARTIALFRAGMENTSPLASHSCREEN = 21;
    private static final int LAYOUT_PARTIALWIZARDBUTTONS = 22;
    private static final int LAYOUT_PLAYERSETTINGSLAYOUT = 23;
    private static final int LAYOUT_PROFILESLISTLAYOUT = 24;
    private static final int LAYOUT_TOUCHCONTROLFRAGMENT = 25;
    private static final int LAYOUT_WEBVIDEOLAYOUT = 26;
    /**
     * Capacity 26, one per layout constant above; only 20 of them are registered below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);
    static {
        // Each put maps one R.layout id to its local code; a layout is handled by getDataBinder
        // only if it is put here and has a case in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_app_layout, LAYOUT_ABOUTAPPLAYOUT);
    }
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_profile_wizard, LAYOUT_ACTIVITYCREATEPROFILEWIZARD);
    }
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_start_dialog, LAYOUT_ACTIVITYFIRSTSTARTDIALOG);
    }
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_import_export, LAYOUT_ACTIVITYIMPORTEXPORT);
    }
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_keymap, LAYOUT_ACTIVITYKEYMAP);
    }
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    }
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_settings, LAYOUT_ACTIVITYRESTORESETTINGS);
    }
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    }
    static {
    }
    static {
    }
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_profile_step1, LAYOUT_FRAGMENTCREATEPROFILESTEP1);
    }
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_profile_step2, LAYOUT_FRAGMENTCREATEPROFILESTEP2);
    }
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_profile_step3, LAYOUT_FRAGMENTCREATEPROFILESTEP3);
    }
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_import_export, LAYOUT_FRAGMENTIMPORTEXPORT);
    }
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keymap_add_key, LAYOUT_FRAGMENTKEYMAPADDKEY);
    }
    static {
    }
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_screen_default, LAYOUT_FRAGMENTSPLASHSCREENDEFAULT);
    }
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_map, LAYOUT_ITEMKEYMAP);
    }
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_backup_file, LAYOUT_ITEMSETTINGSBACKUPFILE);
    }
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keymap_action_item, LAYOUT_KEYMAPACTIONITEM);
    }
    static {
    }
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partial_wizard_buttons, LAYOUT_PARTIALWIZARDBUTTONS);
    }
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_settings_layout, LAYOUT_PLAYERSETTINGSLAYOUT);
    }
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profiles_list_layout, LAYOUT_PROFILESLISTLAYOUT);
    }
    static {
    }
    static {
    }

    /**
     * Lists mappers from other modules: the base adapters library and two modules under the ui and
     * player packages.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below; a new dependency needs one more
        // add line here.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The data-binding runtime combines these with this mapper, so a layout id missing from
        // this table can still be resolved by the mapper of the module that owns the layout.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telvovia.stb.emu.core.ui.impl.DataBinderMapperImpl());
        result.add(new com.telvovia.stbemu.core.player.impl.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a binding for a single root view: translate the id, require a tag, then compare the
     * tag with the one expected for that layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown ids come back as 0. An example is R.layout.activity_main, which maps to 6, while
        // a layout with no put, such as the one for the ads container code 9, maps to 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only ids registered above pass this test; every other id falls through to return null.
        if(localizedLayoutId > 0) {
            // The root view's tag identifies the layout file it was inflated from; a view built
            // without data binding carries no such tag, so it is rejected before any binding is
            // constructed.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No default branch is needed, because the lookup only yields the values registered
            // above, each of which has a case.
            switch(localizedLayoutId) {
                // Worked case: R.layout.about_app_layout maps to 1, the root's tag must equal
                // exactly "layout/about_app_layout_0", and then an AboutAppLayoutBindingImpl is
                // built around the view.
                case  LAYOUT_ABOUTAPPLAYOUT: {
                    // The comparison is String.equals on the literal, so a tag that is not a
                    // String, or that names another layout, drops to the throw below.
                    if("layout/about_app_layout_0".equals(tag)) {
                        return new AboutAppLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for about_app_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYCREATEPROFILEWIZARD: {
                    if("layout/activity_create_profile_wizard_0".equals(tag)) {
                        return new ActivityCreateProfileWizardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for activity_create_profile_wizard is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYFIRSTSTARTDIALOG: {
                    if("layout/activity_first_start_dialog_0".equals(tag)) {
                        return new ActivityFirstStartDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for activity_first_start_dialog is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYIMPORTEXPORT: {
                    if("layout/activity_import_export_0".equals(tag)) {
                        return new ActivityImportExportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for activity_import_export is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYKEYMAP: {
                    if("layout/activity_keymap_0".equals(tag)) {
                        return new ActivityKeymapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for activity_keymap is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new unnamed.ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for activity_main is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYRESTORESETTINGS: {
                    if("layout/activity_restore_settings_0".equals(tag)) {
                        return new ActivityRestoreSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for activity_restore_settings is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSETTINGS: {
                    if("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for activity_settings is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCREATEPROFILESTEP1: {
                    if("layout/fragment_create_profile_step1_0".equals(tag)) {
                        return new FragmentCreateProfileStep1BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for fragment_create_profile_step1 is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCREATEPROFILESTEP2: {
                    if("layout/fragment_create_profile_step2_0".equals(tag)) {
                        return new FragmentCreateProfileStep2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for fragment_create_profile_step2 is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTCREATEPROFILESTEP3: {
                    if("layout/fragment_create_profile_step3_0".equals(tag)) {
                        return new FragmentCreateProfileStep3BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for fragment_create_profile_step3 is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTIMPORTEXPORT: {
                    if("layout/fragment_import_export_0".equals(tag)) {
                        return new FragmentImportExportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for fragment_import_export is invalid. Received: ", tag));
                }
                // The class built here does not follow the layout's name: fragment_keymap_add_key
                // is served by KeyCaptureBindingImpl.
                case  LAYOUT_FRAGMENTKEYMAPADDKEY: {
                    if("layout/fragment_keymap_add_key_0".equals(tag)) {
                        return new KeyCaptureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for fragment_keymap_add_key is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTSPLASHSCREENDEFAULT: {
                    if("layout/fragment_splash_screen_default_0".equals(tag)) {
                        return new unnamed.FragmentSplashScreenDefaultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for fragment_splash_screen_default is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMKEYMAP: {
                    if("layout/item_key_map_0".equals(tag)) {
                        return new ItemKeyMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for item_key_map is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSETTINGSBACKUPFILE: {
                    if("layout/item_settings_backup_file_0".equals(tag)) {
                        return new ItemSettingsBackupFileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for item_settings_backup_file is invalid. Received: ", tag));
                }
                // Likewise, keymap_action_item is served by KeymapActionBinding rather than by a
                // class named after the layout.
                case  LAYOUT_KEYMAPACTIONITEM: {
                    if("layout/keymap_action_item_0".equals(tag)) {
                        return new KeymapActionBinding(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for keymap_action_item is invalid. Received: ", tag));
                }
                case  LAYOUT_PARTIALWIZARDBUTTONS: {
                    if("layout/partial_wizard_buttons_0".equals(tag)) {
                        return new PartialWizardButtonsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for partial_wizard_buttons is invalid. Received: ", tag));
                }
                case  LAYOUT_PLAYERSETTINGSLAYOUT: {
                    if("layout/player_settings_layout_0".equals(tag)) {
                        return new PlayerSettingsLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for player_settings_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_PROFILESLISTLAYOUT: {
                    if("layout/profiles_list_layout_0".equals(tag)) {
                        return new ProfilesListLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for profiles_list_layout is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for ids without an entry in the table.
        return null;
    }

    /**
     * The overload for layouts whose binding spans several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the table is consulted.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a registered id it requires a tag on the first view and throws RuntimeException
        // without one. Since the block has no switch, every path through this overload ends at the
        // null below.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
