package unnamed;

public abstract class ModelAdapters {

    // Evaluates the source at the factor it derives from the same three values
    public static float interpolate(ModelSource self, float progress, float min, float max) {
        return self.valueFor(self.factorFor(progress, min, max), progress, min, max);
    }

    public static Flow toFlow(ModelSource self, Options options) {
        return self.toFlow(options);
    }

    public static ViewAdapter toView(ModelSource self, Options options) {
        return new ViewAdapter(self);
    }

}
