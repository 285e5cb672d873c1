/*
 * Picks the generated data binding class for a layout id. The layout id is first turned into a
 * small internal index through layoutIds, and only index 1 (the web host not found dialog) is
 * known here. The single-view getDataBinder checks the root view's tag and builds the binding. The
 * array overload only checks that a tag exists and returns null. collectDependencies adds the base
 * adapters mapper to the list it returns.
 */
package com.telvovia.stb.emu.core.ui.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityWebHostNotFoundDialogBindingImpl;
import unnamed.AppLayoutIds;
import unnamed.StringConcat2;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for a missing key, so any layout not put here has index 0.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(AppLayoutIds.activity_web_host_not_found_dialog, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Index 0 means the layout is not registered in this mapper, so the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string; any other non-null tag throws instead of
          // building a binding.
          if ("layout/activity_web_host_not_found_dialog_0".equals(tag)) {
            return new ActivityWebHostNotFoundDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringConcat2.concat("The tag for activity_web_host_not_found_dialog is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
