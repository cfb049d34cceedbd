/*
 * Moves fields marked with @ContextVariable between fragment objects and a held Bundle by
 * reflection, keyed by field name. saveFieldsToBundle writes a fragment's field values into the
 * held bundle. loadFieldsIntoArguments copies the matching entries into that fragment's arguments,
 * then either writes them straight back into a WizardFragment's fields or sets them as the
 * fragment's arguments. setBundle has to run before either call, because the bundle field starts
 * out null. Dates travel as their millisecond time in a long.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.Objects;

import org.priratra.wizardroid.WizardFragment;
import org.priratra.wizardroid.persistence.ContextManager;
import org.priratra.wizardroid.persistence.ContextVariable;

public class BundleArgs implements ContextManager {
    /**
     * Shared store that both save and load work against; replaced wholesale by setBundle.
     */
    private Bundle bundle;

    private void restoreAnnotatedFields(WizardFragment fragment, Bundle bundle) {
        // Only fields declared on the runtime class itself are visited, not inherited ones.
        for (Field field : fragment.getClass().getDeclaredFields()) {
            ContextVariable annotation = field.getAnnotation(ContextVariable.class);
            // Fields without a matching key keep their current value.
            if (annotation != null && bundle.containsKey(field.getName())) {
                field.setAccessible(true);

                try {
                    // Dates are held as longs, so they are rebuilt from the stored milliseconds;
                    // every other type is assigned as the bundle holds it.
                    if (field.getType() == Date.class) {
                        field.set(fragment, new Date(bundle.getLong(field.getName())));
                    } else {
                        field.set(fragment, bundle.get(field.getName()));
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public Bundle getBundle() {
        return this.bundle;
    }

    @Override
    public void saveFieldsToBundle(Fragment fragment) {
        for (Field field : fragment.getClass().getDeclaredFields()) {
            ContextVariable annotation = field.getAnnotation(ContextVariable.class);
            if (annotation != null) {
                field.setAccessible(true);

                try {
                    // The checks compare against boxed classes, so a field declared as primitive
                    // int, boolean and so on falls through to the last branch and is stored boxed
                    // with putSerializable. The boxed branches unbox for the typed put calls and
                    // need non-null values.
                    if (field.getType() == String.class) {
                        this.bundle.putString(field.getName(), (String) field.get(fragment));
                    } else if (field.getType() == Integer.class) {
                        this.bundle.putInt(field.getName(), (Integer) field.get(fragment));
                    } else if (field.getType() == Boolean.class) {
                        this.bundle.putBoolean(field.getName(), (Boolean) field.get(fragment));
                    } else if (field.getType() == Double.class) {
                        this.bundle.putDouble(field.getName(), (Double) field.get(fragment));
                    } else if (field.getType() == Float.class) {
                        this.bundle.putFloat(field.getName(), (Float) field.get(fragment));
                    } else if (field.getType() == Short.class) {
                        this.bundle.putShort(field.getName(), (Short) field.get(fragment));
                    } else if (field.getType() == Byte.class) {
                        this.bundle.putByte(field.getName(), (Byte) field.get(fragment));
                    } else if (field.getType() == Long.class) {
                        this.bundle.putLong(field.getName(), (Long) field.get(fragment));
                    } else if (field.getType() == Character.class) {
                        this.bundle.putChar(field.getName(), (Character) field.get(fragment));
                    } else if (Parcelable.class.isAssignableFrom(field.getType())) {
                        this.bundle.putParcelable(field.getName(), (Parcelable) field.get(fragment));
                    } else if (field.getType() == Date.class) {
                        // Dates are stored as their time in milliseconds
                        Date date = (Date) field.get(fragment);
                        // A null date writes no key, so a later restore leaves that field
                        // untouched.
                        if (date != null) {
                            this.bundle.putLong(field.getName(), date.getTime());
                        }
                    } else {
                        if (!Objects.nonNull(field.getType())) {
                            String message = String.format("Unsuported type. Cannot pass value to variable %s of step %s. Variable type is unsuported.", field.getName(), fragment.getClass().getName());
                            throw new RuntimeException(message);
                        }

                        // Any remaining type must be Serializable for this cast to succeed.
                        this.bundle.putSerializable(field.getName(), (Serializable) field.get(fragment));
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }


    @Override
    public void loadFieldsIntoArguments(Fragment fragment) {
        Field[] fields = fragment.getClass().getDeclaredFields();
        Bundle existingArguments = fragment.getArguments();
        // Reusing the existing arguments keeps entries already present and writes into that same
        // Bundle.
        Bundle arguments = existingArguments == null ? new Bundle() : existingArguments;

        for (Field field : fields) {
            ContextVariable annotation = field.getAnnotation(ContextVariable.class);
            // Only annotated fields whose name is present in the held bundle are copied.
            if (annotation != null && this.bundle.containsKey(field.getName())) {
                field.setAccessible(true);
                if (field.getType() == String.class) {
                    arguments.putString(field.getName(), this.bundle.getString(field.getName()));
                } else if (field.getType() == Integer.class) {
                    arguments.putInt(field.getName(), this.bundle.getInt(field.getName()));
                } else if (field.getType() == Boolean.class) {
                    arguments.putBoolean(field.getName(), this.bundle.getBoolean(field.getName()));
                } else if (field.getType() == Double.class) {
                    arguments.putDouble(field.getName(), this.bundle.getDouble(field.getName()));
                } else if (field.getType() == Float.class) {
                    arguments.putFloat(field.getName(), this.bundle.getFloat(field.getName()));
                } else if (field.getType() == Short.class) {
                    arguments.putShort(field.getName(), this.bundle.getShort(field.getName()));
                } else if (field.getType() == Byte.class) {
                    arguments.putByte(field.getName(), this.bundle.getByte(field.getName()));
                } else if (field.getType() != Long.class && field.getType() != Date.class) {
                    if (field.getType() == Character.class) {
                        arguments.putChar(field.getName(), this.bundle.getChar(field.getName()));
                    } else if (Parcelable.class.isAssignableFrom(field.getType())) {
                        arguments.putParcelable(field.getName(), this.bundle.getParcelable(field.getName()));
                    } else {
                        if (!Objects.nonNull(field.getType())) {
                            String message = String.format("Unsuported type. Cannot pass value to variable %s of step %s. Variable type is unsuported.", field.getName(), fragment.getClass().getName());
                            throw new RuntimeException(message);
                        }

                        arguments.putSerializable(field.getName(), this.bundle.getSerializable(field.getName()));
                    }
                } else {
                    // Long and Date values are both kept as longs
                    arguments.putLong(field.getName(), this.bundle.getLong(field.getName()));
                }
            }
        }

        // A WizardFragment gets the values assigned straight into its fields and setArguments is
        // not called on it. Any other fragment receives the merged Bundle as its arguments.
        if (fragment instanceof WizardFragment) {
            this.restoreAnnotatedFields((WizardFragment) fragment, arguments);
        } else {
            fragment.setArguments(arguments);
        }

    }
}
