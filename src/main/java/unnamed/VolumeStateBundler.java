/*
 * Holds audio state captured at construction and writes all eight values into a Bundle under fixed
 * keys each time accept runs. Existing entries with those keys are overwritten.
 */
package unnamed;

import android.os.Bundle;

public final class VolumeStateBundler implements Consumer {
    public final boolean appMuted;
    public final float appVolume;
    public final int audioMode;
    public final boolean musicActive;
    public final int musicVolume;
    public final int ringerMode;
    public final int ringerVolume;
    public final boolean speakerPhone;

    public VolumeStateBundler(int audioMode, boolean musicActive, boolean speakerPhone, int musicVolume, int ringerMode, int ringerVolume, float appVolume, boolean appMuted) {
        this.audioMode = audioMode;
        this.musicActive = musicActive;
        this.speakerPhone = speakerPhone;
        this.musicVolume = musicVolume;
        this.ringerMode = ringerMode;
        this.ringerVolume = ringerVolume;
        this.appVolume = appVolume;
        this.appMuted = appMuted;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        // Keys map to fields as follows: am audio mode, ma music active, sp speakerphone, muv
        // music volume, rm ringer mode, riv ringer volume. The two app values use longer keys.
        bundle.putInt("am", this.audioMode);
        bundle.putBoolean("ma", this.musicActive);
        bundle.putBoolean("sp", this.speakerPhone);
        bundle.putInt("muv", this.musicVolume);
        bundle.putInt("rm", this.ringerMode);
        bundle.putInt("riv", this.ringerVolume);
        // App volume is the only float value and is stored with putFloat, so it has to be read
        // back as a float.
        bundle.putFloat("android_app_volume", this.appVolume);
        bundle.putBoolean("android_app_muted", this.appMuted);
    }
}
