/*
 * Shows the list of updates, hosted in a fragment. onCreate applies the app language before
 * inflating, adds UpdatesListFragment only on a fresh start, then calls StartupHelper.initialize.
 * No options menu is shown. The fragment fills a ListView from an UpdateListAdapter and sends both
 * item clicks and the show-ignored checkbox to that adapter through handler objects.
 */
package com.telvovia.stbemu.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.App;

import unnamed.CheckedChangeHandler;
import unnamed.ItemClickListener;
import unnamed.StartupHelper;
import unnamed.UpdateListAdapter;

public class UpdatesInfoActivity extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    App.applyAppLanguage(this);
    setContentView(R.layout.activity_updates_info);

    // On recreation the FragmentManager restores the fragment by itself, so adding it again would
    // put a second copy in the container.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.container, new UpdatesListFragment())
          .commit();
    }

    StartupHelper.initialize(this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Returning false keeps the options menu from being displayed.
    return false;
  }

  public static class UpdatesListFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;

    public ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
      View rootView = inflater.inflate(
          R.layout.fragment_updates_info_main, container, false);

      listView = rootView.findViewById(R.id.update_list);
      // Lets focus go to views inside the rows while the list itself stays unfocusable.
      listView.setItemsCanFocus(true);
      listView.setFocusable(false);
      listView.setFocusableInTouchMode(false);
      listView.setClickable(false);

      UpdateListAdapter adapter = new UpdateListAdapter(requireContext(), R.layout.update_list_item);
      listView.setAdapter(adapter);
      // Overrides the earlier setClickable(false), so the list ends up clickable.
      listView.setClickable(true);
      listView.setOnItemClickListener(new ItemClickListener(adapter));
      CheckBox showIgnoredUpdates = rootView.findViewById(R.id.show_ignored_updates_checkBox);
      // Checkbox changes go to the adapter through CheckedChangeHandler, which decides whether
      // ignored updates are shown.
      showIgnoredUpdates.setOnCheckedChangeListener(new CheckedChangeHandler(adapter));
      return rootView;
    }
  }
}
