/*
 * Shows the activity_help layout in a fullscreen window with a zero-elevation, initialised action
 * bar, done after setContentView like the app's other screens.
 */
package com.garrolio.MapsAndCompass.utils;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;

import com.garrolio.MapsAndCompass.R;

import app.support.ActionBarDelegate;
import app.support.SupportActivity;

public class appHelp extends SupportActivity {
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBarDelegate actionBarDelegate = getActionBarDelegate();
        ViewCompat.setElevation(actionBarDelegate.actionBarContainer, 0.0F);
        actionBarDelegate.initActionBar();
    }
}
