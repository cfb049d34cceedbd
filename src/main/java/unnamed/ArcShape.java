package unnamed;

public class ArcShape extends fp0 {
    float previousValue = -1.0f;

    @Override // unnamed.fp0
    public void draw(kg4 shapePath, float angle, float interpolation, float radius) {
        float f4 = radius * interpolation;
        float f5 = 180;
        shapePath.o(0.0f, f4, f5, f5 - angle);
        float diameter = radius * 2.0f * interpolation;
        shapePath.a(0.0f, 0.0f, diameter, diameter, f5, angle);
    }
}
