/* Stand-in for Play services' task result listener (marker). */
package tasks;

public interface ResultListener {
}
