package de.lorbetor.scanmaster.gui.fragments.preferences;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Set;

import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: screenshots, the drawer's settling, a paired Bluetooth adapter. */
public final class Screens {
    private Screens() {
    }

    /** Draws a window to target/screens/NAME.png (tests run with @GraphicsMode(NATIVE)). */
    public static void save(View decorView, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(), Bitmap.Config.ARGB_8888);
        decorView.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Lets the drawer's slide end, as on a device: the fake clock on, a frame drawn, the clock on again. */
    public static void settle(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Bluetooth on with its permissions, the adapter OBDII (00:1D:A5:68:98:8B) paired, for the device list. */
    public static BluetoothAdapter pairAdapter() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        BluetoothDevice paired = bluetooth.getRemoteDevice("00:1D:A5:68:98:8B");
        shadowOf(paired).setName("OBDII");
        shadowOf(bluetooth).setBondedDevices(Set.of(paired));
        return bluetooth;
    }
}
