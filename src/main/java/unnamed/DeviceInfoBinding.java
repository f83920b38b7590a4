/*
 * Inflates the device information layout and gathers its back and copy buttons and seventeen
 * included rows into public fields. Each row goes through DeviceInfoRowBinding.bind, which also
 * writes the row's label text. After inflate returns, the labels are already set and only the
 * value text views are left for the caller to fill.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalneno.lite.app.R;

/** The device information screen's views (layout activity_device_info): back, copy and the 17 rows. */
public final class DeviceInfoBinding {
    /**
     * The inflated layout's top view, not attached to any parent.
     */
    public View root;
    public Button backButton, copyButton;
    /**
     * Each binding exposes one row's value text view and divider, and inflate has already set its
     * label.
     */
    public DeviceInfoRowBinding brand, manufacturer, model, androidVersion, androidSdk, resolution, refreshRate, density,
            ramTotal, ramAvailable, cpuCores, cpuArchitecture, totalStorage, availableStorage, tvMode, autoPlay, appVersion;

    public static DeviceInfoBinding inflate(LayoutInflater inflater) {
        DeviceInfoBinding b = new DeviceInfoBinding();
        // Inflated with no parent and attachToRoot false, so the caller decides where the view
        // goes and no parent's layout params are applied.
        View root = inflater.inflate(R.layout.activity_device_info, null, false);
        b.root = root;
        b.backButton = root.findViewById(R.id.btnBack);
        b.copyButton = root.findViewById(R.id.btnCopy);
        // Each row id must name an included row layout that holds label, value and divider views,
        // and bind writes the English label given here.
        b.brand = DeviceInfoRowBinding.bind(root.findViewById(R.id.rowBrand), "Brand");
        b.manufacturer = DeviceInfoRowBinding.bind(root.findViewById(R.id.rowManufacturer), "Manufacturer");
        b.model = DeviceInfoRowBinding.bind(root.findViewById(R.id.rowModel), "Model");
        b.androidVersion = DeviceInfoRowBinding.bind(root.findViewById(R.id.rowAndroidVersion), "Android Version");
        b.androidSdk = DeviceInfoRowBinding.bind(root.findViewById(R.id.rowAndroidSdk), "Android SDK");
        b.resolution = DeviceInfoRowBinding.bind(root.findViewById(R.id.rowResolution), "Resolution");
        b.refreshRate = DeviceInfoRowBinding.bind(root.findViewById(R.id.rowRefreshRate), "Refresh Rate");
        b.density = DeviceInfoRowBinding.bind(root.findViewById(R.id.rowDensity), "Density");
        b.ramTotal = DeviceInfoRowBinding.bind(root.findViewById(R.id.rowRamTotal), "RAM Total");
        b.ramAvailable = DeviceInfoRowBinding.bind(root.findViewById(R.id.rowRamAvailable), "RAM Available");
        b.cpuCores = DeviceInfoRowBinding.bind(root.findViewById(R.id.rowCpuCores), "CPU Cores");
        b.cpuArchitecture = DeviceInfoRowBinding.bind(root.findViewById(R.id.rowCpuArchitecture), "CPU Architecture");
        b.totalStorage = DeviceInfoRowBinding.bind(root.findViewById(R.id.rowTotalStorage), "Total Storage");
        b.availableStorage = DeviceInfoRowBinding.bind(root.findViewById(R.id.rowAvailableStorage), "Available Storage");
        b.tvMode = DeviceInfoRowBinding.bind(root.findViewById(R.id.rowTvMode), "TV Mode");
        b.autoPlay = DeviceInfoRowBinding.bind(root.findViewById(R.id.rowAutoPlay), "Auto Play");
        b.appVersion = DeviceInfoRowBinding.bind(root.findViewById(R.id.rowAppVersion), "App Version");
        return b;
    }
}
