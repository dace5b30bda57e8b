/* Stand-in for the saved-state library's state holder, kept by ResourceTypedArray with a view-model store. */
package state;

public class StateBundle {
}
