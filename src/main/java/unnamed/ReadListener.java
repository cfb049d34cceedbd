package unnamed;

/** The freeze frame items, read (DrainTask); called on the task's background thread. */
public interface ReadListener {
    void onResult(SeriesList items);
}
