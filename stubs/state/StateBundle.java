/* Stand-in for the saved-state library's state holder, kept by ResourceTypedArray with a ViewModelStore. */
package state;

public class StateBundle {
}
