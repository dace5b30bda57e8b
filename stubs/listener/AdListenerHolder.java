/* Stand-in for the ads SDK's mediation listener (type only). */
package listener;

public class AdListenerHolder {
}
