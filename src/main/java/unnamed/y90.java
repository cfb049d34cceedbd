package unnamed;

/**
 * The theme's palette (ui/theme/Color): one Compose colour value (ARGB in the upper 32 bits) per
 * role of MotoScanTheme's dark, light and contrast schemes. The contrast schemes take the colours
 * of the dark and light ones.
 */
public final class y90 {
    private y90() {
    }

    private static long argb(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long V() { return argb(0xFF9CC2FF); } // primary, dark scheme
    public static long M() { return argb(0xFF0A2A5C); } // onPrimary, dark scheme
    public static long W() { return argb(0xFF0D47A1); } // primaryContainer, dark scheme
    public static long N() { return argb(0xFFD3E3FD); } // onPrimaryContainer, dark scheme
    public static long X() { return argb(0xFF1565C0); } // inversePrimary, dark scheme
    public static long Y() { return argb(0xFFB4CAD4); } // secondary, dark scheme
    public static long O() { return argb(0xFF1F333C); } // onSecondary, dark scheme
    public static long Z() { return argb(0xFF37474F); } // secondaryContainer, dark scheme
    public static long P() { return argb(0xFFCFE0E8); } // onSecondaryContainer, dark scheme
    public static long b0() { return argb(0xFFA5D6A7); } // tertiary, dark scheme
    public static long S() { return argb(0xFF0B2E0D); } // onTertiary, dark scheme
    public static long c0() { return argb(0xFF1B5E20); } // tertiaryContainer, dark scheme
    public static long T() { return argb(0xFFC8E6C9); } // onTertiaryContainer, dark scheme
    public static long a() { return argb(0xFF121316); } // background, dark scheme
    public static long J() { return argb(0xFFE3E2E6); } // onBackground, dark scheme
    public static long a0() { return argb(0xFF121316); } // surface, dark scheme
    public static long Q() { return argb(0xFFE3E2E6); } // onSurface, dark scheme
    public static long b() { return argb(0xFF43474E); } // surfaceVariant, dark scheme
    public static long R() { return argb(0xFFC3C6CF); } // onSurfaceVariant, dark scheme
    public static long I() { return argb(0xFFE3E2E6); } // inverseSurface, dark scheme
    public static long H() { return argb(0xFF2F3033); } // inverseOnSurface, dark scheme
    public static long F() { return argb(0xFFF2B8B5); } // error, dark scheme
    public static long K() { return argb(0xFF601410); } // onError, dark scheme
    public static long G() { return argb(0xFF8C1D18); } // errorContainer, dark scheme
    public static long L() { return argb(0xFFF9DEDC); } // onErrorContainer, dark scheme
    public static long U() { return argb(0xFF8D9199); } // outline, dark scheme
    public static long u0() { return argb(0xFF9CC2FF); } // primary, high-contrast dark scheme
    public static long l0() { return argb(0xFF0A2A5C); } // onPrimary, high-contrast dark scheme
    public static long v0() { return argb(0xFF0D47A1); } // primaryContainer, high-contrast dark scheme
    public static long m0() { return argb(0xFFD3E3FD); } // onPrimaryContainer, high-contrast dark scheme
    public static long w0() { return argb(0xFF1565C0); } // inversePrimary, high-contrast dark scheme
    public static long x0() { return argb(0xFFB4CAD4); } // secondary, high-contrast dark scheme
    public static long n0() { return argb(0xFF1F333C); } // onSecondary, high-contrast dark scheme
    public static long y0() { return argb(0xFF37474F); } // secondaryContainer, high-contrast dark scheme
    public static long o0() { return argb(0xFFCFE0E8); } // onSecondaryContainer, high-contrast dark scheme
    public static long B0() { return argb(0xFFA5D6A7); } // tertiary, high-contrast dark scheme
    public static long r0() { return argb(0xFF0B2E0D); } // onTertiary, high-contrast dark scheme
    public static long C0() { return argb(0xFF1B5E20); } // tertiaryContainer, high-contrast dark scheme
    public static long s0() { return argb(0xFFC8E6C9); } // onTertiaryContainer, high-contrast dark scheme
    public static long d0() { return argb(0xFF121316); } // background, high-contrast dark scheme
    public static long i0() { return argb(0xFFE3E2E6); } // onBackground, high-contrast dark scheme
    public static long z0() { return argb(0xFF121316); } // surface, high-contrast dark scheme
    public static long p0() { return argb(0xFFE3E2E6); } // onSurface, high-contrast dark scheme
    public static long A0() { return argb(0xFF43474E); } // surfaceVariant, high-contrast dark scheme
    public static long q0() { return argb(0xFFC3C6CF); } // onSurfaceVariant, high-contrast dark scheme
    public static long h0() { return argb(0xFFE3E2E6); } // inverseSurface, high-contrast dark scheme
    public static long g0() { return argb(0xFF2F3033); } // inverseOnSurface, high-contrast dark scheme
    public static long e0() { return argb(0xFFF2B8B5); } // error, high-contrast dark scheme
    public static long j0() { return argb(0xFF601410); } // onError, high-contrast dark scheme
    public static long f0() { return argb(0xFF8C1D18); } // errorContainer, high-contrast dark scheme
    public static long k0() { return argb(0xFFF9DEDC); } // onErrorContainer, high-contrast dark scheme
    public static long t0() { return argb(0xFF8D9199); } // outline, high-contrast dark scheme
    public static long v() { return argb(0xFF1565C0); } // primary, light scheme
    public static long l() { return argb(0xFFFFFFFF); } // onPrimary, light scheme
    public static long w() { return argb(0xFFD3E3FD); } // primaryContainer, light scheme
    public static long m() { return argb(0xFF0A2A5C); } // onPrimaryContainer, light scheme
    public static long g() { return argb(0xFF9CC2FF); } // inversePrimary, light scheme
    public static long y() { return argb(0xFF546E7A); } // secondary, light scheme
    public static long n() { return argb(0xFFFFFFFF); } // onSecondary, light scheme
    public static long z() { return argb(0xFFCFE0E8); } // secondaryContainer, light scheme
    public static long o() { return argb(0xFF1B2A31); } // onSecondaryContainer, light scheme
    public static long D() { return argb(0xFF2E7D32); } // tertiary, light scheme
    public static long r() { return argb(0xFFFFFFFF); } // onTertiary, light scheme
    public static long E() { return argb(0xFFC8E6C9); } // tertiaryContainer, light scheme
    public static long s() { return argb(0xFF0B2E0D); } // onTertiaryContainer, light scheme
    public static long c() { return argb(0xFFF8F9FC); } // background, light scheme
    public static long i() { return argb(0xFF1A1C1E); } // onBackground, light scheme
    public static long A() { return argb(0xFFF8F9FC); } // surface, light scheme
    public static long p() { return argb(0xFF1A1C1E); } // onSurface, light scheme
    public static long C() { return argb(0xFFE0E3EA); } // surfaceVariant, light scheme
    public static long q() { return argb(0xFF43474E); } // onSurfaceVariant, light scheme
    public static long B() { return argb(0xFF1565C0); } // surfaceTint, light scheme
    public static long h() { return argb(0xFF2F3033); } // inverseSurface, light scheme
    public static long f() { return argb(0xFFF1F0F4); } // inverseOnSurface, light scheme
    public static long d() { return argb(0xFFB3261E); } // error, light scheme
    public static long j() { return argb(0xFFFFFFFF); } // onError, light scheme
    public static long e() { return argb(0xFFF9DEDC); } // errorContainer, light scheme
    public static long k() { return argb(0xFF410E0B); } // onErrorContainer, light scheme
    public static long t() { return argb(0xFF73777F); } // outline, light scheme
    public static long u() { return argb(0xFFC3C6CF); } // outlineVariant, light scheme
    public static long x() { return argb(0xFF000000); } // scrim, light scheme
    public static long U0() { return argb(0xFF1565C0); } // primary, medium-contrast light scheme
    public static long L0() { return argb(0xFFFFFFFF); } // onPrimary, medium-contrast light scheme
    public static long V0() { return argb(0xFFD3E3FD); } // primaryContainer, medium-contrast light scheme
    public static long M0() { return argb(0xFF0A2A5C); } // onPrimaryContainer, medium-contrast light scheme
    public static long W0() { return argb(0xFF9CC2FF); } // inversePrimary, medium-contrast light scheme
    public static long X0() { return argb(0xFF546E7A); } // secondary, medium-contrast light scheme
    public static long N0() { return argb(0xFFFFFFFF); } // onSecondary, medium-contrast light scheme
    public static long Y0() { return argb(0xFFCFE0E8); } // secondaryContainer, medium-contrast light scheme
    public static long O0() { return argb(0xFF1B2A31); } // onSecondaryContainer, medium-contrast light scheme
    public static long b1() { return argb(0xFF2E7D32); } // tertiary, medium-contrast light scheme
    public static long R0() { return argb(0xFFFFFFFF); } // onTertiary, medium-contrast light scheme
    public static long c1() { return argb(0xFFC8E6C9); } // tertiaryContainer, medium-contrast light scheme
    public static long S0() { return argb(0xFF0B2E0D); } // onTertiaryContainer, medium-contrast light scheme
    public static long D0() { return argb(0xFFF8F9FC); } // background, medium-contrast light scheme
    public static long I0() { return argb(0xFF1A1C1E); } // onBackground, medium-contrast light scheme
    public static long Z0() { return argb(0xFFF8F9FC); } // surface, medium-contrast light scheme
    public static long P0() { return argb(0xFF1A1C1E); } // onSurface, medium-contrast light scheme
    public static long a1() { return argb(0xFFE0E3EA); } // surfaceVariant, medium-contrast light scheme
    public static long Q0() { return argb(0xFF43474E); } // onSurfaceVariant, medium-contrast light scheme
    public static long H0() { return argb(0xFF2F3033); } // inverseSurface, medium-contrast light scheme
    public static long G0() { return argb(0xFFF1F0F4); } // inverseOnSurface, medium-contrast light scheme
    public static long E0() { return argb(0xFFB3261E); } // error, medium-contrast light scheme
    public static long J0() { return argb(0xFFFFFFFF); } // onError, medium-contrast light scheme
    public static long F0() { return argb(0xFFF9DEDC); } // errorContainer, medium-contrast light scheme
    public static long K0() { return argb(0xFF410E0B); } // onErrorContainer, medium-contrast light scheme
    public static long T0() { return argb(0xFF73777F); } // outline, medium-contrast light scheme
}
