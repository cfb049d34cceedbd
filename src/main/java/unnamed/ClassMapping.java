package unnamed;

public abstract class ClassMapping {

    /**
     * The cast throws ClassCastException for a ClassRef that is not a ClassReferenceImpl.
     */
    public static final Class toJavaClass(ClassRef type) {
        Class it = ((ClassReferenceImpl) type).javaClass();
        return it;
    }

    /**
     * Returns the boxed counterpart of a primitive class, for example int.class gives
     * Integer.class and void.class gives Void.class. Non-primitive classes are returned unchanged.
     */
    public static final Class toWrapperClass(ClassRef type) {
        Class it = ((ClassReferenceImpl) type).javaClass();
        Class result;
        if (!it.isPrimitive()) {
            result = it;
        } else {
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
                // Any primitive name not listed is returned as the class itself.
                default:
                    result = it;
                    break;
            }
        }

        return result;
    }
}
