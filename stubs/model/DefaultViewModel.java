/* Stand-in for a support library's plain view model (e.g. the loader manager's). */
package model;

import androidx.lifecycle.ViewModel;

public class DefaultViewModel extends ViewModel {
}
