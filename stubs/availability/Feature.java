/* Stand-in for Play services' feature descriptor: a named feature at a version, as a remote
 * service advertises it. */
package availability;

public class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public long getVersion() {
        return version;
    }
}
