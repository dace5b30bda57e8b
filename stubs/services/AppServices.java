/* Stand-in for the ads SDK's service registry: the shared ad loader. */
package services;

import adutil.AdLoader;

public class AppServices {
    public static final AppServices INSTANCE = new AppServices();
    public final AdLoader adLoader = new AdLoader();
}
