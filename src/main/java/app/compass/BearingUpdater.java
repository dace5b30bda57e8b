package app.compass;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.google.android.gms.internal.ads.CompassDirections;

import holder.Holder;

/**
 * Rotates the compass hands and the map to a new bearing, then labels the bearing with its nearest
 * direction entry.
 */
public final class BearingUpdater implements Runnable {
   public final Holder holder;
   public final float bearing;

   public BearingUpdater(Holder holder, float bearing) {
      this.holder = holder;
      this.bearing = bearing;
   }

   @Override
   public final void run() {
      CompassFragment fragment = (CompassFragment) this.holder.owner;
      float fromDegrees = -fragment.currentAngle;
      float toDegrees = -bearing;
      // Both pivots are at half the image's own size, its centre. The angles are negated so the
      // dial turns against the bearing.
      Animation animation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
      // Stored so the next update animates from this angle instead of jumping.
      fragment.currentAngle = bearing;
      animation.setDuration(500L);
      int low = 0;
      animation.setRepeatCount(0);
      // Keeps the hands at the end angle after the animation stops.
      animation.setFillAfter(true);
      fragment.handsImage.startAnimation(animation);
      fragment.mapView.setMapOrientation(toDegrees);
      TextView label = fragment.sotwLabel;
      // Truncates toward zero, so 45.9 is shown and matched as 45.
      int degrees = (int) bearing;
      double value = degrees;
      // The search covers indices 0..16, so BEARINGS and NAMES need at least 17 entries, with BEARINGS in ascending
      // order.
      int high = 17;
      int index = 0;
      // binary search for the direction entry closest to the bearing
      while (low < high) {
         index = (low + high) / 2;
         double[] bounds = CompassDirections.BEARINGS;
         double current = bounds[index];
         if (value < current) {
            if (index > 0) {
               int previous = index - 1;
               double lower = bounds[previous];
               if (value > lower) {
                  // On a tie, the upper entry (current) is kept.
                  if (value - lower >= current - value) {
                     break;
                  }
                  index = previous;
                  break;
               }
            }
            high = index;
            continue;
         }
         if (index < 16) {
            int next = index + 1;
            double upper = bounds[next];
            if (value < upper) {
               // On a tie, the upper entry (next) wins.
               if (value - current >= upper - value) {
                  index = next;
               }
               break;
            }
         }
         low = index + 1;
      }
      label.setText(degrees + "\u00b0 " + CompassDirections.NAMES[index]);
   }
}
