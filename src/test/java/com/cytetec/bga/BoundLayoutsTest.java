/*
 * Checks every data-bound layout under Robolectric. The layout list comes from the mapper's tag
 * table and is sorted by name. Each layout is inflated into a fresh parent, and its binding's
 * class name must match the camel-cased layout name. Every non-private view field of the base
 * binding must be non-null. Each one-argument public setter is then called with a reflectively
 * filled model, and the bindings are executed. Each failure is collected as a one-line description
 * built from the root cause, and the test fails once at the end with all of them listed.
 */
package com.cytetec.bga;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Inflates every layout listed in com.cytetec.bga.DataBinderMapperImpl through DataBindingUtil and
 * checks that it gets its own binding, that every view field of the binding is set, and that a
 * first binding pass with filled models runs.
 */
@RunWith(RobolectricTestRunner.class)
public class BoundLayoutsTest {

    @Test
    public void everyBoundLayoutInflatesAndBinds() throws Exception {
        Map<String, Integer> layouts = boundLayouts();
        // The count is fixed at 68, so adding or removing a bound layout requires changing this
        // number.
        assertEquals("layouts in DataBinderMapperImpl", 68, layouts.size());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Wrapping the activity in AppTheme lets layouts that use theme attributes resolve them
        // during inflation.
        Context context = new ContextThemeWrapper(activity, R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);

        List<String> failures = new ArrayList<>();
        for (Map.Entry<String, Integer> e : layouts.entrySet()) {
            String name = e.getKey();
            try {
                // A new FrameLayout per layout is passed only for layout params, with attachToRoot
                // false, so no layout inherits views from an earlier one.
                String problem = check(inflater, new FrameLayout(context), name, e.getValue());
                if (problem != null) {
                    failures.add(name + ": " + problem);
                }
            } catch (Throwable t) {
                // Catching Throwable means one broken layout is reported without stopping the
                // check of the rest.
                failures.add(name + ": " + describe(t));
            }
        }
        for (String f : failures) {
            System.out.println("BoundLayoutsTest FAIL " + f);
        }
        assertTrue(failures.size() + " of " + layouts.size() + " layouts failed:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    private static String check(LayoutInflater inflater, FrameLayout parent, String name, int layoutId)
            throws Exception {
        ViewDataBinding binding;
        try {
            binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        } catch (Throwable t) {
            return "inflate threw " + describe(t);
        }
        if (binding == null) {
            return "no binding returned";
        }
        // For example, the name row_list_users_like_post becomes RowListUsersLikePostBindingImpl.
        String expected = camelCase(name) + "BindingImpl";
        if (!binding.getClass().getSimpleName().equals(expected)) {
            return "binding class " + binding.getClass().getName() + ", expected " + expected;
        }
        // The view fields are declared on the abstract base binding, such as container on
        // RowListUsersLikePostBinding, not on the Impl class.
        Class<?> base = binding.getClass().getSuperclass();
        List<String> nullFields = new ArrayList<>();
        for (Field f : base.getDeclaredFields()) {
            // Only non-private, non-static View fields are checked, so the Impl's private
            // mboundView fields fall outside this check.
            if (!Modifier.isPrivate(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())
                    && View.class.isAssignableFrom(f.getType()) && f.get(binding) == null) {
                nullFields.add(f.getName());
            }
        }
        if (!nullFields.isEmpty()) {
            return "null view fields " + nullFields;
        }
        // Only the base class's own public one-argument setters are called, such as
        // setUser(UserInfo). Each receives a filled model, so the binding pass below reads real
        // values.
        for (Method m : base.getDeclaredMethods()) {
            if (Modifier.isPublic(m.getModifiers()) && !Modifier.isStatic(m.getModifiers())
                    && m.getName().startsWith("set") && m.getParameterTypes().length == 1) {
                try {
                    m.invoke(binding, newInstance(m.getParameterTypes()[0]));
                } catch (Throwable t) {
                    return m.getName() + " threw " + describe(t);
                }
            }
        }
        try {
            // Runs the pending pass immediately, so a crash in a binding expression surfaces here
            // and not on a later frame.
            binding.executePendingBindings();
        } catch (Throwable t) {
            return "executePendingBindings threw " + describe(t);
        }
        return null;
    }

    /** Layout name to R.layout id, read from the mapper's tag table ("layout/NAME_0"). */
    @SuppressWarnings("unchecked")
    private static Map<String, Integer> boundLayouts() throws Exception {
        Class<?> lookup = Class.forName("com.cytetec.bga.DataBinderMapperImpl$InnerLayoutIdLookup");
        Field keys = lookup.getDeclaredField("sKeys");
        keys.setAccessible(true);
        // A TreeMap gives a stable alphabetical order for the loop and for the failure report.
        Map<String, Integer> result = new TreeMap<>();
        for (Map.Entry<String, Integer> e : ((Map<String, Integer>) keys.get(null)).entrySet()) {
            String tag = e.getKey();
            // This strips the "layout/" prefix and the "_0" suffix. For example,
            // layout/row_list_users_like_post_0 becomes row_list_users_like_post. Every key is
            // assumed to have that shape.
            result.put(tag.substring("layout/".length(), tag.length() - "_0".length()), e.getValue());
        }
        return result;
    }

    /**
     * A model filled as the backend fills it: every String field holds a date-shaped text (dates are
     * parsed, other texts only shown), every Boolean and Integer field false or 0.
     */
    private static Object newInstance(Class<?> type) throws Exception {
        Constructor<?>[] constructors = type.getDeclaredConstructors();
        // The first declared constructor is the fallback. A no-arg constructor replaces it if one
        // exists, and its arguments are filled by zero.
        Constructor<?> chosen = constructors[0];
        for (Constructor<?> c : constructors) {
            if (c.getParameterTypes().length == 0) {
                chosen = c;
            }
        }
        Class<?>[] params = chosen.getParameterTypes();
        Object[] args = new Object[params.length];
        for (int i = 0; i < params.length; i++) {
            args[i] = zero(params[i]);
        }
        chosen.setAccessible(true);
        Object model = chosen.newInstance(args);
        // Walks up the superclass chain while the class is in the app package, so inherited model
        // fields are filled too, stopping at the first outside class such as Object.
        for (Class<?> c = type; c.getName().startsWith("com.cytetec.bga."); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                // Only String, Boolean and Integer fields are set. Primitives, lists and other
                // types keep whatever the constructor gave them.
                if (f.getType() == String.class) f.set(model, "2026-01-02 03:04:05");
                else if (f.getType() == Boolean.class) f.set(model, false);
                else if (f.getType() == Integer.class) f.set(model, 0);
            }
        }
        return model;
    }

    private static Object zero(Class<?> type) {
        // Reference parameters get null. Only primitives need a typed zero value.
        if (!type.isPrimitive()) return null;
        if (type == boolean.class) return false;
        if (type == char.class) return (char) 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == short.class) return (short) 0;
        if (type == byte.class) return (byte) 0;
        // By this point int is the only primitive left, so 0 boxes as an Integer.
        return 0;
    }

    private static String camelCase(String name) {
        StringBuilder sb = new StringBuilder();
        for (String part : name.split("_")) {
            // Empty parts, such as those from a leading or doubled underscore, are skipped rather
            // than causing charAt to throw.
            if (!part.isEmpty()) {
                sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return sb.toString();
    }

    /** The exception and its root cause, with the first app frame of the root cause. */
    private static String describe(Throwable t) {
        // Calls made through invoke wrap the real failure, so the wrapper is unwrapped first to
        // report the thrown exception.
        if (t instanceof java.lang.reflect.InvocationTargetException && t.getCause() != null) {
            t = t.getCause();
        }
        Throwable root = t;
        // The second test guards against a throwable that names itself as its cause, which would
        // otherwise loop forever.
        while (root.getCause() != null && root.getCause() != root) {
            root = root.getCause();
        }
        String text = t.getClass().getSimpleName() + ": " + t.getMessage();
        if (root != t) {
            text += " <- " + root.getClass().getSimpleName() + ": " + root.getMessage();
        }
        // Reports the first frame from the app's package, which points to the binding or model
        // line that failed, instead of a library frame.
        for (StackTraceElement el : root.getStackTrace()) {
            if (el.getClassName().startsWith("com.cytetec.bga.")) {
                return text + " at " + el;
            }
        }
        return text;
    }
}
