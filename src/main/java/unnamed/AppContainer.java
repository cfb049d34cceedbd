package unnamed;

import de.lorbetor.scanmaster.App;

/** The application's dependency container, built once the settings and the language are applied. */
public final class AppContainer {
    public AppContainer(App app) {
    }
}
