/*
 * Maps the partial_video_fragment layout to its generated binding class for Android data binding,
 * and hands other layouts to the base adapters mapper returned by collectDependencies.
 */
package com.telvovia.stbemu.core.player.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.PartialVideoFragmentBindingImpl;
import unnamed.StringConcat2;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys layout resource ids to a local index; SparseIntArray.get returns 0 for unknown ids,
     * which the > 0 checks treat as not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(LayoutIds.partial_video_fragment, 1);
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
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Binding needs the layout tag written at inflation, so a view without one is
            // rejected.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Only the tag of the layout's first (_0) variant is accepted; any other tag
                    // throws with the received value.
                    if ("layout/partial_video_fragment_0".equals(tag)) {
                        return new PartialVideoFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringConcat2.concat("The tag for partial_video_fragment is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-view layouts are not mapped here: after the tag check, every path returns null.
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
