package unnamed;

import androidx.compose.material3.Typography;

/** The theme's type scale (ui/theme/Type): Material's default styles. */
public final class p95 {
    private static final Typography TYPOGRAPHY = new Typography();

    private p95() {
    }

    public static Typography a() {
        return TYPOGRAPHY;
    }
}
