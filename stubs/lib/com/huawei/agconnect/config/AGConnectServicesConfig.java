// Stand-in for com.huawei.agconnect.config.AGConnectServicesConfig (Huawei AGConnect): reads
// values by "group/key" path from the JSON configuration given with overlayWith
// (the app's agconnect-services.json); a missing file or key gives null.
package com.huawei.agconnect.config;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.json.JSONObject;

/**
 * fromContext ignores its context and reads no file itself, so getString gives null until
 * overlayWith has loaded a configuration, whereas AGConnect reads the app's
 * agconnect-services.json on its own.
 */
public class AGConnectServicesConfig {
    private static AGConnectServicesConfig instance;
    private JSONObject json;

    public static synchronized AGConnectServicesConfig fromContext(Context context) {
        if (instance == null) instance = new AGConnectServicesConfig();
        return instance;
    }

    public void overlayWith(LazyInputStream input) {
        json = null;
        try {
            InputStream in = input.loadInputStream();
            if (in == null) return;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            json = new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            json = null;
        } finally {
            input.close();
        }
    }

    public String getString(String path) {
        if (json == null || path == null) return null;
        Object node = json;
        for (String part : path.split("/")) {
            if (!(node instanceof JSONObject)) return null;
            node = ((JSONObject) node).opt(part);
        }
        return node == null || node == JSONObject.NULL || node instanceof JSONObject ? null : String.valueOf(node);
    }
}
