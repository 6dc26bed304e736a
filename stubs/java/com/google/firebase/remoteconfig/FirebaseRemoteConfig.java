// Stand-in for Firebase Remote Config (not served by any registry here): called members only.
// Its "server side" is the file remote-config-server.properties on the class path (stubs/resources):
// fetchAndActivate() reads it and activates its values; getString gives "" for an unknown key.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static final String SERVER_FILE = "remote-config-server.properties";
    private static FirebaseRemoteConfig instance;
    private Properties activated = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** The result is true when the fetched values differ from those activated before. */
    public Task<Boolean> fetchAndActivate() {
        Properties fetched = new Properties();
        try (InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(SERVER_FILE)) {
            if (in == null) {
                throw new IOException(SERVER_FILE + " not found");
            }
            fetched.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        boolean updated = !fetched.equals(activated);
        activated = fetched;
        return Tasks.forResult(updated);
    }

    public String getString(String key) {
        return activated.getProperty(key, "");
    }
}
