/* Stand-in for a support library's plain view model (e.g. the loader manager's). */
package model;

import androidx.lifecycle.w_2;

public class DefaultViewModel extends w_2 {
}
