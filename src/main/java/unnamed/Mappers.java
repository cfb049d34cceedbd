/*
 * Composes two mappers, returning the first unchanged when the second is IDENTITY by reference.
 */
package unnamed;

public abstract class Mappers {

    public static Mapper compose(Mapper m, Mapper m2) {
        if(m2 == Mapper.IDENTITY) return m;
        return new ComposedMapper(m, m2);
    }
}
