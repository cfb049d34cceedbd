/*
 * get returns s35.a() passed through si3.c with a non-null message; getInstance returns t35.a.
 */
package unnamed;

public final class ValueProviderFactory implements da1 {

    public static ValueProviderFactory getInstance() {
        return t35.a;
    }

    public static r80 provideDefault() {
        return (r80) si3.c(s35.a(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public r80 get() {
        return provideDefault();
    }
}
