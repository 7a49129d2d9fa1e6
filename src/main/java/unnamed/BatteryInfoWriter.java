/*
 * Writes battery state into the Bundle passed to accept, nested under device and then battery,
 * with the keys is_charging and battery_level.
 */
package unnamed;

import android.os.Bundle;

public final class BatteryInfoWriter implements Consumer {

    public final double batteryLevel;
    public final boolean isCharging;

    public BatteryInfoWriter(double batteryLevel, boolean isCharging) {
        this.batteryLevel = batteryLevel;
        this.isCharging = isCharging;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        Bundle device = BundleHelper.getOrCreateBundle(bundle, "device");
        // Each nested bundle is put back into its parent, so one that has just been created is
        // attached to the tree before values are written into it.
        bundle.putBundle("device", device);
        Bundle battery = BundleHelper.getOrCreateBundle(device, "battery");
        device.putBundle("battery", battery);
        battery.putBoolean("is_charging", this.isCharging);
        battery.putDouble("battery_level", this.batteryLevel);
    }
}
