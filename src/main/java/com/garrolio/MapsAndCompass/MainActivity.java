/*
 * Builds the compass screen. After super.onCreate, it inflates activity_compass and makes the
 * window fullscreen. It then flattens and initialises the action bar, keeps the screen on, and
 * adds a new CompassFragment into frame_layout through a fragment transaction. The other lifecycle
 * methods only delegate to the base activity or log.
 */
package com.garrolio.MapsAndCompass;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import androidx.core.view.ViewCompat;

import com.garrolio.MapsAndCompass.utils.appSettings;

import app.support.ActionBarDelegate;
import app.support.SupportActivity;

import app.compass.CompassFragment;

public class MainActivity extends SupportActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException unless appSettings is the application's class.
        appSettings settings = (appSettings) getApplicationContext();
        setContentView(R.layout.activity_compass);
        // FLAG_FULLSCREEN is passed as both value and mask so that only the fullscreen bit changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActionBarDelegate actionBarDelegate = getActionBarDelegate();
        // Zero elevation removes the shadow under the action bar container.
        ViewCompat.setElevation(actionBarDelegate.actionBarContainer, 0.0F);
        actionBarDelegate.initActionBar();
        getActionBarDelegate().initActionBar();
        // The display stays awake while the compass is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        CompassFragment compassFragment = new CompassFragment();
        FragmentManager fragmentManager = fragments.host.fragmentManager;
        // puts the compass fragment into the frame layout
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        // The fragment goes into the view with id frame_layout, with no tag; a new fragment is
        // added on every onCreate call.
        fragmentTransaction.doAddOp(R.id.frame_layout, compassFragment, null, 2);
        fragmentTransaction.commitInternal(false);
    }
    @Override public final void onStart() {
        super.onStart();
    }
    @Override public final void onPause() {
        performPause();
    }
    @Override public final void onResume() {
        performResume();
    }
    @Override public final void onStop() {
        super.onStop();
    }
    @Override public final void onDestroy() {
        Log.e("Mensaje", "dentro de onDestroy");
        super.onDestroy();
    }
}
