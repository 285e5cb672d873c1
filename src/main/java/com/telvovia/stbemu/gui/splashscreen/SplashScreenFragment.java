/*
 * Shows the default splash screen by inflating its data-binding layout and attaching a new
 * SplashAnimation to the binding. restartAnimation reuses that same animation object, so it
 * depends on onCreateView having run first.
 */
package com.telvovia.stbemu.gui.splashscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.jassa007.eureka.iptv.R;

import unnamed.FragmentSplashScreenDefaultBinding;
import unnamed.Log2;
import unnamed.SplashAnimation;
import unnamed.WeakBindingListener;

public class SplashScreenFragment extends Fragment {

    public FragmentSplashScreenDefaultBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container,
                                 Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root
        // view to the container itself.
        binding = (FragmentSplashScreenDefaultBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_splash_screen_default, container, false, null);

        binding.setAnimation(new SplashAnimation());
        return binding.mRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregister every observer still attached to the binding
        for(WeakBindingListener observer : binding.mLocalFieldObservers)
        {
            if(observer != null) {
                observer.unregister();
            }
        }
    }

    public void restartAnimation() {
        SplashAnimation animate = binding.mAnimation;
        // Clearing finished and notifying property 14 makes the binding re-evaluate the
        // expressions that depend on that property.
        animate.finished = false;
        animate.notifyPropertyChanged(14);
    }
}
