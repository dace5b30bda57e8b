package app.compass;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentHostCallback;

import com.garrolio.MapsAndCompass.R;
import com.garrolio.MapsAndCompass.utils.setup;

import geo.GeoPosition;

import tools.FlashlightController;

public final class HomeClickListener implements View.OnClickListener {
   /**
    * Chooses the switch branch; ids 0 to 4 have cases and every other id falls to the panel slide.
    */
   public final int actionId;
   public final CompassFragment owner;

   public HomeClickListener(CompassFragment owner, int actionId) {
      this.actionId = actionId;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      boolean sosEnabled = true;
      int pattern = 0;
      switch (actionId) {
         case 0:
            if (!owner.flashlightOn) {
               owner.flashlightOn = true;
               owner.flashlightButton.setImageResource(R.drawable.linterna_on);
               FlashlightController controller = owner.flashlightController;
               controller.enabled = true;
               // Pattern 9 while SOS is on, else 0; only this branch sets the pattern, so toggling
               // SOS later leaves a running controller unchanged.
               controller.pattern = owner.sosOn ? 9 : pattern;
               controller.running = true;
            } else {
               owner.flashlightOn = false;
               owner.flashlightButton.setImageResource(R.drawable.linterna_off);
               FlashlightController controller = owner.flashlightController;
               controller.enabled = false;
               controller.running = false;
               // Switching off also forces the torch off at once, besides clearing the
               // controller's flags.
               controller.setTorch(Boolean.FALSE);
            }
            return;
         case 1:
            if (!owner.sosOn) {
               owner.sosButton.setImageResource(R.drawable.ic_switch_sos_on);
            } else {
               owner.sosButton.setImageResource(R.drawable.ic_switch_sos_off);
               sosEnabled = false;
            }
            owner.sosOn = sosEnabled;
            return;
         case 2:
            {
               GeoPosition position = new GeoPosition(owner.latitude, owner.longitude);
               owner.mapController.setCenter(position);
               return;
            }
         case 3:
            {
               FragmentHostCallback host;
               // With no host the intent gets a null context.
               owner.startActivity(new Intent((host = owner.host) == null ? null : host.context, setup.class));
               return;
            }
         case 4:
            {
               Uri uri = Uri.parse("https://www.openstreetmap.org/copyright/en");
               owner.startActivity(new Intent("android.intent.action.VIEW", uri));
               return;
            }
         default:
            if (!owner.sectionHidden) {
               owner.sectionHidden = true;
               owner.slideButton.setImageResource(R.drawable.button_down);
               RelativeLayout layout = owner.yellowView;
               // The panel moves to the button row's height minus its own, over 200 ms: a 120 px
               // row and a 400 px panel give translationY -280, which is 280 px up.
               float containerHeight = owner.buttonLayout.getHeight();
               float sectionHeight = owner.yellowView.getHeight();
               ObjectAnimator animator = ObjectAnimator.ofFloat(layout, "translationY", new float[]{containerHeight - sectionHeight});
               animator.setDuration(200L);
               Log.e("hiddenSection", String.valueOf(sectionHeight));
               animator.removeAllListeners();
               animator.start();
               Log.e("ALTURA", String.valueOf(owner.buttonLayout.getHeight()));
            } else {
               owner.sectionHidden = false;
               owner.slideButton.setImageResource(R.drawable.button_up);
               View section = owner.yellowView;
               // Snaps to the slid offset first, then animates back to 0 at the animator's default
               // duration.
               section.setTranslationY((float) owner.buttonLayout.getHeight() - owner.yellowView.getHeight());
               ObjectAnimator animator = ObjectAnimator.ofFloat(section, "translationY", new float[]{0.0F});
               animator.removeAllListeners();
               animator.start();
            }
            return;
      }
   }
}
