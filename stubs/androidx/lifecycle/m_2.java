/* Stand-in for the lifecycle library's lifecycle registry: an owner and the observers added to it, in order. */
package androidx.lifecycle;

import java.util.ArrayList;

public class m_2 {
    public final k_2 owner;
    public final ArrayList<g_2> observers = new ArrayList<>();

    public m_2(k_2 owner) {
        this.owner = owner;
    }
}
