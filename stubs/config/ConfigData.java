/* Stand-in for osmdroid's configuration: the map settings with their defaults, and the storage paths. */
package config;

import android.os.Environment;

import java.io.File;
import java.util.HashMap;

public final class ConfigData {
    public String appVersionTag;
    public File basePath;
    public File cachePath;
    public String userAgentValue = "osmdroid";
    public boolean debugMode;
    public boolean debugDownloading;
    public boolean debugMapView;
    public boolean debugTileProvider;
    public boolean hardwareAcceleration = true;
    public boolean tileDownloaderFollowRedirects = true;
    public boolean mapViewRecycler = true;
    public HashMap<String, String> additionalHttpRequestProperties = new HashMap<>();
    public long gpsWaitTime = 20000L;
    public long expirationExtendedDuration;
    // 600 MB of tiles, trimmed back to 500 MB.
    public long cacheSizeLimit = 600L * 1024 * 1024;
    public long cacheTrimLimit = 500L * 1024 * 1024;
    public Long expirationOverride;
    public short cacheMapTileCount = 9;
    public short tileDownloadThreads = 2;
    public short tileFileSystemThreads = 8;
    public short tileDownloadMaxQueueSize = 40;
    public short tileFileSystemMaxQueueSize = 40;
    public short cacheTileOvershoot;
    public int zoomSpeedDefault = 1000;
    public int animationSpeedShort = 500;

    /** The set base path, else "osmdroid" on external storage. */
    public File getOsmdroidBasePath() {
        return basePath != null ? basePath : new File(Environment.getExternalStorageDirectory(), "osmdroid");
    }

    /** The set tile cache, else "tiles" under the base path. */
    public File getOsmdroidTileCache() {
        return cachePath != null ? cachePath : new File(getOsmdroidBasePath(), "tiles");
    }
}
