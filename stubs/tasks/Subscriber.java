/* Stand-in for Play services' task subscriber (marker). */
package tasks;

public interface Subscriber {
}
