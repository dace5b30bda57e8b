/* Stand-in for Play services' task cancellation, as handed to a completion listener. */
package tasks;

public class CancelEvent {
}
