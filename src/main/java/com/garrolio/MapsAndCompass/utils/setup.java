/*
 * Shows the activity_setup layout fullscreen with a zero-elevation, initialised action bar. It
 * hands the help and policy buttons each a ClickListener built with this activity and codes 0 and
 * 1.
 */
package com.garrolio.MapsAndCompass.utils;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;

import androidx.core.view.ViewCompat;

import com.garrolio.MapsAndCompass.R;

import app.support.ActionBarDelegate;
import app.support.SupportActivity;

import listeners.ClickListener;

public class setup extends SupportActivity {
    public Button helpButton;
    public Button policyButton;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBarDelegate actionBarDelegate = getActionBarDelegate();
        ViewCompat.setElevation(actionBarDelegate.actionBarContainer, 0.0F);
        actionBarDelegate.initActionBar();

        // The lookups come after setContentView; before it, findViewById finds no views and the
        // listener calls would fail.
        helpButton = findViewById(R.id.help_button);
        policyButton = findViewById(R.id.policy_button);

        // Both buttons share the ClickListener class and differ only by code: 0 for help, 1 for
        // policy.
        helpButton.setOnClickListener(new ClickListener(this, ZERO));
        policyButton.setOnClickListener(new ClickListener(this, ZERO +1));
    }
    public static final int ZERO = 0;
}
