/*
 * Turns a Kotlin KClass into its Java Class, either as is or with primitive types replaced by
 * their boxed wrapper classes. Both methods cast to ClassBasedDeclarationContainer first.
 */
package unnamed;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;

public abstract class ClassMapping {

    /**
     * The cast throws ClassCastException for a KClass that is not a ClassBasedDeclarationContainer.
     */
    public static final Class toJavaClass(KClass type) {
        Class it = ((ClassBasedDeclarationContainer) type).getJClass();
        return it;
    }

    /**
     * Returns the Java class unchanged unless it is primitive, in which case the boxed class is
     * returned; for example, int gives Integer.class and void gives Void.class.
     */
    public static final Class toWrapperClass(KClass type) {
        Class it = ((ClassBasedDeclarationContainer) type).getJClass();
        Class result;
        if (!it.isPrimitive()) {
            result = it;
        } else {
            // Matches on Class.getName(), which for a primitive is its keyword, such as "double"
            // or "boolean".
            switch (it.getName()) {
                case "double":
                    result = Double.class;
                    break;
                case "int":
                    result = Integer.class;
                    break;
                case "byte":
                    result = Byte.class;
                    break;
                case "char":
                    result = Character.class;
                    break;
                case "long":
                    result = Long.class;
                    break;
                case "void":
                    result = Void.class;
                    break;
                case "boolean":
                    result = Boolean.class;
                    break;
                case "float":
                    result = Float.class;
                    break;
                case "short":
                    result = Short.class;
                    break;
                // Any primitive name not listed keeps the primitive class rather than failing.
                default:
                    result = it;
                    break;
            }
        }

        return result;
    }
}
