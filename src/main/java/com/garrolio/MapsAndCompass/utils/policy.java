/*
 * Shows the activity_policy layout with tappable links in its hyperlink_txv text, in a fullscreen
 * window with a zero-elevation, initialised action bar.
 */
package com.garrolio.MapsAndCompass.utils;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.garrolio.MapsAndCompass.R;

import app.support.ActionBarDelegate;
import app.support.SupportActivity;

public class policy extends SupportActivity {
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);

        TextView policytxv = findViewById(R.id.hyperlink_txv);
        // Without LinkMovementMethod, link spans in the text are drawn but do nothing when tapped.
        policytxv.setMovementMethod(LinkMovementMethod.getInstance());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBarDelegate actionBarDelegate = getActionBarDelegate();
        ViewCompat.setElevation(actionBarDelegate.actionBarContainer, 0.0F);
        actionBarDelegate.initActionBar();
    }
}
