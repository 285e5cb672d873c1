/*
 * Dialog preference for a value stored as "hour:minute" text, with Set and Cancel buttons and its
 * dialog body taken from the pref_dialog_time layout.
 */
package com.telvovia.stbemu.prefs.fragments.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import com.jassa007.eureka.iptv.R;

public class TimePreference extends DialogPreference {

	public TimePreference(Context pContext, AttributeSet pAttributeSet) {
		super(pContext, pAttributeSet);
		setPositiveButtonText("Set");
		setNegativeButtonText("Cancel");
	}

	@Override
	public Object onGetDefaultValue(TypedArray pTypedArray, int pIndex) {
		// The XML default is returned as raw text, and it is null when the attribute is absent.
		return pTypedArray.getString(pIndex);
	}

	@Override
	public void onSetInitialValue(Object pDefaultValue) {
		if (pDefaultValue != null) {
			// The persisted value wins over the default. For example, "07:30" splits into 7 and
			// 30, while "0730" gives one part and throws. Non-numeric parts throw
			// NumberFormatException from parseInt.
			String[] timeParts = getPersistedString(pDefaultValue.toString()).split(":");
			if (timeParts.length == 2) {
				int hour = Integer.parseInt(timeParts[0]);
				int minute = Integer.parseInt(timeParts[1]);
      } else {
        throw new IllegalStateException();
			}
		}
	}

	@Override
	public int getDialogLayoutResource() {
		return R.layout.pref_dialog_time;
	}

}
