package unnamed;

/** The device information screen's rows (layout to come with its issue). */
public final class DeviceInfoBinding {
    public DeviceInfoRowBinding brand, manufacturer, model, androidVersion, androidSdk, resolution, refreshRate, density,
            ramTotal, ramAvailable, cpuCores, cpuArchitecture, totalStorage, availableStorage, tvMode, autoPlay, appVersion;
}
