/* Stand-in for the ads SDK's loader configuration (type only). */
package adutil;

public class LoaderConfig {
}
