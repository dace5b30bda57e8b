/* Stand-in for Play services' parcel writer: writes a presence flag and the value's type name,
 * which is all the stand-in service reads. */
package location;

import android.os.Parcel;

public class ParcelUtils {
    public static void write(Parcel parcel, Object value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(value.getClass().getName());
        }
    }
}
