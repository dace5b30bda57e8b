/* Stand-in for the ads SDK's mediation adapter (type only). */
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
}
