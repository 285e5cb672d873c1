package com.telvovia.stbemu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.EditTextPreference;

public class ExPreferenceEdit extends EditTextPreference {

    public ExPreferenceEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExPreferenceEdit(Context context) {
        super(context);
    }


    /**
     * Shows the entered text itself as the summary, with no extra handling.
     */
    @Override
    public CharSequence getSummary() {
        return getText();
    }
}
