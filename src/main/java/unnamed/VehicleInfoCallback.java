package unnamed;

/** The vehicle information (mode 09); called on the task's background thread. */
public interface VehicleInfoCallback {
    void onResult(VehicleInfo info);
}
