/* Stand-in for WorkManager's operation state: the base of every state an operation passes. */
package state;

public class ViewState {
}
