/*
 * Shows a fullscreen splash with navigation and status bars hidden. It checks six permissions and,
 * if any is missing, asks for all six together under request code 4. Each onResume posts the
 * runnable from onCreate with a 2000 ms delay, and onPause removes it, so leaving the screen
 * cancels the pending step. A permission result with any denial, or with no results, only shows a
 * toast.
 */
package com.garrolio.MapsAndCompass.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.ActivityRunnable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;

import com.garrolio.MapsAndCompass.R;

import app.support.SupportActivity;

public class splashCompass extends SupportActivity {
    public appSettings settings;
    public Handler handler;
    /**
     * Created in onCreate with this activity and 14, and posted by the handler from onResume.
     */
    public ActivityRunnable navigateRunnable;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_compass);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getActionBarDelegate().initActionBar();

        // Without an immersive flag, the hidden bars come back as soon as the user touches the
        // screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_FULLSCREEN);

        // The cast throws ClassCastException unless appSettings is the application's class.
        settings = (appSettings) getApplicationContext();
        int checkInternetPermission = ContextCompat.checkSelfPermission(splashCompass.this, Manifest.permission.INTERNET);
        int checkNetworkStatePermission = ContextCompat.checkSelfPermission(splashCompass.this, Manifest.permission.ACCESS_NETWORK_STATE);
        int checkWriteExternalStoragePermission = ContextCompat.checkSelfPermission(splashCompass.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int checkCoarseLocationPermission = ContextCompat.checkSelfPermission(splashCompass.this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int checkFineLocationPermission = ContextCompat.checkSelfPermission(splashCompass.this, Manifest.permission.ACCESS_FINE_LOCATION);
        int checkWiFiStatePermission = ContextCompat.checkSelfPermission(splashCompass.this, Manifest.permission.ACCESS_WIFI_STATE);
        // Every permission must be granted to skip the request; if even one is missing, all six
        // are requested again, including those already granted.
        if (!(checkInternetPermission == PackageManager.PERMISSION_GRANTED && checkNetworkStatePermission == PackageManager.PERMISSION_GRANTED &&
                checkWriteExternalStoragePermission == PackageManager.PERMISSION_GRANTED && checkCoarseLocationPermission == PackageManager.PERMISSION_GRANTED &&
                checkFineLocationPermission == PackageManager.PERMISSION_GRANTED && checkWiFiStatePermission == PackageManager.PERMISSION_GRANTED)) {
            String[] requestPermissions = new String[]{
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_WIFI_STATE
            };
            // The request is asynchronous, so onCreate carries on and the runnable is still
            // scheduled whatever the user answers.
            ActivityCompat.requestPermissions(splashCompass.this, requestPermissions, 4);
        }

        // Built on the main thread, so the delayed runnable runs on the main looper.
        handler = new Handler();
        navigateRunnable = new ActivityRunnable(14, splashCompass.this);
     }

    @Override public final void onPause() {
        performPause();
        Log.e("Estado", "Activity en Pausa");
        handler.removeCallbacks(navigateRunnable);
    }
    @Override public final void onResume() {
        performResume();
        Log.e("Estado", "Activity en iniciando");
        // Every resume restarts the 2000 ms wait. For example, a permission dialog that pauses the
        // activity removes the post, and returning from it posts again for a fresh two seconds.
        handler.postDelayed(navigateRunnable, 2000); }

    @Override public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the code-4 request from onCreate is handled here; other codes are ignored.
        if (requestCode == 4) {
            boolean accepted = false;
            // An empty result array, as when the request is cancelled, leaves accepted false.
            // Otherwise the loop stops at the first denied entry, so [granted, denied, granted] is
            // rejected.
            if (grantResults.length > 0) {
                accepted = true;
                for (int r : grantResults) {
                    if (r == PackageManager.PERMISSION_DENIED) {
                        accepted = false;
                        break;
                    }
                }
            }
            if (!accepted) {
                // Only a short toast is shown; the scheduled runnable is not cancelled.
                Toast.makeText(splashCompass.this, "Cant load maps without all the permissions granted", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
