package com.telvovia.stbemu.prefs.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.jassa007.eureka.iptv.R;

import java.util.Calendar;

import unnamed.AboutAppLayoutBinding;
import unnamed.SettingsPreferenceFragment;

public class AboutFragment extends SettingsPreferenceFragment {

    @Override
    public int getPreferenceXmlRes() {
        // Returns 0 instead of an XML resource id, since the content is built in onCreateView.
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container,
                                 Bundle savedInstanceState) {
        AboutAppLayoutBinding binding = (AboutAppLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.about_app_layout, container, false, null);

        binding.copyrightText.setText(getString(R.string.copyright,
                Calendar
                        .getInstance()
                        .get(Calendar.YEAR)));

        String htmlTxt = binding.aboutText.getText().toString();
        binding.aboutText.setText(htmlTxt);

        return binding.mRoot;
    }
}
