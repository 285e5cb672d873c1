/*
 * First-run dialog activity. It runs injection, then super.onCreate, then applies the app language
 * before the layout is inflated. It then attaches a FirstStartClickListener to each of the
 * confirm, skip and cancel buttons.
 */
package com.telvovia.stbemu.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jassa007.eureka.iptv.R;
import com.telvovia.stbemu.App;

import unnamed.ActivityFirstStartDialogBinding;
import androidx.databinding.DataBindingUtil;
import unnamed.FirstStartClickListener;
import unnamed.AppInjector;

public class FirstStartDialogActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;

    public ActivityFirstStartDialogBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppInjector.injectActivity(this);
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so it takes effect before the layout is inflated.
        App.applyAppLanguage(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_first_start_dialog);
        // The index tells the shared listener which button fired: 0 confirm, 1 skip, 2 cancel.
        binding.confirmButton.setOnClickListener(new FirstStartClickListener(this, 0));
        binding.skipButton.setOnClickListener(new FirstStartClickListener(this, 1));
        binding.cancelButton.setOnClickListener(new FirstStartClickListener(this, 2));
    }
}
