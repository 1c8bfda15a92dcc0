/*
 * Stores the chosen rover name in the private user_preferences SharedPreferences file and
 * republishes it through LiveData. setRoverName writes the key, SharedPreferences then calls the
 * registered listener, and the listener reads the value back through getRoverName and sets it on
 * roverNameLiveData.
 */
package app.prefs.rover;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

public final class RoverPreferences {
    /**
     * Has no value until the key changes, so observers that need the current name must also call
     * getRoverName.
     */
    private final MutableLiveData<String> roverNameLiveData = new MutableLiveData<>();
    private final SharedPreferences preferences;
    /**
     * Kept in a field because SharedPreferences holds its listeners only weakly; without a strong
     * reference the listener could be collected and stop firing.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Republish the rover name whenever its key changes.
            if ("key_rover_name".equals(key)) {
                // setValue must run on the main thread, which is where SharedPreferences delivers
                // these callbacks.
                getRoverNameLiveData().setValue(getRoverName());
            }
        }
    };

    public RoverPreferences(Context context) {
        this.preferences = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
        this.preferences.registerOnSharedPreferenceChangeListener(this.preferenceListener);
    }

    public final MutableLiveData<String> getRoverNameLiveData() {
        return this.roverNameLiveData;
    }

    public final String getRoverName() {
        String string = this.preferences.getString("key_rover_name", "Curiosity");
        if (string == null) {
            // Guards against a null result so callers always get a non-null name, defaulting to
            // Curiosity.
            string = "Curiosity";
        }
        return string;
    }

    public final void setRoverName(String roverName) {
        SharedPreferences.Editor editor = this.preferences.edit();
        // Writing null removes the key, and getRoverName then falls back to Curiosity.
        editor.putString("key_rover_name", roverName);
        // apply updates memory at once and writes to disk in the background, so the listener fires
        // without waiting for the disk write.
        editor.apply();
    }
}
