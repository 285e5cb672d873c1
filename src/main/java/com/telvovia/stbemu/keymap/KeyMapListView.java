/*
 * A RecyclerView for the key map list that can be inflated from XML, with default style attribute
 * 0.
 */
package com.telvovia.stbemu.keymap;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class KeyMapListView extends RecyclerView {

    public KeyMapListView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

}
